/*
 * Serves the electronic invoice screen: loadInvoiceH5 fetches the invoice for the applyId and
 * cardId read from the view, and onInvoiceH5Click asks the server to mail it after checking the
 * address. Both requests read applyId from getInvoiceH5Title and cardId from getInvoiceH5Label, so
 * those getters must hold the same values for both calls to target one invoice.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.InvoiceH5Contract;
import com.zalriro.yousuxing.request.InvoiceRecordApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceH5Bean;
import com.zalriro.yousuxing.util.VerifyUtil;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 电子发票Presenter
 */
public class InvoiceH5Presenter implements InvoiceH5Contract.InvoiceH5Presenter {
    private final Context context;
    private final InvoiceH5Contract.InvoiceH5View view;

    public InvoiceH5Presenter(Context mContext, InvoiceH5Contract.InvoiceH5View invoiceH5View){
        context = mContext;
        view = invoiceH5View;
    }

    @Override
    public void loadInvoiceH5() {
        Map<String, Object> map = new HashMap<>();
        map.put("applyId", view.getInvoiceH5Title());
        map.put("cardId", view.getInvoiceH5Label());
        view.showError("加载中...");
        InvoiceRecordApi.getInvoiceH5(new RequestCallback() {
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
            public void onSuccess(Object data) {
                view.hideProgress();
                InvoiceH5Bean bean = (InvoiceH5Bean) data;
                // A null response is treated as a failure and shown as a message rather than
                // passed to the view.
                if (bean != null) {
                    view.showInvoiceH5(bean);
                }else{
                    view.showMessage("获取电子发票失败");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }

    @Override
    public void onInvoiceH5Click() {
        // The address comes from getInvoiceH5Url and is validated before any map is built, so an
        // invalid value sends nothing.
        if (!VerifyUtil.isEmail(view.getInvoiceH5Url())) {
            view.showMessage("邮箱不合法，请重新输入");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("applyId", view.getInvoiceH5Title());
        map.put("cardId", view.getInvoiceH5Label());
        map.put("invoiceMail", view.getInvoiceH5Url());
        // month is filled from getInvoiceH5Hint and sent as returned, without a format check.
        map.put("month", view.getInvoiceH5Hint());
        view.showError("发送中...");
        InvoiceRecordApi.getInvoiceStatus(new RequestCallback() {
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
            public void onSuccess(Object data) {
                view.hideProgress();
                // Success is reported without reading the response data.
                view.showMessage("发送成功");
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }
}
