/*
 * Presenter and view pair for a paged list of reissue records. The presenter loads, fetches a page
 * by index or refreshes; the view replaces or appends the nested RecordsBean rows, or shows an
 * empty state, and toggles loading.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordBean;

import java.util.List;

public interface ReissueRecordContract {
    interface ReissueRecordPresenter {
        void loadReissueRecords();
        void loadReissuePage(int pageIndex);
        void onRefresh();
    }

    interface ReissueRecordView extends BaseView {
        void showReissueRecordLoading();
        void hideReissueRecordLoading();
        void showReissueRecords(List<ReissueRecordBean.PageBean.RecordsBean> records);
        void appendReissueRecords(List<ReissueRecordBean.PageBean.RecordsBean> records);
        void showReissueRecordEmpty(List<ReissueRecordBean.PageBean.RecordsBean> records);
    }
}
