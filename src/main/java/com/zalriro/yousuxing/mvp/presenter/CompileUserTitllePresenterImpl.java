/*
 * Saves an edited user invoice title through UserInvoiceModel. It builds the request from the
 * view's getters, and the fields included depend on the title type. The view doubles as the
 * RxActivity for the call. Success closes the dialog, notifies the view and shows an edit-success
 * toast, and failure shows the returned text.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.CompileUserTitleContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

//编辑用户发票抬头
public class CompileUserTitllePresenterImpl implements CompileUserTitleContract.CompileTitleTitlePresenter {

    private CompileUserTitleContract.CompileTitleView compileTitleView;

    public CompileUserTitllePresenterImpl(CompileUserTitleContract.CompileTitleView compileTitleView) {
        this.compileTitleView = compileTitleView;
    }

    @Override
    public void complieInvoiceTitle() {
        Map<String, Object> param = new HashMap<>();
        param.put("invoiceType",compileTitleView.getTitleType());
        param.put("invoiceTitle",compileTitleView.getInvoiceTitle());
        // defaultHead is sent as the fixed value 1 on every edit, whatever the view holds.
        param.put("defaultHead",1);
        param.put("id",compileTitleView.getTitleId());
        // Only title type 2 adds the five company fields. For example, type 1 sends 4 keys (type,
        // title, defaultHead, id) and type 2 sends 9. getTitleType is called twice, so both calls
        // must return the same value.
        if(compileTitleView.getTitleType() == 2){
            param.put("enterpriseAddress",compileTitleView.getAddress());
            param.put("bank",compileTitleView.getBankName());
            param.put("bankNo",compileTitleView.getBankNum());
            param.put("taxNumber",compileTitleView.getInvoiceNum());
            param.put("enterpriseTel",compileTitleView.getPhoneNum());
        }
        compileTitleView.showDialog("提交中...");
        // onComplete and onSucess both call missDialog, so on success it can be called twice.
        UserInvoiceModel.updateInvoice(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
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
