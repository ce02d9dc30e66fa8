/*
 * Pages through cancellation records ten at a time. loadMore and onRefresh change the shared
 * currentPage counter, then call selectPage with a mode: 0 for the first load, 1 for refresh, 2
 * for load more. The callback keeps the mode and uses it to pick which view method gets the
 * records.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.EtcCancelRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordBean;
import com.zalriro.yousuxing.request.EtcCancelRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EtcCancelRecordPresenter implements EtcCancelRecordContract.Presenter{

    private final EtcCancelRecordContract.View2 view;
    /**
     * The page number starts at 1 and is sent with every request; refresh and load more share it.
     */
    private int currentPage = 1;

    public EtcCancelRecordPresenter(EtcCancelRecordContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadMore() {
        // The counter moves forward before the request, so onRefresh followed by two loadMore
        // calls asks for pages 1, 2 and 3.
        currentPage++;
        selectPage(2);
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        selectPage(1);
    }

    @Override
    public void selectPage(int p) {
        final int mode = p;
        final int requestedPage = currentPage;

        // The body looks like {page: {currentPage, pageSize: 10}, params: {}}, and the inner
        // params map is always sent empty.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        page.put("currentPage", currentPage);
        page.put("pageSize", 10);
        Map<String, Object> innerParams = new HashMap<>();
        params.put("page", page);
        params.put("params", innerParams);

        view.showLoading("加载中...");
        EtcCancelRequests.getCancelRecordPage(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                view.hideLoading();
                if (mode == 2 && currentPage == requestedPage) {
                    currentPage--;
                }
                // Only in mode 0 does the network-failure text switch to the network error state;
                // refresh and load more always show a toast.
                if (mode == 0) {
                    if (err.equals("网络异常")) {
                        view.showNetworkError();
                    } else {
                        view.showToast(err);
                    }
                } else {
                    view.showToast(err);
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                EtcCancelRecordBean bean = (EtcCancelRecordBean) data;
                // A missing bean or page object shows a toast; the records list inside a page can
                // still be null.
                if (bean != null && bean.getPage() != null) {
                    List<EtcCancelRecordBean.PageBean.RecordsBean> records = bean.getPage().getRecords();
                    switch (mode) {
                        // Mode 0 falls through into case 1, so a non-empty first load calls
                        // onInitData and then onRefreshData with the same records.
                        case 0:
                            if (records != null && records.size() != 0) {
                                view.onInitData(records);
                            } else {
                                view.showEmpty();
                            }
                            // 首次加载后继续刷新列表
                        case 1:
                            if (records != null && records.size() != 0) {
                                view.onRefreshData(records);
                            } else {
                                view.showEmpty();
                            }
                            break;
                        case 2:
                            // Load more passes the records on without a check, so the view can get
                            // null or an empty list.
                            view.onLoadMoreData(records);
                            break;
                    }
                } else {
                    view.showToast("数据异常");
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view, params);
    }
}
