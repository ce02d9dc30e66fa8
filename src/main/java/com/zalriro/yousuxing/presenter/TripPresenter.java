/*
 * Loads trip records for one vehicle in pages of five and routes them to the view by mode: 0 for
 * the first load, 1 for a refresh and 2 for appending the next page. The page number and the last
 * date range live in fields. loadMore and onRefresh therefore reuse whatever range the previous
 * loadData call set. loadMore advances the page before loading, while onRefresh resets it to 1.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TripRecordOpenContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TripRecordRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：行程记录开通页面
 */

public class TripPresenter implements TripRecordOpenContract.TripRecordOpenPresenter {

    /**
     * One-based page counter, sent as "current". Only loadMore increments it, and only onRefresh
     * resets it.
     */
    private int page = 1;
    private final TripRecordOpenContract.TripRecordOpenView view;
    /**
     * These stay null until loadData is first called, so a loadMore or onRefresh before then sends
     * null dates.
     */
    private String startTime, endTime;

    public TripPresenter(TripRecordOpenContract.TripRecordOpenView tripRecordOpenView) {
        this.view = tripRecordOpenView;
    }

    @Override
    public void loadMore() {
        // Example: after the first load of page 1, loadMore requests current 2 with size 5, which
        // is the second block of five records.
        page++;
        loadData(2, startTime, endTime);
    }

    @Override
    public void loadData(final int typeMode, String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        view.showError("加载中...");
        // The body nests paging and filters: {page: {current, size}, params: {startDate, endDate,
        // vehicleId}}.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pageMap = new HashMap<>();
        Map<String, Object> paramMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", 5);
        paramMap.put("endDate", endTime);
        paramMap.put("startDate", startTime);
        paramMap.put("vehicleId", view.getVehicleId());
        map.put("page", pageMap);
        map.put("params", paramMap);
        TripRecordRequests.getTripRecordOpens(new RequestCallback() {

            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                // Only the first load (mode 0) separates out the network-failure message and shows
                // a network error state. Every other error shows the text plus the empty view.
                if (typeMode == 0) {
                    if (msg.equals("网络异常")) {
                        view.showNetworkError();
                    } else {
                        view.showMessage(msg);
                        view.showEmpty();
                    }
                } else {
                    view.showMessage(msg);
                    view.showEmpty();
                }
            }

            @Override
            public void onSuccess(Object o) {
                view.hideProgress();
                List beans = (List) o;
                switch (typeMode) {
                    case 0:
                        if (beans == null || beans.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.showCachedRecords(beans);
                        }
                        if (beans == null || beans.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.showRecords(beans);
                        }
                        break;
                    case 1:
                        if (beans == null || beans.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.showRecords(beans);
                        }
                        break;
                    case 2:
                        // Appending passes the list through unchecked, so an empty page adds
                        // nothing and a null result reaches appendRecords as null.
                        view.appendRecords(beans);
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, view.getContext(), map);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 before loading makes mode 1 replace the list from the start.
        page = 1;
        loadData(1, startTime, endTime);
    }
}
