/*
 * Cancellation form contract. The presenter loads, selects a reason, cancels and submits. The view
 * shows complaint types and reason beans. It supplies card, owner, plate, phone, city, address,
 * title, content, remark and the selected reason as strings, and clears the form.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelReasonBean;

import java.util.List;

public interface EtcCancelContract {

    interface Presenter {
        void onLoad();
        void onSelectReason();
        void onCancel();
        void onSubmit();
    }

    interface View extends BaseView{
        void showReasonList(List<EtcCancelReasonBean> list);
        String getAddress();
        void showComplainTypes(List<ComplainTypeBean> list);
        /**
         * showReasons and showReasonList take the same type, and the contract does not fix which
         * one a presenter calls.
         */
        void showReasons(List<EtcCancelReasonBean> list);
        void clearForm();
        String getCardNo();
        String getPhone();
        String getCity();
        String getTitle();
        String getRemark();
        String getSelectedReason();
        String getOwner();
        String getPlate();
        String getContent();
    }
}
