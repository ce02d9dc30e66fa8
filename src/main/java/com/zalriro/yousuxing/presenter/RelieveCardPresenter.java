/*
 * Sends one relieve-card request for a car number through InvoiceRequests.relieveCard and reports
 * the outcome to the view. No progress is shown, since onStart and onComplete are empty. An error
 * shows its message; a success shows a fixed confirmation and then calls view.showResult.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.PlainActionContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class RelieveCardPresenter implements PlainActionContract.Presenter {
    private final PlainActionContract.View view;

    public RelieveCardPresenter(PlainActionContract.View relieveCardView) {
        view = relieveCardView;
    }

    @Override
    public void onAction(String carNo) {
        // carNo is passed through without checks, and the view must be an RxActivity for the cast
        // in the argument list.
        InvoiceRequests.relieveCard(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String errorMsg) {
                view.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(Object data) {
                view.showMessage("解除成功");
                view.showResult();
            }

            @Override
            public void onComplete() {

            }
        },(RxActivity)view,carNo);
    }
}
