/*
 * Fetches feedback records ten at a time and routes each result to the view according to a mode
 * code: first load, refresh or load more. The page field holds the server page number and is what
 * gets sent as "current". loadNextPage advances it and onRefresh resets it to 1 before calling
 * loadPage. Callers wanting a particular page must therefore go through those methods, not the
 * mode argument.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.FeedBackContract;
import com.zalriro.yousuxing.request.DictFeedbackRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PagedListPresenter implements FeedBackContract.FeedBackPresenter {
    private int page = 1;
    private final FeedBackContract.FeedBackView view;

    public PagedListPresenter(FeedBackContract.FeedBackView feedBackView) {
        this.view = feedBackView;
    }

    @Override
    public void loadNextPage() {
        page = page + 1;
        loadPage(2);
    }

    // page: 0 首次加载, 1 刷新, 2 加载更多
    @Override
    public void loadPage(final int page) {
        // The parameter page is only the mode, and the request uses the field this.page. For
        // example, after two loadNextPage calls from the start, it asks for current 3 with mode 2.
        Map<String, Object> params = new HashMap<>();
        params.put("current", this.page);
        params.put("size", 10);
        DictFeedbackRequests.queryFeedbacks(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                // Only the first load separates out the network-error message and shows the full
                // network-error state. Refresh and load-more failures just show the text.
                if (page == 0) {
                    if (message.equals("网络异常")) {
                        view.showNetworkError();
                    } else {
                        view.showMessage(message);
                    }
                } else {
                    if (page == 2) {
                        PagedListPresenter.this.page--;
                    }
                    view.showMessage(message);
                }

            }

            @Override
            public void onSuccess(Object data) {
                List lists = (List) data;
                switch (page) {
                    case 0:
                        if (lists != null && lists.size() != 0) {
                            view.showFirstPage(lists);
                        } else {
                            view.showEmpty();
                        }
                        if (lists != null && lists.size() != 0) {
                            view.setNewData(lists);
                        } else {
                            view.showEmpty();
                        }
                        break;
                    case 1:
                        if (lists != null && lists.size() != 0) {
                            view.setNewData(lists);
                        } else {
                            view.showEmpty();
                        }
                        break;
                    case 2:
                        // Load-more appends whatever arrived, including an empty or null list,
                        // with no emptiness check.
                        view.addMoreData(lists);
                        break;
                }
            }


            @Override
            public void onComplete() {
            }
        }, (RxActivity) view, params);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadPage(1);
    }
}
