/*
 * Validates the invoice-title form read from the view, builds a request map and submits it through
 * InvoiceTitleModel. The view is both the data source and the UI target: field values are pulled
 * through its getters, a progress dialog is shown before the call, and every callback dismisses
 * it. Title type 2 adds a required tax number and five extra request fields.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.AddInvoiceTitleContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceTitleModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class AddInvoiceTitllePresenterImpl implements AddInvoiceTitleContract.AddInvoiceTitlePresenter {

    private AddInvoiceTitleContract.AddInvoiceTitleView addInvoiceTitleView;

    public AddInvoiceTitllePresenterImpl(AddInvoiceTitleContract.AddInvoiceTitleView addInvoiceTitleView) {
        this.addInvoiceTitleView = addInvoiceTitleView;
    }

    @Override
    public void addInvoiceTitle() {
        if (TextUtils.isEmpty(addInvoiceTitleView.getInvoiceTitle())) {
            addInvoiceTitleView.showToast("请输入发票抬头");
            return;
        }
        // Only title type 2 needs a tax number. For any other type the title text is the only
        // required field.
        if (addInvoiceTitleView.getTitleType() == 2) {
            if (TextUtils.isEmpty(addInvoiceTitleView.getInvoiceNum())) {
                addInvoiceTitleView.showToast("请输入税号");
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("titleType", addInvoiceTitleView.getTitleType());
        map.put("name", addInvoiceTitleView.getInvoiceTitle());
        map.put("titleId", "");
        // The address, bank, account, tax-number and phone keys are added only for type 2. Other
        // types send just titleType, name and titleId.
        if (addInvoiceTitleView.getTitleType() == 2) {
            map.put("address", addInvoiceTitleView.getAddress());
            map.put("bank", addInvoiceTitleView.getBankName());
            map.put("bankAccount", addInvoiceTitleView.getBankNum());
            map.put("taxNum", addInvoiceTitleView.getInvoiceNum());
            map.put("tel", addInvoiceTitleView.getPhoneNum());
        }
        addInvoiceTitleView.showDialog("提交中...");
        // The view is cast to RxActivity for the call, so it must be an RxActivity subclass or a
        // ClassCastException is thrown before the request starts. On success the dialog is closed
        // before addSuccess is called.
        InvoiceTitleModel.addInvoiceTitleEtc(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                addInvoiceTitleView.missDialog();
                addInvoiceTitleView.addSuccess();
            }

            @Override
            public void onFailure(String errorMsg) {
                addInvoiceTitleView.missDialog();
                addInvoiceTitleView.showToast(errorMsg);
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
