/*
 * Presenter and view for a record-detail list fetched by title; the view gets the list, or an
 * empty-data or HTTP-failure state instead.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.RecordDetailBean;

import java.util.List;

public interface CommitRecordDetailContract {

    interface CommitRecordDetailPresenter {

        void getList(String title);
    }

    interface CommitRecordDetailView extends Baseview {

        void getListSuccess(List<RecordDetailBean> attr);

        void noDataShow();

        void httpExceptionShow();
    }
}
