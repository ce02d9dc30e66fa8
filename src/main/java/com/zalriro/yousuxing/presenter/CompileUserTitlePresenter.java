/*
 * Saves an edited invoice title from the InfoView fields and reports success through the view. The
 * request always marks the title as default. The view must be an RxActivity, since it is cast to
 * one for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.InfoContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class CompileUserTitlePresenter implements InfoContract.InfoPresenter{
    private InfoContract.InfoView view;

    public CompileUserTitlePresenter(InfoContract.InfoView view) {
        this.view = view;
    }

    @Override
    public void editTitle() {
        Map<String, Object> params = new HashMap<>();
        // getInfoCount supplies invoiceType, getInfoAmount the title and getInfoStatus the id of
        // the record being updated.
        params.put("invoiceType", view.getInfoCount());
        params.put("invoiceTitle", view.getInfoAmount());
        params.put("defaultHead", 1);
        params.put("id", view.getInfoStatus());

        // Only invoice type 2 adds the enterprise address, bank, account number, tax number and
        // phone; other types send just the base fields.
        if (view.getInfoCount() == 2) {
            params.put("enterpriseAddress", view.getInfoLabel());
            params.put("bank", view.getInfoFooter());
            params.put("bankNo", view.getInfoDate());
            params.put("taxNumber", view.getInfoTitle());
            params.put("enterpriseTel", view.getInfoNote());
        }
        view.showError("提交中...");
        InvoiceRequests.updateInvoiceInfo(new RequestCallback() {
            @Override
            public void onComplete() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                // On success the view gets showInfoEmpty, followed by the "编辑成功" message.
                view.showInfoEmpty();
                view.showMessage("编辑成功");
            }

            @Override
            public void onStart() {
                view.hideProgress();
            }
        }, (RxActivity) view,params);
    }
}
