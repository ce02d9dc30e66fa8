/*
 * Loads consumption records page by page using filters read from the view, and loads a dictionary
 * list of types for the filter. loadMore and onRefresh set the shared page counter, then call
 * selectPage with mode 0 for the first load, 1 for refresh or 2 for load more. The type request
 * gets the view cast to RxActivity, but the record request gets view.getContext() instead.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ApplyConsumeContract;
import com.zalriro.yousuxing.request.ConsumeRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyConsumePresenter implements ApplyConsumeContract.Presenter {

    private final ApplyConsumeContract.View2 view;
    /**
     * The page number starts at 1 and is sent as fromPage. It goes up before a load-more request
     * and is reset to 1 on refresh.
     */
    private int page = 1;

    public ApplyConsumePresenter(ApplyConsumeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadMore() {
        page++;
        selectPage(2);
    }

    @Override
    public void onRefresh() {
        page = 1;
        selectPage(1);
    }

    @Override
    public void selectType() {
        // Fetches the type list with a fixed id argument. The list goes to showTypes without a
        // check, so null can reach it.
        ConsumeRequest.getDictList(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                view.showToast(err);
                view.hideLoading();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                List types = (List) data;
                view.showTypes(types);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view, "1130282291448930319");
    }

    @Override
    public void selectPage(int i) {
        final int mode = i;
        view.showLoading("加载中...");

        // A flat body of dateType, fromPage, monthStr, pageSize 10, plateColor and plateNum, each
        // read from the view when the request is built.
        Map<String, Object> params = new HashMap<>();
        params.put("dateType", view.getDateType());
        params.put("fromPage", page);
        params.put("monthStr", view.getMonth());
        params.put("pageSize", 10);
        params.put("plateColor", view.getPlateColor());
        params.put("plateNum", view.getPlateNum());

        ConsumeRequest.getConsumeList(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                view.hideLoading();
                // Mode 0 with the network-failure text shows the network error state. Every other
                // error shows a toast and the empty state, even during load more.
                if (mode == 0) {
                    if (err.equals("网络异常")) {
                        view.showNetworkError();
                    } else {
                        view.showToast(err);
                        view.showEmpty();
                    }
                } else {
                    if (mode == 2) {
                        page--;
                    }
                    view.showToast(err);
                    view.showEmpty();
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                List records = (List) data;
                switch (mode) {
                    // Mode 0 sends a non-empty first page to onInitData only.
                    case 0:
                        if (records != null && records.size() != 0) {
                            view.onInitData(records);
                        } else {
                            view.showEmpty();
                        }
                        break;
                    case 1:
                        if (records != null && records.size() != 0) {
                            view.onRefreshData(records);
                        } else {
                            view.showEmpty();
                        }
                        break;
                    case 2:
                        // Load more passes the records on without a check, so null or empty lists
                        // get through.
                        view.onLoadMoreData(records);
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, view.getContext(), params);
    }
}
