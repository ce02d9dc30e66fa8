/*
 * Loads headline items in pages of ten and sends them to the view by mode: 0 for the first load, 1
 * for a refresh and 2 for appending. The page counter is the only shared state: loadMore
 * increments it and onRefresh resets it to 1 before loading. Requests pass the view cast to
 * RxActivity and always filter with isIndex set to 1.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.HeadLinesContract;
import com.zalriro.yousuxing.request.HeadlineRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 头条
 */

public class HeadLinesPresenter implements HeadLinesContract.HeadLinesPresenter {

    /**
     * One-based page counter, sent as "current".
     */
    private int page = 1;
    private final HeadLinesContract.HeadLinesView view;

    public HeadLinesPresenter(HeadLinesContract.HeadLinesView headLinesView) {
        this.view = headLinesView;
    }

    @Override
    public void loadMore() {
        // Example: from page 1, loadMore requests current 2 with size 10, which is the block after
        // the first ten items.
        page++;
        loadHeadLines(2);
    }

    @Override
    public void loadHeadLines(final int typeMode) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pageMap = new HashMap<>();
        Map<String, Object> paramMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", 10);
        // Every request carries the same fixed filter; only the page changes between calls.
        paramMap.put("isIndex", 1);
        map.put("page", pageMap);
        map.put("params", paramMap);
        HeadlineRequests.loadHeadlines(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                // Only the initial load turns the exact network-failure text into a network error
                // state. Refresh and append errors just show the text.
                if (typeMode == 0) {
                    if (msg.equals("网络异常")) {
                        view.showNetworkError();
                    } else {
                        view.showMessage(msg);
                    }
                } else {
                    view.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(Object o) {
                List beans = (List) o;
                switch (typeMode) {
                    case 0:
                        if (beans == null || beans.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.showCachedHeadlines(beans);
                        }
                        if (beans == null || beans.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.showHeadlines(beans);
                        }
                        break;
                    case 1:
                        if (beans == null || beans.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.showHeadlines(beans);
                        }
                        break;
                    case 2:
                        // Appending passes the list through unchecked, so an empty or null page
                        // reaches appendHeadlines as it is.
                        view.appendHeadlines(beans);
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }


    @Override
    public void onRefresh() {
        page = 1;
        loadHeadLines(1);
    }

}
