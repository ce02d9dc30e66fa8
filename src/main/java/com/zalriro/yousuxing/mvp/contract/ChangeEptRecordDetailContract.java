/*
 * Fetches one equipment-change record by id and passes the ChangeEptRecordDetailBean to
 * getDetailInfo. Only a success callback is declared.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeEptRecordDetailBean;

public interface ChangeEptRecordDetailContract {
    interface ChangeEptRecordDetailPresenter {
        void recordDetail(String id);
    }
    interface ChangeEptRecordDetailView extends Baseview{
        void getDetailInfo(ChangeEptRecordDetailBean detailBean);
    }
}
