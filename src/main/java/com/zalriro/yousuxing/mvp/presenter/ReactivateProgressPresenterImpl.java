/*
 * Pages through progress records ten at a time and routes each page to the view by why it was
 * requested: initial load, refresh or load-more. onRefresh and onLoadMore set the shared
 * mCurrentPage before calling complainList. complainList builds the request body from that counter
 * and sends it through ReactivateModel. When a load-more comes back empty or fails, the counter is
 * stepped back, so the next attempt asks for the same page again. The view must also be an
 * RxActivity, because it is cast to one for the request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReactivateProgressContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReactivateModel;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactivateProgressPresenterImpl implements ReactivateProgressContract.ReactivateProgressPresenter {
    private final ReactivateProgressContract.ReactivateProgressView reactivateProgressView;
    /**
     * One-based page number, read when complainList builds its request. Only onRefresh, onLoadMore
     * and the two rollback paths in the callback change it.
     */
    private int mCurrentPage = 1;

    public ReactivateProgressPresenterImpl (ReactivateProgressContract.ReactivateProgressView reactivateProgressView){
        this.reactivateProgressView = reactivateProgressView;
    }

    @Override
    public void complainList(int requestDataType) {
        // The body takes the shape {page: {currentPage, pageSize: 10}, params: {}}, and params is
        // always sent empty. currentPage is copied into the map now, so changing mCurrentPage
        // later does not alter a request already built.
        Map<String, Object> hashMap = new HashMap<>();
        Map<String, Object> pageHashMap = new HashMap<>();
        pageHashMap.put("currentPage", mCurrentPage);
        pageHashMap.put("pageSize", 10);
        HashMap<String, Object> hashMap2 = new HashMap<>();
        hashMap.put("page", pageHashMap);
        hashMap.put("params", hashMap2);
        reactivateProgressView.showDialog("加载中...");
        ReactivateModel.reactivateProgress(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                reactivateProgressView.missDialog();
                ReactivateProgressBean mReactivateProgressBean = (ReactivateProgressBean) o;
                // A missing bean, or a bean without a page, is reported as a data error for every
                // request type, and the method stops before any list handling.
                if (mReactivateProgressBean==null||mReactivateProgressBean.getPage()==null){
                    reactivateProgressView.showToast("数据异常");
                    return;
                }
                List<ReactivateProgressBean.PageBean.RecordsBean> info = mReactivateProgressBean.getPage().getRecords();
                // requestDataType is captured by the callback, so the branch follows the request
                // that was sent, not any request made later.
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (info == null || info.size() == 0) {
                            reactivateProgressView.noDataShow();
                        } else {
                            reactivateProgressView.onInitComplete(info);
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (info == null || info.size() == 0) {
                            reactivateProgressView.noDataShow();
                        } else {
                            reactivateProgressView.onRefreshComplete(info);
                        }
                        break;
                    case Constants.REQUEST_LOAD:
                        if (info == null || info.size() == 0) {
                            // This undoes the increment from onLoadMore. If page 2 comes back
                            // empty, mCurrentPage returns to 1, and the next load-more asks for
                            // page 2 again.
                            mCurrentPage--;
                            reactivateProgressView.showToast("没有更多数据了");
                        } else {
                            reactivateProgressView.onLoadMoreComplete(info);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(String msg) {
                reactivateProgressView.missDialog();
                // Only an initial load can switch to the network error screen. A refresh or
                // load-more keeps the content already shown and just shows a toast.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (msg.equals("网络异常")) {
                        reactivateProgressView.httpExceptionShow();
                    } else {
                        reactivateProgressView.showToast(msg);
                    }
                } else {
                    if (requestDataType == Constants.REQUEST_LOAD) {
                        // A failed load-more rolls back its page increment, just as an empty page
                        // does, so the failed page is requested again next time.
                        mCurrentPage--;
                    }
                    reactivateProgressView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                reactivateProgressView.missDialog();
            }

            @Override
            public void onComplete() {
                reactivateProgressView.missDialog();
            }
        }, (RxActivity) reactivateProgressView , hashMap);
    }

    @Override
    public void onRefresh() {
        // The counter resets before the request, so a refresh always fetches from page 1.
        mCurrentPage = 1;
        complainList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The counter is incremented before the request, so complainList reads the new value; the
        // callback decrements it again if that page is empty or the request fails.
        mCurrentPage++;
        complainList(Constants.REQUEST_LOAD);
    }
}
