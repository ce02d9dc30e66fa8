/*
 * Fetches a boolean state from the server and applies it to a toggle in the view, showing any
 * error as a message. There is no progress handling, and the view must be an RxActivity for the
 * request binding.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.BooleanToggleContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UserRequests;
import com.trello.rxlifecycle2.components.RxActivity;

public class InvoiceLoginPresenter implements BooleanToggleContract.Presenter {
    private final Context context;
    private final BooleanToggleContract.View2 view;

    public InvoiceLoginPresenter(Context mContext, BooleanToggleContract.View2 invoiceLoginView) {
        context = mContext;
        view = invoiceLoginView;
    }

    @Override
    public void onToggle() {
        UserRequests.getToggleState(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                // The response is cast to Boolean and passed on unchanged, null included.
                Boolean isLogin = (Boolean) data;
                view.setToggleState(isLogin);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view);
    }
}
