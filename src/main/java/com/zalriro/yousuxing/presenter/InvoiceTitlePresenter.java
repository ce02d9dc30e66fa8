/*
 * Loads the user's invoice titles for a list screen: onLoad shows a progress message, calls
 * InvoiceRequests.loadUserTitles and routes each callback stage to the view's progress, loading
 * and list methods. The view is cast to RxActivity for the request, so it must be one.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.UserTitleContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class InvoiceTitlePresenter implements UserTitleContract.Presenter {
    private final Context context;
    private final UserTitleContract.View2 view;

    public InvoiceTitlePresenter(Context mContext, UserTitleContract.View2 invoiceTitleListView) {
        this.context = mContext;
        this.view = invoiceTitleListView;
    }

    @Override
    public void onLoad() {
        this.view.showError("加载中...");
        InvoiceRequests.loadUserTitles(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
                view.showLoading();
            }

            @Override
            public void onError(String message) {
                // On an error, the message is shown and the loading state is hidden, so the screen
                // leaves its loading display either way.
                view.hideProgress();
                view.showMessage(message);
                view.hideLoading();
            }

            @Override
            public void onSuccess(Object object) {
                view.hideProgress();
                List dataList = (List) object;
                // A null or empty result only hides the loading state, so showTitleList is never
                // called with an empty list.
                if (dataList == null || dataList.size() == 0) {
                    view.hideLoading();
                    return;
                }
                view.showTitleList(dataList);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) this.view);
    }
}
