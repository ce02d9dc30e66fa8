/*
 * One presenter serves two screens. Built with a View, it uploads images and submits complaints;
 * built with a ListView, it pages through complaints. The unused view field is null, so callers
 * must only use the methods that match the constructor they chose. loadComplaints, onRefresh and
 * selectTab share the page counter and call selectTab with a mode.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TradeComplaintContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.ComplaintRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeComplaintPresenter implements TradeComplaintContract.Presenter
{

    /**
     * Set only by the View constructor and null otherwise. It is used by submitComplaint and
     * updateFilter.
     */
    private final TradeComplaintContract.View commitView;
    /**
     * Set only by the ListView constructor and null otherwise. It is used by selectTab.
     */
    private final TradeComplaintContract.ListView complaintView;

    public TradeComplaintPresenter(TradeComplaintContract.View view) {
        this.commitView = view;
        this.complaintView = null;
    }

    @Override
    public void loadComplaints() {
        // The increment comes before the request, so selectTab asks for the next page in append
        // mode.
        page++;
        selectTab(2);
    }

    /**
     * One-based page, reset by onRefresh and incremented by loadComplaints. It is not rolled back
     * when a request fails.
     */
    private int page = 1;

    public TradeComplaintPresenter(TradeComplaintContract.ListView view) {
        this.complaintView = view;
        this.commitView = null;
    }

    @Override
    public void submitComplaint(List<String> list) {
        commitView.showError("提交中...");
        UploadRequests.uploadImages(new RequestCallback() {
            @Override
            public void onStart() {
                commitView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                commitView.hideProgress();
                commitView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object type) {
                commitView.hideProgress();
                ImageResponseBean bean = (ImageResponseBean) type;
                commitView.showTip(bean.getId());
            }

            @Override
            public void onComplete() {
                commitView.hideProgress();
            }
        }, (RxActivity) commitView, list);
    }

    @Override
    public void updateFilter(Map<String, Object> filter) {
        commitView.showError("提交中...");
        ComplaintRequests.submitComplaint(new RequestCallback() {
            @Override
            public void onStart() {
                commitView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                commitView.showMessage(msg);
                commitView.hideProgress();
            }

            @Override
            public void onSuccess(Object type) {
                commitView.hideProgress();
                commitView.onCommitSuccess();
            }

            @Override
            public void onComplete() {
                commitView.hideProgress();
            }
        }, (RxActivity) commitView, filter);
    }

    @Override
    public void selectTab(final int mode) {

        // The body is {"page": {"current": page, "size": 10}, "params": {}}. The params map is
        // always sent empty.
        Map<String, Object> filter = new HashMap<>();
        Map<String, Object> pageFilter = new HashMap<>();
        Map<String, Object> paramFitler = new HashMap<>();
        pageFilter.put("current", page);
        pageFilter.put("size", 10);
        filter.put("page", pageFilter);
        filter.put("params", paramFitler);
        ComplaintRequests.queryTradeComplaints(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                // Mode 0 shows the empty placeholder on error. Other modes only show the message.
                if (mode == 0) {
                    complaintView.loadEmptyPlaceholder();
                } else {
                    complaintView.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(Object type) {
                List beans = (List) type;

                // Modes 0 and 1 call showEmpty for a null or empty list; otherwise mode 0
                // refreshes and mode 1 shows the list. Mode 2 appends whatever came back, so page
                // 3 returning 0 items calls appendComplaints with an empty list.
                switch (mode){
                    case 0:
                        if (beans == null || beans.size() == 0) {
                            complaintView.showEmpty();
                        } else {
                            complaintView.refreshComplaints(beans);
                        }
                        break;
                    case 1:
                        if (beans == null || beans.size() == 0) {
                            complaintView.showEmpty();
                        } else {
                            complaintView.showComplaints(beans);
                        }
                        break;
                    case 2:
                        complaintView.appendComplaints(beans);
                        break;
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) complaintView, filter);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 before the request, so the refresh branch replaces rather than appends.
        page = 1;
        selectTab(1);
    }
}
