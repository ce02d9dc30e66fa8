/*
 * Loads the reissue record list one page of ten at a time. onRefresh resets to page 1 and replaces
 * the list, loadReissueRecords moves to the next page and appends, and loadReissuePage sends the
 * request for the current pageIndex with a mode that decides how results reach the view.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReissueRecordContract;
import com.zalriro.yousuxing.request.ReissueRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补发记录Presenter
 */
public class ReissueRecordPresenter implements ReissueRecordContract.ReissueRecordPresenter {
    /**
     * One-based page number of the most recent request; it changes before the request is sent, so
     * after a refresh two load-more calls ask for pages 2 and 3.
     */
    private int pageIndex = 1;
    private final ReissueRecordContract.ReissueRecordView view;

    public ReissueRecordPresenter(ReissueRecordContract.ReissueRecordView reissueRecordView) {
        this.view = reissueRecordView;
    }

    @Override
    public void loadReissueRecords() {
        pageIndex += 1;
        loadReissuePage(2);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadReissuePage(1);
    }

    @Override
    public void loadReissuePage(final int mode) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pageMap = new HashMap<>();
        // The body nests paging under page (currentPage, pageSize) and sends an empty params map.
        pageMap.put("currentPage", pageIndex);
        pageMap.put("pageSize", 10);
        Map<String, Object> paramsMap = new HashMap<>();
        map.put("page", pageMap);
        map.put("params", paramsMap);
        view.showError("加载中...");
        ReissueRequests.queryReissueRecords(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }
            @Override
            public void onError(String message) {
                view.hideProgress();
                if (mode == 2) {
                    pageIndex -= 1;
                }
                // Only mode 0 treats the literal network-error message specially, switching to the
                // loading view instead of showing the message.
                if (mode == 0){
                    if (message.equals("网络异常")) {
                        view.showReissueRecordLoading();
                    } else {
                        view.showMessage(message);
                    }
                } else{
                    view.showMessage(message);
                }
            }
            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                ReissueRecordBean recordBean = (ReissueRecordBean) data;
                // A null bean or missing page is reported as a data error; a present page with a
                // null or empty record list is handled per mode below.
                if (recordBean != null && recordBean.getPage() != null) {
                    List<ReissueRecordBean.PageBean.RecordsBean> recordsBeans = recordBean.getPage().getRecords();
                    switch (mode){
                        case 0:
                            // In mode 0 an empty list ends up calling hideReissueRecordLoading
                            // twice, and a non-empty one calls showReissueRecordEmpty and then
                            // showReissueRecords.
                            if (recordsBeans == null || recordsBeans.size() == 0) {
                                view.hideReissueRecordLoading();
                            } else {
                                view.showReissueRecordEmpty(recordsBeans);
                            }
                            // falls through to the mode 1 handling
                        case 1:
                            if (recordsBeans != null && recordsBeans.size() != 0) {
                                view.showReissueRecords(recordsBeans);
                            } else {
                                view.hideReissueRecordLoading();
                            }
                            break;
                        case 2:
                            // Appending does not check the list, so a null or empty last page is
                            // passed on unchanged.
                            view.appendReissueRecords(recordsBeans);
                            break;
                    }
                } else {
                    view.showMessage("数据异常");
                }
            }
            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }
}
