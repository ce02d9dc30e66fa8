/*
 * Fetches the extra menu entries and shows them in the view, with a progress indicator shown
 * before the request and hidden in every callback. An error carrying the network-error message
 * switches the view to its network-error state, and any other error is shown as text. A null or
 * empty result shows the empty state instead of the menu list. The view must be an RxActivity
 * because it is cast to one for the request.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.MoreMenuContract;
import com.zalriro.yousuxing.request.MenuApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class MoreMenuPresenter implements MoreMenuContract.MoreMenuPresenter {
    private final Context context;

    private final MoreMenuContract.MoreMenuView view;

    public MoreMenuPresenter(Context mContext, MoreMenuContract.MoreMenuView moreMenuView) {
        this.context = mContext;
        this.view = moreMenuView;
    }

    @Override
    public void loadMoreMenu() {
        view.showProgress("加载中...");
        MenuApi.queryMoreMenus(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                if (message.equals("网络异常")) {
                    view.showNetworkError();
                } else {
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List bannerObjList = (List) data;
                if (bannerObjList != null && bannerObjList.size() > 0) {
                    view.showMenus(bannerObjList);
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }
}
