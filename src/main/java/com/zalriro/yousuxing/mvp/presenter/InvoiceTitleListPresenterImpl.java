/*
 * Fetches the user's invoice titles in a single request and hands them to the view, with a
 * progress dialog shown for the duration. An empty or null list gets a toast instead, and
 * getTitleListSuccess is not called. The view must be an RxActivity, since it is cast without a
 * check.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.InvoiceTitleListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceTitleModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class InvoiceTitleListPresenterImpl implements InvoiceTitleListContract.InvoiceTitleListPresenter {
    private final Context mContext;
    private final InvoiceTitleListContract.InvoiceTitleListView invoiceTitleListView;


    public InvoiceTitleListPresenterImpl(Context context, InvoiceTitleListContract.InvoiceTitleListView invoiceTitleView) {
        this.mContext = context;
        this.invoiceTitleListView = invoiceTitleView;
    }


    @Override
    public void getTitleList() {
        invoiceTitleListView.showDialog("加载中...");
        InvoiceTitleModel.invoiceTitleList(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                invoiceTitleListView.missDialog();
                // Raw List cast: the element type is whatever InvoiceTitleModel returns.
                List invoiceInfoBeen = (List) obj;
                if (invoiceInfoBeen == null || invoiceInfoBeen.size() == 0) {
                    invoiceTitleListView.showToast("未查到抬头信息");
                } else {
                    invoiceTitleListView.getTitleListSuccess(invoiceInfoBeen);
                }
            }

            // Each outcome dismisses the dialog, so it always closes whichever callback fires.
            @Override
            public void onFailure(String msg) {
                invoiceTitleListView.missDialog();
                invoiceTitleListView.showToast(msg);
            }

            @Override
            public void onError() {
                invoiceTitleListView.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceTitleListView.missDialog();
            }
        }, (RxActivity) invoiceTitleListView);
    }
}
