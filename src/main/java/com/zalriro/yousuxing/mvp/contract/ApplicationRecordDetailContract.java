/*
 * Fetches one application record by its String id and hands the ApplicationRecordDetailBean to the
 * view's getSuccess. Only a success callback is declared.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordDetailBean;

public interface ApplicationRecordDetailContract {
    interface ApplicationRecordDetailPresenter {
        void getRecordDetail(String id);
    }

    interface ApplicationRecordDetailView extends Baseview {
        void getSuccess(ApplicationRecordDetailBean recordBeans);

    }
}
