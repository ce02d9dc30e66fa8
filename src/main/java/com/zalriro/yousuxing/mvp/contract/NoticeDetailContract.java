/*
 * noticeDetail takes a notice id, and the view gets a single TSXNoiceBean back through success,
 * the same bean type the notice lists use.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;

public interface NoticeDetailContract {
    interface NoticeDetailView extends Baseview{
        void success(TSXNoiceBean bean);
    }

    interface NoticeDetailPresenter{
        void noticeDetail(String id);
    }
}
