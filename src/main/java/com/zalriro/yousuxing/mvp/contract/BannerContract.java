/*
 * Loads banner entries. getBanner returns nothing directly; results arrive as a BannerBean list in
 * getBannerInfo, or as a call to onHttpException.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.BannerBean;

import java.util.List;

public interface BannerContract {
    interface BannerPresenter {
        void getBanner();

    }
    interface BannerView extends Baseview {
        void getBannerInfo(List<BannerBean>bannerBeans);
        void onHttpException();
    }
}
