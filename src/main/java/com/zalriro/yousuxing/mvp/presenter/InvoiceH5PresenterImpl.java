/*
 * Backs an electronic-invoice screen with two requests to InvoiceRecordModel. One fetches the
 * invoice content for an apply id and card id; the other mails it to an address the user entered.
 * Both read their parameters from the view at call time, show a loading dialog before the request
 * and dismiss it in every callback. The view must be an RxActivity for the cast in each call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.InvoiceH5Contract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceRecordModel;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceH5Bean;
import com.zalriro.yousuxing.util.VerifyUtil;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 电子发票P层
 */
public class InvoiceH5PresenterImpl implements InvoiceH5Contract.InvoiceH5Presenter {


    private final Context mContext;
    private final InvoiceH5Contract.InvoiceH5View invoiceH5View;

    public InvoiceH5PresenterImpl(Context context, InvoiceH5Contract.InvoiceH5View invoiceH5ContractView) {
        this.mContext = context;
        this.invoiceH5View = invoiceH5ContractView;
    }

    @Override
    public void getInvoiceH5() {
        // Parameters go to the model exactly as the view returns them; no check is made on the ids
        // here.
        Map<String,Object> map=new HashMap<>();
        map.put("applyId",invoiceH5View.getApplyId());
        map.put("cardId",invoiceH5View.getCardId());
        invoiceH5View.showDialog("加载中...");
        InvoiceRecordModel.getInvoiceH5(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                invoiceH5View.missDialog();
                InvoiceH5Bean results = (InvoiceH5Bean) obj;
                // A null bean is reported with a failure toast rather than forwarded to the view.
                if (results != null) {
                    invoiceH5View.getInvoiceH5Success(results);
                } else {
                    invoiceH5View.showToast("获取电子发票失败");
                }
            }

            @Override
            public void onFailure(String reason) {
                invoiceH5View.missDialog();
                invoiceH5View.showToast(reason);
            }

            @Override
            public void onError() {
                invoiceH5View.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceH5View.missDialog();
            }
        }, (RxActivity) invoiceH5View, map);
    }

    @Override
    public void sendEmail() {
        // The address is checked first, so an invalid one returns before any dialog opens or
        // request is sent.
        if(!VerifyUtil.isEmail(invoiceH5View.getEmail())) {
            invoiceH5View.showToast("邮箱不合法，请重新输入");
            return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("applyId",invoiceH5View.getApplyId());
        map.put("cardId",invoiceH5View.getCardId());
        map.put("invoiceMail",invoiceH5View.getEmail());
        // Of the two requests here, only sendEmail sends month, read from the view alongside the
        // ids.
        map.put("month",invoiceH5View.getMonth());
        invoiceH5View.showDialog("发送中...");
        InvoiceRecordModel.sendEmail(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                invoiceH5View.missDialog();
                // Success only confirms with a toast; the rest of the view state is left
                // unchanged.
                invoiceH5View.showToast("发送成功");
            }

            @Override
            public void onFailure(String reason) {
                invoiceH5View.missDialog();
                invoiceH5View.showToast(reason);
            }

            @Override
            public void onError() {
                invoiceH5View.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceH5View.missDialog();
            }
        }, (RxActivity) invoiceH5View, map);
    }

}
