/*
 * Loads a vehicle's trip records five per page and hands them to the view, remembering the page
 * number and the last start and end dates for later calls. loadTrips builds a nested
 * "page"/"params" request, shows a progress message and routes the callback result by load mode: 0
 * first load, 1 refresh, 2 next page. loadNextPage advances the page and onRefresh resets it to 1,
 * and both reuse the stored dates. startTime and endTime stay null until loadTrips has been called
 * once.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TripRecordContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TripRecordRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripRecordPresenter implements TripRecordContract.TripRecordPresenter {

    private final TripRecordContract.TripRecordView view;

    /**
     * 1-based page number sent as "current". Only loadNextPage and onRefresh change it; loadTrips
     * only reads it.
     */
    private int currentPage =1;
    private String startTime;
    private String endTime;
    public TripRecordPresenter(TripRecordContract.TripRecordView view) {
        this.view = view;
    }
    @Override
    public void loadNextPage() {
        // The page advances before the request. After a first load of page 1, this asks for page 2
        // in mode 2, and the results are appended through showMoreData.
        currentPage++;
        loadTrips(2, startTime, endTime);
    }

    @Override
    public void loadTrips(int load, String start, String end) {
        // Stored so that loadNextPage and onRefresh repeat the same date range without the view
        // passing it again.
        startTime= start;
        endTime = end;
        view.showError("加载中...");
        Map<String, Object> requestData = new HashMap<>();
        Map pageMap = new HashMap<>();
        Map paramsMap = new HashMap<>();
        pageMap.put("current", currentPage);
        pageMap.put("size", 5);
        paramsMap.put("endDate", end);
        paramsMap.put("startDate", start);
        paramsMap.put("vehicleId", view.getVehicleId());
        requestData.put("page", pageMap);
        requestData.put("params", paramsMap);
        TripRecordRequests.getTripRecords(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                // Only the first load singles out the "网络异常" message and shows the network-error
                // state. Refresh and paging always show the message and then the empty state.
                if (load == 0) {
                    if (errorMessage.equals("网络异常")) {
                        view.showNetworkError();
                    } else {
                        view.showMessage(errorMessage);
                        view.showEmpty();
                    }
                } else {
                    view.showMessage(errorMessage);
                    view.showEmpty();
                }
            }

            @Override
            public void onSuccess(Object result) {
                view.hideProgress();
                List tripRecordList = (List) result;
                // load: 0 first load (falls through to refresh), 1 refresh, 2 next page
                switch (load){
                case 0:
                    if (tripRecordList==null || (tripRecordList!=null && tripRecordList.size()==0)){
                        view.showEmpty();
                    }
                    else{
                        view.showInitialData(tripRecordList);
                    }
                case 1:
                    if (tripRecordList==null || (tripRecordList!=null && tripRecordList.size()==0)){
                        view.showEmpty();
                    }
                    else {
                        view.showRefreshData(tripRecordList);
                    }
                    break;
                case 2:
                    // Next-page results go to showMoreData without an empty check, so a null or
                    // empty list is passed as it is.
                    view.showMoreData(tripRecordList);
                    break;
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, view.getContext(), requestData);
    }

    @Override
    public void onRefresh() {
        // Reset before the request so a refresh fetches page 1 again with the stored dates.
        currentPage =1;
        loadTrips(1, startTime, endTime);
    }

}
