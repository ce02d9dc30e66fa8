/*
 * Pairs a banner view that shows or refreshes a list of banners with a presenter that loads them.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.BannerBean;

import java.util.List;

public interface BannerContract {

	interface BannerView extends BaseView {

		void showBanners(List<BannerBean> banners);

		void refreshBanner();
	}

	interface BannerPresenter {

		void loadBanner();
	}
}
