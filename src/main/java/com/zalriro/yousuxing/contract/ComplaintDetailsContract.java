/*
 * Presenter and view pair that loads a complaint by its number and shows the resulting
 * ComplaintDetailsBean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplaintDetailsBean;

public interface ComplaintDetailsContract {
    interface ComplaintDetailsPresenter {
        void loadComplaintDetails(String complaintNo);
    }

    interface ComplaintDetailsView extends BaseView {
        void showComplaintDetails(ComplaintDetailsBean bean);
    }
}
