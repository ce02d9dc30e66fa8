/*
 * Loads the trips linked to one invoice and passes the list to the view.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TripListContract;
import com.zalriro.yousuxing.request.InvoiceApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * 查看发票行程Presenter
 */

public class LookInvoiceTripPresenter implements TripListContract.Presenter {

    private final TripListContract.View2 view;


    public LookInvoiceTripPresenter(TripListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadTrips(String invoiceId) {

        // The request starts without showLoading. Errors only show a toast, while cancel and
        // complete hide loading.
        InvoiceApi.getInvoiceTrips(new RequestCallback() {


            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                view.showToast(err);
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List) data;
                // The list goes to showTrips with no null or empty check.
                view.showTrips(list);

            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view, invoiceId);
    }
}
