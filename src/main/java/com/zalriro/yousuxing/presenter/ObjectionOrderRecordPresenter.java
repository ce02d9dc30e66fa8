/*
 * Pages through objection order records at ten per page, filtered by the view's getPlate and
 * getOwner values, and also lists objection cars. pageNumber is shared state: onRefresh resets it
 * to 1 and loads with type 1, onLoad increments it and loads with type 2, and onPageChange sends
 * whatever value it holds. The loadType passed to onPageChange decides how results and errors
 * reach the view.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ObjectionRecordContract;
import com.zalriro.yousuxing.request.ObjectionRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectionOrderRecordPresenter implements ObjectionRecordContract.Presenter {
    private final ObjectionRecordContract.View2 view;
    /**
     * One-based page index sent as currentPage; for example, a refresh followed by two onLoad
     * calls requests pages 1, 2 and 3.
     */
    private int pageNumber = 1;

    public ObjectionOrderRecordPresenter(ObjectionRecordContract.View2 objectionOrderRecordView) {
        this.view = objectionOrderRecordView;
    }

    @Override
    public void onLoad() {
        pageNumber += 1;
        onPageChange(2);
    }

    @Override
    public void onQuery() {
        ObjectionRequests.getObjectionCarList(new RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object object) {
                List dataList = (List) object;
                // A null or empty car list shows a no-vehicles prompt instead of calling
                // showCarsList.
                if (dataList == null || dataList.size() <= 0) {
                    view.showMessage("暂无车辆");
                } else {
                    view.showCarsList(dataList);
                }
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) this.view);
    }

    @Override
    public void onPageChange(final int loadType) {
        Map<String, Object> params = new HashMap<String, Object>();
        Map<String, Object> page = new HashMap<String, Object>();
        page.put("currentPage", pageNumber);
        page.put("pageSize", 10);
        Map<String, Object> query = new HashMap<String, Object>();
        // vehicleId is taken from getPlate and searchTime from getOwner.
        query.put("vehicleId", this.view.getPlate());
        query.put("searchTime", this.view.getOwner());
        params.put("page", page);
        params.put("params", query);
        this.view.showError("加载中...");
        ObjectionRequests.getObjectionOrderRecords(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                if (loadType == 2) {
                    pageNumber -= 1;
                }
                // Only type 0 treats the exact text 网络异常 as a cue to show the loading state; every
                // other case shows the message and hides loading.
                switch (loadType) {
                    case 0:
                        if (message.equals("网络异常")) {
                            view.showLoading();
                        } else {
                            view.showMessage(message);
                            view.hideLoading();
                        }
                        break;
                    default:
                        view.showMessage(message);
                        view.hideLoading();
                        break;
                }
            }

            @Override
            public void onSuccess(Object object) {
                view.hideProgress();
                List dataList = (List) object;
                // Type 0 with data calls showEmpty and then, by falling through, showFirstPage
                // with the same list; type 1 calls only showFirstPage; type 2 passes the list to
                // appendPage without an empty check.
                switch (loadType) {
                    case 0:
                        if (dataList == null || dataList.size() == 0) {
                            view.hideLoading();
                        } else {
                            view.showEmpty(dataList);
                        }
                        // falls through: the first load is also handled like a refresh

                    case 1:
                        if (dataList == null || dataList.size() == 0) {
                            view.hideLoading();
                            return;
                        } else {
                            view.showFirstPage(dataList);
                            return;
                        }

                    case 2:
                        view.appendPage(dataList);
                        break;

                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) this.view, params);
    }

    @Override
    public void onRefresh() {
        this.pageNumber = 1;
        onPageChange(1);
    }
}
