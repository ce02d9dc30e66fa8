/*
 * Pages through trip consumption records for one plate and month. tripList builds a request from
 * the current page, a page size of 10, and the view's month, plate color and plate number, then
 * sends it to BillQueryModel.tripConsumeList. onRefresh and onLoadMore adjust mCurrentPage before
 * calling it. The request type decides which view callback receives the list and how failures are
 * shown.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TripConsumeContract;
import com.zalriro.yousuxing.mvp.model.BillQueryModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripConsumePresenterImpl implements TripConsumeContract.TripConsumePresenter {

    private final TripConsumeContract.TripConsumeView tripConsumeView;
    /**
     * One-based page number shared by all calls. onRefresh resets it to 1 and onLoadMore advances
     * it, a failed load-more steps it back, and an init request uses whatever value it currently
     * holds.
     */
    private int mCurrentPage = 1;

    public TripConsumePresenterImpl(TripConsumeContract.TripConsumeView tripView) {
        tripConsumeView = tripView;
    }

    /**
     * requestDataType is final so the anonymous callback can read it when the response arrives.
     */
    @Override
    public void tripList(final int requestDataType) {
//0首次初始化；1刷新；2加载更多
        tripConsumeView.showDialog("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("dateType","1");
        map.put("fromPage",mCurrentPage);
        map.put("monthStr",tripConsumeView.monthDate());
        map.put("pageSize",10);
        map.put("plateColor",tripConsumeView.color());
        map.put("plateNum",tripConsumeView.carNum());
        BillQueryModel.tripConsumeList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                tripConsumeView.missDialog();
                List tripList = (List) data;
                // Init and refresh treat a null or empty list as no data, while load-more passes
                // the list on as is, even when empty or null, leaving the view to handle the end
                // of the pages.
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (tripList != null && tripList.size() != 0) {
                            tripConsumeView.onInitComplete(tripList);
                        } else
                            tripConsumeView.noDataShow();
                        break;
                    case Constants.REQUEST_REFRESH://刷新
                        if (tripList != null && tripList.size() != 0) {
                            tripConsumeView.onRefreshComplete(tripList);
                        } else
                            tripConsumeView.noDataShow();
                        break;
                    case Constants.REQUEST_LOAD://加载
                        tripConsumeView.onLoadMoreComplete(tripList);
                        break;
                }
            }

            @Override
            public void onFailure(String msg) {
                tripConsumeView.missDialog();
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (msg.equals("网络异常")){
                        tripConsumeView.httpExceptionShow();
                    }else {
                        tripConsumeView.showToast(msg);
                        tripConsumeView.noDataShow();
                    }
                } else {
                    if (requestDataType == Constants.REQUEST_LOAD) {
                        // Undoing the increment from onLoadMore makes a retry ask for the same
                        // page: after page 3 loads, onLoadMore requests page 4, and on failure the
                        // counter returns to 3.
                        mCurrentPage--;
                    }
                    tripConsumeView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                tripConsumeView.missDialog();

            }

            @Override
            public void onComplete() {
                tripConsumeView.missDialog();

            }
        },tripConsumeView.getContext(),map);
    }

    @Override
    public void onRefresh() {
        this.mCurrentPage = 1;
        tripList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        this.mCurrentPage++;
        tripList(Constants.REQUEST_LOAD);
    }
}
