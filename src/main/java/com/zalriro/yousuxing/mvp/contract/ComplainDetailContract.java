/*
 * Presenter and view for loading one complaint's detail by complaintId; the view receives it as a
 * single ComplainDetailBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainDetailBean;

public interface ComplainDetailContract {

    interface ComplainDetailPresenter {

        void complainDetail(String complainId);
    }

    interface ComplainDetailView extends Baseview {

        void getComplainInfo(ComplainDetailBean attr);
    }
}
