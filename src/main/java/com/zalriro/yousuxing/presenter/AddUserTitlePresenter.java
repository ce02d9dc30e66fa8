/*
 * Validates an invoice-header form read from the view, builds a parameter map from its fields,
 * submits it through InvoiceRequests.saveUserInvoice and reports the outcome back to that same
 * view.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.StatusContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class AddUserTitlePresenter implements StatusContract.Presenter {

    private StatusContract.View2 view;

    public AddUserTitlePresenter(StatusContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onLoad() {
        // The value sent as invoiceTitle is required for every count; when it is empty, nothing is
        // sent.
        if (TextUtils.isEmpty(view.getCode())) {
            view.showMessage("请输入发票抬头");
            return;
        }
        // A count of 2 makes the value sent as taxNumber required too.
        if (view.getCount() == 2 && TextUtils.isEmpty(view.getTitle())) {
            view.showMessage("请输入税号");
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("invoiceType", view.getCount());
        paramsMap.put("invoiceTitle", view.getCode());
        paramsMap.put("defaultHead", view.getStatus());
        // Bank and enterprise keys are added only for count 2; any other count sends just the
        // three base keys.
        if (view.getCount() == 2) {
            paramsMap.put("enterpriseAddress", view.getRemark());
            paramsMap.put("bank", view.getIdentifier());
            paramsMap.put("bankNo", view.getDescription());
            paramsMap.put("taxNumber", view.getTitle());
            paramsMap.put("enterpriseTel", view.getName());
        }
        view.showError("提交中...");
        // The view is cast to RxActivity here, so a view that is not an RxActivity throws
        // ClassCastException.
        InvoiceRequests.saveUserInvoice(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object t) {
                view.hideProgress();
                // The form is cleared only on success, so a failed submit keeps the entered
                // values.
                view.clearForm();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, paramsMap);
    }
}
