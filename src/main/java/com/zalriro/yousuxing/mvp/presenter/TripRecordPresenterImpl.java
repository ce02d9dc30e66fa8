/*
 * Pages one vehicle's trip records within a date range through TripRecordModel.requestTripList,
 * five per page, and feeds the view's init, refresh and load-more callbacks. tripList stores the
 * range for onRefresh and onLoadMore, and mCurrentPage is the shared page counter. The body nests
 * paging under "page" and date and vehicle filters under "params".
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TripRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TripRecordModel;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripRecordPresenterImpl implements TripRecordContract.TripRecordPresenter {

    private final TripRecordContract.TripRecordView tripView;
    /**
     * Page number sent as "current"; reset by REQUEST_INIT and onRefresh, advanced by onLoadMore,
     * and stepped back when a load-more fails.
     */
    private int mCurrentPage = 1;
    /**
     * Range from the last tripList call, reused by onRefresh and onLoadMore; null before the first
     * call.
     */
    private String startTime;
    private String endTime;

    public TripRecordPresenterImpl(TripRecordContract.TripRecordView view) {
        this.tripView = view;
    }

    /**
     * Each call overwrites the saved range, so a later refresh or load-more uses the newest dates.
     */
    @Override
    public void tripList(final int requestDataType, String start, String end) {
        startTime = start;
        endTime = end;
        // A new search starts from page 1. For example, after pages 1 to 3 are loaded, an init
        // with a new range asks for page 1, not page 3.
        if (requestDataType == Constants.REQUEST_INIT) {
            mCurrentPage = 1;
        }
        tripView.showDialog("加载中...");
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        Map<String, Object> paramss = new HashMap<>();
        page.put("current", mCurrentPage);
        page.put("size", 5);
        paramss.put("endDate", end);
        paramss.put("startDate", start);
        // The vehicle id comes from the view at request time.
        paramss.put("vehicleId", tripView.carNum());
        params.put("page", page);
        params.put("params", paramss);

        TripRecordModel.requestTripList(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                tripView.missDialog();
                List list = (List) obj;
                switch (requestDataType) {
                    case Constants.REQUEST_INIT://初始化
                        if (list == null || list.size() == 0) {
                            tripView.noDataShow();
                        } else {
                            tripView.onInitComplete(list);
                        }
                        break;
                    case Constants.REQUEST_REFRESH://刷新
                        if (list == null || list.size() == 0) {
                            tripView.noDataShow();
                        } else {
                            tripView.onRefreshComplete(list);
                        }
                        break;
                    case Constants.REQUEST_LOAD://加载更多
                        // Passed on unchecked; an empty or null page is left for the view to
                        // handle.
                        tripView.onLoadMoreComplete(list);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(String error) {
                tripView.missDialog();
                // Init failures either show the exception layout for the fixed network-error text,
                // or toast and show the no-data state.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (error.equals("网络异常")) {
                        tripView.httpExceptionShow();
                    } else {
                        tripView.showToast(error);
                        tripView.noDataShow();
                    }
                } else {
                    // Undoes the load-more increment; for example, a failed request for page 4
                    // leaves the counter at 3.
                    if (requestDataType == Constants.REQUEST_LOAD) {
                        mCurrentPage -= 1;
                    }
                    tripView.showToast(error);
                }
            }

            @Override
            public void onError() {
                tripView.missDialog();
            }

            @Override
            public void onComplete() {
                tripView.missDialog();
            }

        }, tripView.getContext(), params);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        tripList(Constants.REQUEST_REFRESH, startTime, endTime);
    }

    /**
     * Increments before requesting; onFailure reverts it.
     */
    @Override
    public void onLoadMore() {
        mCurrentPage += 1;
        tripList(Constants.REQUEST_LOAD, startTime, endTime);
    }
}
