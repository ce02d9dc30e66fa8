/*
 * Declares a reactivation-progress list whose items are the nested
 * ReactivateProgressBean.PageBean.RecordsBean type. The presenter loads, refreshes or loads a
 * numbered page. The view shows, appends or shows an empty list of those records.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;

import java.util.List;

public interface ReactivateProgressContract {

    interface ReactivateProgressView extends BaseView {

        void loadReactivateProgress();

        void refreshReactivateProgress();

        void showReactivateProgress(List<ReactivateProgressBean.PageBean.RecordsBean> recordsBeans);

        void appendReactivateProgress(List<ReactivateProgressBean.PageBean.RecordsBean> recordsBeans);

        void showReactivateProgressEmpty(List<ReactivateProgressBean.PageBean.RecordsBean> recordsBeans);
    }

    interface ReactivateProgressPresenter {

        void loadReactivateProgress();

        void onRefresh();

        void loadMoreReactivateProgress(int page);
    }
}
