/*
 * Loads the trips attached to one invoice and passes them to the view. The view must also be an
 * RxActivity, because it is cast and passed to the model with the request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.LookTripContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.MadeInvoiceModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class LookInvoiceTripPresenterImpl implements LookTripContract.LookInvoiceTripPresenter{

    private final LookTripContract.LookInvoiceTripView lookInvoiceTripView;

    public LookInvoiceTripPresenterImpl(LookTripContract.LookInvoiceTripView lookInvoiceTripView) {
        this.lookInvoiceTripView = lookInvoiceTripView;
    }

    @Override
    public void looktripList(String id) {
        MadeInvoiceModel.requestInvoiceTrip(new CommonCallBack() {
            @Override
            public void onSucess(Object responseData) {
                // The response is treated as a raw List without a type check. A failure shows the
                // server message, and the dialog is closed on completion or error.
                List list = (List) responseData;
                lookInvoiceTripView.lookInvoiceTrip(list);
            }

            @Override
            public void onFailure(String msg) {
                lookInvoiceTripView.showToast(msg);
            }

            @Override
            public void onComplete() {
                lookInvoiceTripView.missDialog();
            }

            @Override
            public void onError() {
                lookInvoiceTripView.missDialog();
            }
        },(RxActivity)lookInvoiceTripView,id);
    }
}
