/*
 * Drives a paged card-sign list for a view that must also be an RxActivity. onRefresh resets the
 * page counter and reloads, and onLoad advances it and appends. onPageChange requests the current
 * page with a page size of 10 and routes the result by a mode flag: 0 for an initial load, 1 for a
 * refresh and 2 for loading more.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.CardSignContract;
import com.zalriro.yousuxing.request.CardSignRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class CardSignPresenter implements CardSignContract.Presenter {

    private CardSignContract.View2 view;
    /**
     * Number of the page being fetched. It starts at 1 and is the only state shared between calls.
     */
    private int pageIndex = 1;

    public CardSignPresenter(CardSignContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onLoad() {
        // Advanced before the request so that a failed load-more can roll it back. For example,
        // from 2 it requests page 3, drops back to 2 on failure, and the next onLoad asks for page
        // 3 again.
        pageIndex++;
        onPageChange(2);
    }

    @Override
    public void onPageChange(int page) {
        view.showError("加载中...");
        CardSignRequests.getCardSignPage(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // Only the initial-load mode treats the exact network-error message specially,
                // switching the view to its loading state instead of showing the text.
                if (page == 0) {
                    if (message.equals("网络异常")) {
                        view.showLoading();
                    } else {
                        view.showMessage(message);
                        view.hideLoading();
                    }
                } else {
                    if (page == 2) {
                        pageIndex--;
                    }
                    view.showMessage(message);
                    view.hideLoading();
                }
            }

            @Override
            public void onSuccess(Object t) {
                view.hideProgress();
                List result = (List) t;
                switch (page) {
                    case 0:
                        if (result != null && result.size() != 0) {
                            view.showEmpty(result);
                        } else {
                            view.hideLoading();
                        }
                        // fall through: the first page is shown as well
                    case 1:
                        if (result != null && result.size() != 0) {
                            view.showFirstPage(result);
                        } else {
                            view.hideLoading();
                        }
                        break;
                    case 2:
                        // An empty load-more result leaves both the list and pageIndex unchanged.
                        if (result != null && result.size() > 0) {
                            view.appendPage(result);
                        }
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, pageIndex, 10);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        onPageChange(1);
    }
}
