/*
 * Loads a paged list of trip consumption records for one vehicle and month and hands each result
 * to the view. The page counter is the only state: onRefresh resets it to 1 and loadMore advances
 * it before requesting, so each call asks for the next block of 10 records. The type argument
 * given to loadData (0 first load, 1 refresh, 2 load more) is captured by the callback and decides
 * both how errors are shown and which view method receives the list.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TripConsumeContract;
import com.zalriro.yousuxing.request.ConsumeRequest;
import com.zalriro.yousuxing.request.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripConsumePresenter implements TripConsumeContract.TripConsumePresenter {

    /**
     * One-based page sent as fromPage. It is only reset by onRefresh, and a failed load-more does
     * not roll it back.
     */
    private int page = 1;
    private final TripConsumeContract.TripConsumeView tripConsumeView;

    public TripConsumePresenter(TripConsumeContract.TripConsumeView tripConsumeView) {

        this.tripConsumeView = tripConsumeView;
    }

    @Override
    public void loadMore() {
        // The increment comes before the request, so after a refresh (page 1) the first loadMore
        // asks for page 2.
        page++;
        loadData(2);
    }

    @Override
    public void loadData(final int type) {
        tripConsumeView.showProgress("加载中...");

        // The month and plate fields are read from the view when the request is built, so the view
        // must hold them before any load starts.
        Map<String, Object> map = new HashMap<>();
        map.put("dateType", "1");
        map.put("fromPage", page);
        map.put("monthStr", tripConsumeView.getMonthStr());
        map.put("pageSize", 10);
        map.put("plateColor", tripConsumeView.getPlateColor());
        map.put("plateNum", tripConsumeView.getPlateNum());
        ConsumeRequest.getTripConsumes(new RequestCallback() {
            @Override
            public void onStart() {
                tripConsumeView.hideProgress();
            }

            @Override
            public void onError(String message) {
                tripConsumeView.hideProgress();
                // Only the first load turns the network-failure text into the network error
                // screen; refresh and load-more errors always show the message and then the empty
                // state.
                if (type == 0) {
                    if (message.equals("网络异常")) {
                        tripConsumeView.showNetworkError();
                    } else {
                        tripConsumeView.showMessage(message);
                        tripConsumeView.showEmpty();
                    }
                } else {
                    tripConsumeView.showMessage(message);
                    tripConsumeView.showEmpty();
                }
            }

            @Override
            public void onSuccess(Object data) {
                tripConsumeView.hideProgress();
                // data must be a List or null. For types 0 and 1, null and size 0 both lead to
                // showEmpty.
                List trips = (List) data;

                // 0: first load, 1: refresh, 2: load more
                switch (type) {
                    case 1:
                        if (trips == null || trips.size() == 0) {
                            tripConsumeView.showEmpty();
                        } else {
                            tripConsumeView.showTrips(trips);
                        }
                        break;
                    case 2:
                        // Load-more results are passed on as they are, even when null or empty,
                        // with no empty-state check.
                        tripConsumeView.loadMoreTrips(trips);
                        break;
                    case 0:
                        if (trips == null || trips.size() == 0) {
                            tripConsumeView.showEmpty();
                        } else {
                            tripConsumeView.refreshTrips(trips);
                        }
                        if (trips == null || trips.size() == 0) {
                            tripConsumeView.showEmpty();
                        } else {
                            tripConsumeView.showTrips(trips);
                        }
                        break;
                }
            }

            @Override
            public void onComplete() {
                tripConsumeView.hideProgress();
            }
        }, tripConsumeView.getContext(), map);

    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(1);
    }
}
