/*
 * Presenter and view for loading dispute details through dsiputeDetails by complaint id; the view
 * receives a ComplaintDetailsBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplaintDetailsBean;

public interface ComplaintDetailsContract {

    interface ComplaintDetailsPresenter {

        void dsiputeDetails(String complaintId);
    }

    interface ComplaintDetailsView extends Baseview {

        void getComplaintInfo(ComplaintDetailsBean attr);
    }
}
