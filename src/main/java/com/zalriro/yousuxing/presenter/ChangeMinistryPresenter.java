/*
 * Backs a change-of-address form. loadComplainTypes fetches a list of option types for the form.
 * submitChange collects the postal and contact fields from the view and submits them as a change
 * application. Both requests show loading text through showError and hide progress in every
 * callback. Both cast the view to RxActivity, which it must extend.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ComplainContract2;
import com.zalriro.yousuxing.request.ChangeRequests;
import com.zalriro.yousuxing.request.ComplainRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeMinistryPresenter implements ComplainContract2.ComplainPresenter {
    private final ComplainContract2.ComplainView changeMinistryView;

    public ChangeMinistryPresenter(ComplainContract2.ComplainView changeMinistryView) {
        this.changeMinistryView = changeMinistryView;
    }

    @Override
    public void loadComplainTypes() {
        changeMinistryView.showError("加载中...");
        // The type list is requested with the fixed id string passed last, sent as given.
        ComplainRequests.getComplainTypes(new RequestCallback() {
            @Override
            public void onStart() {
                changeMinistryView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                changeMinistryView.showMessage(msg);
                // Progress is hidden after the message here, and again by onComplete if it runs.
                changeMinistryView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                changeMinistryView.hideProgress();
                List orderTypeList = (List)data;
                // The list goes to the view unchecked, so a null or empty result reaches
                // showComplainTypes as is.
                changeMinistryView.showComplainTypes(orderTypeList);
            }

            @Override
            public void onComplete() {
                changeMinistryView.hideProgress();
            }
        },(RxActivity)changeMinistryView,"1124937023526404104");
    }

    @Override
    public void submitChange() {
        // All seven fields are read from the view at submit time and sent without checks, so any
        // required-field validation must happen before submitChange is called.
        Map<String, Object> params = new HashMap<>();
        params.put("addr", changeMinistryView.getAddress());
        params.put("area", changeMinistryView.getArea());
        params.put("applyId", changeMinistryView.getApplyId());
        params.put("postComp", changeMinistryView.getPostComp());
        params.put("postNum", changeMinistryView.getPostNum());
        params.put("tel", changeMinistryView.getTel());
        params.put("userName", changeMinistryView.getUserName());
        changeMinistryView.showError("提交中...");
        ChangeRequests.submitChangeApply(new RequestCallback() {
            @Override
            public void onStart() {
                changeMinistryView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                changeMinistryView.showMessage(msg);
                changeMinistryView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                changeMinistryView.hideProgress();
                // Success shows only a confirmation; the response data is never read.
                changeMinistryView.showSubmitSuccess();
            }

            @Override
            public void onComplete() {
                changeMinistryView.hideProgress();
            }
        },(RxActivity)changeMinistryView,params);
    }
}
