/*
 * Declares two views, one for a complaint list and one for a submit form, that share one
 * presenter. The presenter covers loading, filtering, tab selection, refresh and submission.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TradeComplaintBean;

import java.util.List;
import java.util.Map;

/**
 * 交易投诉
 */
public interface TradeComplaintContract {
    interface ListView2 extends BaseView {
        void showComplaints(List<TradeComplaintBean> complaints);
        /**
         * The list view has three delivery calls (show, append and refresh), so a presenter has to
         * choose one for each batch it loads.
         */
        void appendComplaints(List<TradeComplaintBean> complaints);
        void refreshComplaints(List<TradeComplaintBean> complaints);
        void showLoading();
        void showEmpty();
    }
    interface View2 extends BaseView {
        void showTip(String message);
        void showSubmitSuccess();
    }
    interface Presenter {
        void loadComplaints();
        /**
         * Takes the local ids of the chosen images; the form view offers showTip and
         * showSubmitSuccess for the outcome.
         */
        void submitComplaint(List<String> imageLocalIds);
        void updateFilter(Map<String, Object> filter);
        void selectTab(int tab);
        void onRefresh();
    }
}
