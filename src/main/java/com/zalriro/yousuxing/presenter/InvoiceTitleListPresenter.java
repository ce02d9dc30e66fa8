/*
 * Fetches the user's invoice titles and hands a non-empty list to the view, which must be an
 * RxActivity because it is cast for the request. A progress text is shown before the call and
 * hidden from every callback.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.InvoiceTitleContract;
import com.zalriro.yousuxing.request.CardApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class InvoiceTitleListPresenter implements InvoiceTitleContract.Presenter {

    private final Context context;
    private final InvoiceTitleContract.View2 view;

    public InvoiceTitleListPresenter(Context context, InvoiceTitleContract.View2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onLoad() {
        view.showError("加载中...");
        CardApi.getInvoiceTitles(new RequestCallback() {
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
            public void onSuccess(Object t) {
                view.hideProgress();
                List result = (List) t;
                // A null or empty result shows a no-titles message instead of an empty list, so
                // whatever the view already shows is left as it was.
                if (result == null || result.size() == 0) {
                    view.showMessage("未查到抬头信息");
                } else {
                    view.showTitleList(result);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }
}
