/*
 * Shows a paged list of consumption records and a list of complaint types to a view. tripList
 * reads the filters (date type, month, plate colour and plate number) from the view and sends them
 * with the current page and a fixed page size. It then passes the returned list to the view's
 * init, refresh or load-more handler, chosen by the request type it was given. The only state is
 * the page number in mCurrentPage: onRefresh resets it to 1 and onLoadMore advances it before
 * calling tripList, which sends whatever page is stored.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ApplyConsumeContract;
import com.zalriro.yousuxing.mvp.model.BillQueryModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyConsumePresenterImpl implements ApplyConsumeContract.ApplyConsumePresenter {

    private final ApplyConsumeContract.ApplyConsumeView applyConsumeView;
    /**
     * 1-based page sent as fromPage; it starts at 1, so a first tripList call with the init type
     * fetches the first page.
     */
    private int  mCurrentPage = 1;
    public ApplyConsumePresenterImpl(ApplyConsumeContract.ApplyConsumeView applyConsumeView){
        this.applyConsumeView = applyConsumeView;
    }
    @Override
    public void complainType() {
        // Fetches complaint types; the view's dialog is dismissed on every outcome, and the result
        // is cast to a raw List and passed on without a null or size check.
        BillQueryModel.otherApplyType(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                applyConsumeView.missDialog();
                List list = (List) o;
                applyConsumeView.complainType(list);
            }

            @Override
            public void onFailure(String message) {
                applyConsumeView.showToast(message);
                applyConsumeView.missDialog();
            }

            @Override
            public void onError() {
                applyConsumeView.missDialog();
            }

            @Override
            public void onComplete() {
                applyConsumeView.missDialog();
            }
        },(RxActivity)applyConsumeView,"1130282291448930319");
    }

    @Override
    public void tripList(final int requestDataType) {
        applyConsumeView.showDialog("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("dateType", applyConsumeView.dateType());
        map.put("fromPage", mCurrentPage);
        map.put("monthStr", applyConsumeView.monthDate());
        // Page size is fixed at 10 items per request, whichever request type is used.
        map.put("pageSize", 10);
        map.put("plateColor", applyConsumeView.color());
        map.put("plateNum", applyConsumeView.carNum());
        BillQueryModel.applyConsumeList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                applyConsumeView.missDialog();
                List list = (List) o;
                // Case 0 handles the initial load only; case 1 handles a refresh.
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (list != null && list.size() != 0) {
                            applyConsumeView.onInitComplete(list);
                        } else {
                            applyConsumeView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (list != null && list.size() != 0) {
                            applyConsumeView.onRefreshComplete(list);
                        } else {
                            applyConsumeView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_LOAD:
                        // Load-more passes the list on even when it is null or empty, so the view
                        // itself must handle the end of the data; no empty view is shown here.
                        applyConsumeView.onLoadMoreComplete(list);
                        break;
                }
            }

            @Override
            public void onFailure(String message) {
                applyConsumeView.missDialog();
                // On the first load, only the exact message 网络异常 switches to the network-error
                // view; any other message shows a toast plus the empty view.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (message.equals("网络异常")) {
                        applyConsumeView.httpExceptionShow();
                    } else {
                        applyConsumeView.showToast(message);
                        applyConsumeView.noDataShow();
                    }
                } else {
                    // Undoing the increment from onLoadMore keeps the page in step: if loading
                    // page 2 fails the page goes back to 1, so the next load-more asks for page 2
                    // again. A refresh needs no undo because it always starts from page 1.
                    if (requestDataType == Constants.REQUEST_LOAD) {
                        mCurrentPage--;
                    }
                    applyConsumeView.showToast(message);
                    applyConsumeView.noDataShow();
                }
            }

            @Override
            public void onError() {
                applyConsumeView.missDialog();
            }

            @Override
            public void onComplete() {
                applyConsumeView.missDialog();
            }
        }, applyConsumeView.getContext(), map);
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes a refresh always fetch page 1, dropping any paging
        // done so far.
        mCurrentPage = 1;
        tripList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and stepped back if that load-more fails.
        mCurrentPage++;
        tripList(Constants.REQUEST_LOAD);
    }
}
