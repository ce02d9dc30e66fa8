/*
 * Submits an edit of an invoice title: every field is read from the view through its getters into
 * one request map and sent through InvoiceTitleModel. The view also serves as the RxActivity for
 * the call, so it must be one. On success the dialog is closed, the view is told and an
 * edit-success toast appears. On failure the server's text is shown.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.CompileTitleContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceTitleModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class CompileTitllePresenterImpl implements CompileTitleContract.CompileTitleTitlePresenter {

    private CompileTitleContract.CompileTitleView compileTitleView;

    public CompileTitllePresenterImpl(CompileTitleContract.CompileTitleView compileTitleView) {
        this.compileTitleView = compileTitleView;
    }

    @Override
    public void complieInvoiceTitle() {
        // All eight keys are sent whatever the title type is, unlike
        // CompileUserTitllePresenterImpl, which adds the company fields only for type 2. The keys
        // are request field names, so renaming them changes what is sent.
        Map<String, Object> param = new HashMap<>();
        param.put("address",compileTitleView.getAddress());
        param.put("bank",compileTitleView.getBankName());
        param.put("bankAccount",compileTitleView.getBankNum());
        param.put("name",compileTitleView.getInvoiceTitle());
        param.put("taxNum",compileTitleView.getInvoiceNum());
        param.put("tel",compileTitleView.getPhoneNum());
        param.put("titleId",compileTitleView.getTitleId());
        param.put("titleType",compileTitleView.getTitleType());
        compileTitleView.showDialog("提交中...");
        InvoiceTitleModel.complieInvoiceTitle(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                // onComplete also calls missDialog, so on success it can be called twice.
                compileTitleView.missDialog();
                compileTitleView.complieSuccess();
                compileTitleView.showToast("编辑成功");
            }

            @Override
            public void onFailure(String errorCode) {
                compileTitleView.missDialog();
                compileTitleView.showToast(errorCode);
            }

            @Override
            public void onError() {
                compileTitleView.missDialog();
            }

            @Override
            public void onComplete() {
                compileTitleView.missDialog();
            }
        },(RxActivity)compileTitleView,param);
    }
}
