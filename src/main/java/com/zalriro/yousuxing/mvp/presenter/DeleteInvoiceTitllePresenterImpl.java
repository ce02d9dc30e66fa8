/*
 * Deletes one invoice title by id. deleteInvoiceTitle rejects a null or empty id with a toast and
 * returns before any dialog or request. Otherwise it shows a "删除中..." (deleting) dialog and calls
 * InvoiceTitleModel.deteleTitle. The callback closes the dialog on every branch, shows failure
 * text as a toast and calls deleteSuccess on success.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.DeleteInvoiceTitleContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceTitleModel;
import com.trello.rxlifecycle2.components.RxActivity;

public class DeleteInvoiceTitllePresenterImpl implements DeleteInvoiceTitleContract.DeleteInvoiceTitlePresenter {

    private DeleteInvoiceTitleContract.DeleteInvoiceTitleView deleteInvoiceTitleView;

    public DeleteInvoiceTitllePresenterImpl(DeleteInvoiceTitleContract.DeleteInvoiceTitleView deleteInvoiceTitleView) {
        this.deleteInvoiceTitleView = deleteInvoiceTitleView;
    }

    @Override
    public void deleteInvoiceTitle(String id) {
        // TextUtils.isEmpty is true for both null and "", so no request goes out without an id,
        // and returning before showDialog leaves no dialog to close.
        if (TextUtils.isEmpty(id)) {
            deleteInvoiceTitleView.showToast("未获取到抬头id");
            return;
        }
        deleteInvoiceTitleView.showDialog("删除中...");
        InvoiceTitleModel.deteleTitle(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                deleteInvoiceTitleView.missDialog();
                // deleteSuccess takes no data; the response object is ignored.
                deleteInvoiceTitleView.deleteSuccess();
            }

            @Override
            public void onFailure(String msg) {
                deleteInvoiceTitleView.missDialog();
                deleteInvoiceTitleView.showToast(msg);
            }

            @Override
            public void onError() {
                deleteInvoiceTitleView.missDialog();
            }

            @Override
            public void onComplete() {
                deleteInvoiceTitleView.missDialog();
            }
        }, (RxActivity) deleteInvoiceTitleView, id);
    }
}
