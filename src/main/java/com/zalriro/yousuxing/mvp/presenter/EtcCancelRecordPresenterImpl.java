/*
 * Loads a paged list of records for three request types: initial load, refresh and load-more.
 * onRefresh resets the page counter and onLoadMore advances it, and both then call complainList.
 * complainList sends the current page with a fixed page size behind a loading dialog. On success
 * the page's records go to the view method for the request type, and a failed load-more undoes its
 * page advance.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.EtcCancelRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EtcCancelModel;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordBean;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EtcCancelRecordPresenterImpl implements EtcCancelRecordContract.EtcCancelRecordPresenter {

    private final EtcCancelRecordContract.EtcCancelRecordView etcCancelRecordView;
    /**
     * A 1-based page counter that complainList reads when building each request. onRefresh resets
     * it, onLoadMore increments it, and a failed load decrements it. A direct
     * complainList(REQUEST_INIT) call uses whatever value it currently holds.
     */
    private int mCurrentPage = 1;

    public EtcCancelRecordPresenterImpl(EtcCancelRecordContract.EtcCancelRecordView etcCancelRecordView) {
        this.etcCancelRecordView = etcCancelRecordView;
    }

    @Override
    public void complainList(final int requestDataType) {
        // The request body nests two maps: "page", holding currentPage and a pageSize of 10, and
        // an empty "params" map. For example, starting from 1, the second of two onLoadMore calls
        // sends currentPage 3.
        Map<String, Object> map = new HashMap();
        Map pageMap = new HashMap();
        pageMap.put("currentPage", mCurrentPage);
        pageMap.put("pageSize", 10);
        Map paramsMap = new HashMap();
        map.put("page", pageMap);
        map.put("params", paramsMap);

        etcCancelRecordView.showDialog("加载中...");

        EtcCancelModel.etcCancelRecord(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                etcCancelRecordView.missDialog();
                EtcCancelRecordBean etcCancelRecordBean = (EtcCancelRecordBean) obj;
                // A null bean or a missing page counts as bad data. A page whose record list is
                // null still continues into the switch.
                if (etcCancelRecordBean == null || etcCancelRecordBean.getPage() == null) {
                    etcCancelRecordView.showToast("数据异常");
                    return;
                }
                List<EtcCancelRecordBean.PageBean.RecordsBean> records = etcCancelRecordBean.getPage().getRecords();
                switch (requestDataType) {
                    // An initial load reports its records only through onInitComplete, or
                    // noDataShow when there are none.
                    case Constants.REQUEST_INIT:
                        if (records == null || records.size() == 0) {
                            etcCancelRecordView.noDataShow();
                        } else {
                            etcCancelRecordView.onInitComplete(records);
                        }
                        return;
                    // Refresh breaks out of the switch to reach the shared code below, and every
                    // other case returns.
                    case Constants.REQUEST_REFRESH:
                        break;
                    // Load-more passes the records as received, without the null or empty check
                    // the other two types apply.
                    case Constants.REQUEST_LOAD:
                        etcCancelRecordView.onLoadMoreComplete(records);
                        return;
                    // An unknown request type gets no view call beyond the dialog dismissal above.
                    default:
                        return;
                }
                // refresh ends with the refresh handling
                if (records != null && records.size() != 0) {
                    etcCancelRecordView.onRefreshComplete(records);
                } else {
                    etcCancelRecordView.noDataShow();
                }
            }

            @Override
            public void onFailure(String err_msg) {
                etcCancelRecordView.missDialog();
                // Only load-more rolls back the counter. Refresh has already set it to 1, and init
                // leaves it unchanged.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                // On an initial load, a message equal to this fixed literal switches the view to
                // its network-exception state instead of a toast. For refresh and load-more, every
                // failure is a toast.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (err_msg.equals("网络异常")) {
                        etcCancelRecordView.httpExceptionShow();
                    } else {
                        etcCancelRecordView.showToast(err_msg);
                    }
                } else {
                    etcCancelRecordView.showToast(err_msg);
                }

            }

            @Override
            public void onError() {
                etcCancelRecordView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCancelRecordView.missDialog();
            }
        }, (RxActivity) etcCancelRecordView, map);
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes refresh always fetch page 1, so the next load-more
        // asks for page 2.
        mCurrentPage = 1;
        complainList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request and rolled back if the request fails, so a
        // failed load-more retries that page on the next attempt.
        mCurrentPage++;
        complainList(Constants.REQUEST_LOAD);
    }
}
