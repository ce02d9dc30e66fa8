/*
 * Validates the invoice-title form held by the view, builds a request map from its fields and
 * submits it through UserInvoiceModel, reporting the outcome back to the same view. The view is
 * both the data source and the result sink. It must also be an RxActivity, because it is cast to
 * one for the request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.AddUserTitleContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class AddUserTitllePresenterImpl implements AddUserTitleContract.AddInvoiceTitlePresenter {

    private AddUserTitleContract.AddInvoiceTitleView addInvoiceTitleView;

    public AddUserTitllePresenterImpl(AddUserTitleContract.AddInvoiceTitleView addInvoiceTitleView) {
        this.addInvoiceTitleView = addInvoiceTitleView;
    }

    @Override
    public void addInvoiceTitle() {
        // Validation stops at the first problem: an empty title shows a prompt toast and returns
        // before any request is sent.
        if (TextUtils.isEmpty(addInvoiceTitleView.getInvoiceTitle())) {
            addInvoiceTitleView.showToast("请输入发票抬头");
            return;
        }

        // Title type 2 also requires a tax number; every other type skips this check.
        if (addInvoiceTitleView.getTitleType() == 2) {
            if (TextUtils.isEmpty(addInvoiceTitleView.getInvoiceNum())) {
                addInvoiceTitleView.showToast("请输入税号");
                return;
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("invoiceType", addInvoiceTitleView.getTitleType());
        map.put("invoiceTitle", addInvoiceTitleView.getInvoiceTitle());
        map.put("defaultHead", addInvoiceTitleView.isDefault());
        // Enterprise fields are added only for type 2, so other types send just the type, title
        // and default flag.
        if (addInvoiceTitleView.getTitleType() == 2) {
            map.put("enterpriseAddress", addInvoiceTitleView.getAddress());
            map.put("bank", addInvoiceTitleView.getBankName());
            map.put("bankNo", addInvoiceTitleView.getBankNum());
            map.put("taxNumber", addInvoiceTitleView.getInvoiceNum());
            map.put("enterpriseTel", addInvoiceTitleView.getPhoneNum());
        }
        // The dialog opens only after validation passes, and each of the four callbacks below
        // dismisses it.
        addInvoiceTitleView.showDialog("提交中...");
        // The view is cast to RxActivity for this call, so a view that is not an RxActivity throws
        // ClassCastException here.
        UserInvoiceModel.requestAddInvoice(new CommonCallBack() {

            @Override
            public void onSucess(Object t) {
                addInvoiceTitleView.missDialog();
                addInvoiceTitleView.addSuccess();
            }

            @Override
            public void onFailure(String msg) {
                addInvoiceTitleView.missDialog();
                addInvoiceTitleView.showToast(msg);
            }

            @Override
            public void onError() {
                addInvoiceTitleView.missDialog();
            }

            @Override
            public void onComplete() {
                addInvoiceTitleView.missDialog();
            }
        }, (RxActivity) addInvoiceTitleView, map);
    }
}
