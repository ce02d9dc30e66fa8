/*
 * Builds a paged request for reissue records behind a loading dialog and calls
 * ReissueModel.reissueRecord. The page number lives in mCurrentPage, shared by every call:
 * onRefresh resets it to 1, onLoadMore raises it before calling complainList, and a failed
 * load-more lowers it again. On success the records go to the view callback matching the request
 * type, or to the empty view.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReissueRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReissueModel;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordBean;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of reissue records, ten a page. Type 0 is the first load, 1 a refresh, 2 load-more.
 */
public class ReissueRecordPresenterImpl implements ReissueRecordContract.ReissueRecordPresenter {

    private final ReissueRecordContract.ReissueRecordView reissueRecordView;
    /**
     * Changed only outside the request build, so a first load sends whatever page the counter
     * holds, 1 on a new presenter.
     */
    private int mCurrentPage = 1;

    public ReissueRecordPresenterImpl(ReissueRecordContract.ReissueRecordView reissueRecordView) {
        this.reissueRecordView = reissueRecordView;
    }

    @Override
    public void complainList(final int requestDataType) {
        // Body shape: {"page": {"currentPage": n, "pageSize": 10}, "params": {}}; a fresh
        // presenter after two onLoadMore calls sends currentPage 3.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pageMap = new HashMap<>();
        pageMap.put("currentPage", mCurrentPage);
        pageMap.put("pageSize", 10);
        Map<String, Object> paramsMap = new HashMap<>();
        map.put("page", pageMap);
        map.put("params", paramsMap);
        reissueRecordView.showDialog("加载中...");
        // The view must be an RxActivity subclass, or this cast throws ClassCastException before
        // any request is sent.
        ReissueModel.reissueRecord(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                reissueRecordView.missDialog();
                ReissueRecordBean recordBean = (ReissueRecordBean) obj;
                // A missing bean or page ends here with a toast and no list callback, so the shown
                // list is left as it was.
                if (recordBean == null || recordBean.getPage() == null) {
                    reissueRecordView.showToast("数据异常");
                    return;
                }
                List<ReissueRecordBean.PageBean.RecordsBean> records = recordBean.getPage().getRecords();
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (records == null || records.size() == 0) {
                            reissueRecordView.noDataShow();
                        } else {
                            reissueRecordView.onInitComplete(records);
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (records != null && records.size() != 0) {
                            reissueRecordView.onRefreshComplete(records);
                        } else {
                            reissueRecordView.noDataShow();
                        }
                        break;
                    // Load-more passes the records on unchecked, null or empty included, so the
                    // view decides when no more pages remain.
                    case Constants.REQUEST_LOAD:
                        reissueRecordView.onLoadMoreComplete(records);
                        break;
                }
            }

            @Override
            public void onFailure(String msg) {
                reissueRecordView.missDialog();
                // Rolls the page back so a retry asks for the same page: on page 2, onLoadMore
                // moves to 3, a failure returns to 2, and the next onLoadMore requests 3 again.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                if (requestDataType == Constants.REQUEST_INIT) {
                    // Only the first load swaps in the network error view, on an exact match with
                    // this message; refresh and load-more just toast, and msg must be non-null
                    // here.
                    if (msg.equals("网络异常")) {
                        reissueRecordView.httpExceptionShow();
                    } else {
                        reissueRecordView.showToast(msg);
                    }
                } else {
                    reissueRecordView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                reissueRecordView.missDialog();
            }

            @Override
            public void onComplete() {
                reissueRecordView.missDialog();
            }
        }, (RxActivity) reissueRecordView, map);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        complainList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        mCurrentPage++;
        complainList(Constants.REQUEST_LOAD);
    }
}
