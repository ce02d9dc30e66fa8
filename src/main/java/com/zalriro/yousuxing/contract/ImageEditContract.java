/*
 * Image edit contract. The presenter starts, selects by plate and position, and submits or saves
 * an id and name. The view shows an image response, loading, retry and dialog dismissal.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

public interface ImageEditContract {
    interface Presenter {
        void onStart();
        void onSelect(String plate, int position);
        void onSubmit(String id, String name);
        void onSave(String id, String name);
    }

    interface View extends BaseView {
        void showImage(ImageResponseBean bean);
        void showLoading();
        void hideLoading();
        void dismissDialog();
        void showRetry();
    }
}
