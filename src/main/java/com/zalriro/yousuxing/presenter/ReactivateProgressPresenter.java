/*
 * Pages through reactivation progress records ten at a time. loadPage builds a request from the
 * current page and an empty params map. It unwraps the records from a ReactivateProgressBean and
 * routes them by mode: 0 first load, 1 refresh, 2 next page. loadNextPage and onRefresh set
 * currentPage before calling loadPage, which steps it back when a next-page request fails or
 * returns no records.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReactivateProgressContract;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.request.MiscRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactivateProgressPresenter implements ReactivateProgressContract.ReactivateProgressPresenter {

    private final ReactivateProgressContract.ReactivateProgressView view;
    public ReactivateProgressPresenter(ReactivateProgressContract.ReactivateProgressView view) {
        this.view = view;
    }

    /**
     * 1-based page index, sent as "currentPage".
     */
    private int currentPage =1;

    @Override
    public void loadNextPage() {
        // Incremented before the request. For example, it goes from 1 to 2 when the second page of
        // ten is requested.
        currentPage++;
        loadPage(2);
    }

    @Override
    public void loadPage(final int mode) {
        Map<String, Object> requestData = new HashMap<>();
        Map pageData = new HashMap<>();
        pageData.put("currentPage",currentPage);
        pageData.put("pageSize",10);
        // The params map stays empty, so the request carries only paging data.
        HashMap paramsData = new HashMap<>();
        requestData.put("page",pageData);
        requestData.put("params",paramsData);
        view.showError("加载中...");
        MiscRequests.queryReactivateProgress(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                if (mode==2) currentPage--;
                // Only the first load shows the network-error state for "网络异常". Every other mode
                // or message shows the text instead.
                if (mode==0){
                    if (errorMessage.equals("网络异常")){
                        view.showNetworkError();
                    }
                    else {
                        view.showMessage(errorMessage);
                    }
                }else {
                    view.showMessage(errorMessage);
                }
            }

            @Override
            public void onSuccess(Object result) {
                view.hideProgress();
                ReactivateProgressBean progressBean = (ReactivateProgressBean) result;
                // A missing bean or page object ends the callback here with "数据异常", and no list
                // method of the view is called.
                if (progressBean == null || progressBean.getPage() == null) {
                    view.showMessage("数据异常");
                    if (mode==2) currentPage--;
                    return;
                }
                List<ReactivateProgressBean.PageBean.RecordsBean> datas = progressBean.getPage().getRecords();
                // mode: 0 first load, 1 refresh, 2 next page
                switch (mode){
                    case 0:
                        if(datas==null|| (datas!=null && datas.size()==0)){
                            view.showEmpty();
                        }
                        else {
                            view.showInitialData(datas);
                        }
                        break;
                    case 1:
                        if(datas==null|| (datas!=null && datas.size()==0)){
                            view.showEmpty();
                        }
                        else {
                            view.showRefreshData(datas);
                        }
                        break;
                    case 2:
                        // When paging returns a null or empty record list, "没有更多数据了" is shown and
                        // showMoreData is not called.
                        if(datas==null|| (datas!=null && datas.size()==0)){
                            view.showMessage("没有更多数据了");
                            currentPage--;
                        }
                        else {
                            view.showMoreData(datas);
                        }
                        break;
                }

            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        },(RxActivity)view,requestData);
    }

    @Override
    public void onRefresh() {
        // Reset to page 1 before the refresh request so paging restarts from the top.
        currentPage=1;
        loadPage(1);
    }
}
