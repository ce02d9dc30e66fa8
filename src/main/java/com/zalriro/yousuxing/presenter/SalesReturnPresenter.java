/*
 * Backs a sales-return form by loading two option lists, return reasons and express companies, and
 * submitting the filled-in return. Both lists come from ComplainRequests.getComplainTypes, told
 * apart only by the fixed id string passed last, and are handed to the view unchanged. submit
 * reads six fields from the view and sends them without checking any of them, so any validation
 * must happen in the view first. The view must be an RxActivity, as it is cast to one for every
 * request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ComplainDetailContract;
import com.zalriro.yousuxing.request.ComplainRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnOrderRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesReturnPresenter implements ComplainDetailContract.ComplainDetailPresenter {
    private final ComplainDetailContract.ComplainDetailView view;

    public SalesReturnPresenter(ComplainDetailContract.ComplainDetailView salesReturnApplyView) {
        this.view = salesReturnApplyView;
    }

    @Override
    public void loadReasons() {
        view.showProgress("加载中...");
        ComplainRequests.getComplainTypes(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List lists = (List) data;
                view.showReasons(lists);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, "1130282291482484787");
    }

    /**
     * Unlike loadReasons, this shows no progress, and its callbacks never hide it, so it leaves
     * alone any indicator shown by loadReasons.
     */
    @Override
    public void loadExpressCorps() {
        ComplainRequests.getComplainTypes(new RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                List lists = (List) data;
                view.showExpressCorps(lists);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, "1124937023526404104");
    }

    @Override
    public void submit() {
        // Keys are the request field names, and values are passed exactly as the view returns
        // them, so empty strings or nulls are sent as they are.
        Map<String, Object> params = new HashMap<>();
        params.put("reason", view.getReason());
        params.put("reasonDescribe", view.getReasonDescribe());
        params.put("recId", view.getRecId());
        params.put("expressCorpCode", view.getExpressCorpCode());
        params.put("expressCorpName", view.getExpressCorpName());
        params.put("wayBillNo", view.getWayBillNo());
        view.showProgress("提交中...");
        ReturnOrderRequests.applySalesReturn(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();

            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                view.onReturnApplied();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }
}
