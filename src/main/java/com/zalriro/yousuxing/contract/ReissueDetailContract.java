/*
 * Reissue record detail contract. The presenter queries by id, and the view shows a detail bean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordDetailBean;

public interface ReissueDetailContract {

    interface Presenter{
        void onQuery(String id);
    }

    interface View extends BaseView {
        void showDetail(ReissueRecordDetailBean detail);
    }
}
