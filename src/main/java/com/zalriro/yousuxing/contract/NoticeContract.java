/*
 * Presenter and view pair that opens one notice by its number and shows the resulting bean.
 */
package com.zalriro.yousuxing.contract;

public interface NoticeContract {
    interface NoticePresenter {
        void onNoticeClick(String noticeNo);
    }

    interface NoticeView extends BaseView {
        void showNotice(com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean notice);
    }
}
