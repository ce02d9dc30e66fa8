/*
 * Declares a view that supplies the share image, url and title and shows a share dialog, and a
 * presenter that loads share info.
 */
package com.zalriro.yousuxing.contract;

public interface ShareContract {
    interface View2 extends BaseView {
        String getShareImage();
        String getShareUrl();
        String getShareTitle();
        void showShareDialog();
    }
    interface Presenter {
        void loadShareInfo();
    }
}
