/*
 * Loads invoiceable trips ten per page for a list view and marks each trip whose year-month
 * already appeared earlier in the list. dateList holds the months seen so far and carries them
 * across load-more pages until the next initial load or refresh clears it. mCurrentPage holds the
 * page being asked for. It is reset by onRefresh, advanced by onLoadMore and rolled back when a
 * load-more fails.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.InvoiceTripListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceTripModel;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTripBean;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceTripPresenterImpl implements InvoiceTripListContract.InvoiceTripListPresenter {

    private final InvoiceTripListContract.InvoiceTripListView invoiceTripListView;
    /**
     * 1-based page number sent as "current". A first load uses this default of 1, and only
     * onRefresh sets it back to 1.
     */
    private int mCurrentPage = 1;
    private List<String> dateList = new ArrayList<>();//处理数据的时间问题

    public InvoiceTripPresenterImpl(InvoiceTripListContract.InvoiceTripListView invoiceTripListView) {
        this.invoiceTripListView = invoiceTripListView;
    }

    @Override
    public void invoiceTripList(final int requestDataType) {
        // 0: 首次加载, 1: 刷新, 2: 加载更多
        if (requestDataType == Constants.REQUEST_INIT || requestDataType == Constants.REQUEST_REFRESH){
            // A new first page must not see months from the old list, or its first trips would be
            // marked as repeats.
            dateList.clear();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("current",mCurrentPage);
        params.put("size",10);
        // The view is cast to RxActivity, so the view passed to the constructor must be one or
        // this line throws ClassCastException.
        InvoiceTripModel.requestCanApplyForInvoiceList(new CommonCallBack()
        {
            @Override
            public void onSucess(Object o) {
                List<InvoiceTripBean> tripList = (List<InvoiceTripBean>) o;
                for (int i = 0; i < tripList.size() ; i++) {
                    // On a load-more page the first trip goes through the normal lookup, because
                    // its month may continue the previous page's last month.
                    if (i == 0 && requestDataType != Constants.REQUEST_LOAD){// 第一个记录
                        dateList.add(tripList.get(0).getFormatYearMonth());
                        tripList.get(0).setData(false);
                    }else {
                        boolean isDate = false;
                        // Sets the flag true when the month is already in dateList; a trip that
                        // opens a new month is left unset. Example on a fresh page with months A,
                        // A, B: the first trip is set false and A added, the second is set true,
                        // and the third is left unset and B added.
                        for (String date :dateList) {
                            if (tripList.get(i).getFormatYearMonth().equals(date)){
                                tripList.get(i).setData(true);
                                isDate = true;
                            }
                        }

                        if (!isDate){
                            dateList.add(tripList.get(i).getFormatYearMonth());
                        }
                    }
                }
                invoiceTripListView.getInvoiceTripList(tripList,requestDataType);
            }

            @Override
            public void onFailure(String errMsg) {
                // Only the first entry shows the full error state. Refresh and load-more keep the
                // current list and only show a toast.
                if (requestDataType == Constants.REQUEST_INIT) {//第一次进入界面
                    invoiceTripListView.httpExceptionShow();
                } else {
                    if (requestDataType == Constants.REQUEST_LOAD) {
                        mCurrentPage--;
                    }
                    invoiceTripListView.showToast(errMsg);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) invoiceTripListView,params);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        invoiceTripList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and is rolled back when it fails, so the
        // next load-more asks for the same page again.
        mCurrentPage  ++;
        invoiceTripList(Constants.REQUEST_LOAD);
    }
}
