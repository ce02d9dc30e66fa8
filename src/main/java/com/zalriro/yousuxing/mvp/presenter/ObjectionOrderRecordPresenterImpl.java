/*
 * Loads a paged list of objection work records for one vehicle and month, and separately a list of
 * cars, and reports both to the view. objectionOrderRecordList builds a nested request body of
 * page and params maps, shows a dialog, and sends the returned list to the view's init, refresh or
 * load-more callback according to the request type. onRefresh and onLoadMore set the shared
 * mCurrentPage before delegating to it, and a failed load-more steps the page back. The view is
 * cast to RxActivity for every request, so it must be one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ObjectionOrderRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ObjectionOrderModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectionOrderRecordPresenterImpl implements ObjectionOrderRecordContract.ObjectionOrderRecordPresenter {
    /**
     * Page index sent with the next list request, starting at 1. REQUEST_INIT sends whatever value
     * it currently holds; only onRefresh resets it.
     */
    private int mCurrentPage = 1;

    public ObjectionOrderRecordPresenterImpl(ObjectionOrderRecordContract.ObjectionOrderRecordView objectionOrderRecordView) {
        this.objectionOrderRecordView = objectionOrderRecordView;
    }

    private final ObjectionOrderRecordContract.ObjectionOrderRecordView objectionOrderRecordView;

    /**
     * The body nests paging and filters, e.g. page 3 gives page={currentPage:3, pageSize:10} and
     * params={vehicleId from getCardId, searchTime from getMonth}.
     */
    @Override public void objectionOrderRecordList(final int requestDataType) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pageMap = new HashMap<>();
        pageMap.put("currentPage", mCurrentPage);
        pageMap.put("pageSize", 10);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("vehicleId", objectionOrderRecordView.getCardId());
        paramsMap.put("searchTime", objectionOrderRecordView.getMonth());
        map.put("page", pageMap);
        map.put("params", paramsMap);
        objectionOrderRecordView.showDialog("加载中...");
        ObjectionOrderModel.objectionWorkList(new CommonCallBack() {
            @Override public void onSucess(Object o) {
                objectionOrderRecordView.missDialog();
                List response = (List) o;
                // A request type outside the three constants matches no case, so success then only
                // dismisses the dialog.
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (response == null || response.size() == 0) {
                            objectionOrderRecordView.noDataShow();
                        } else {
                            objectionOrderRecordView.onInitComplete(response);
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (response == null || response.size() == 0) {
                            objectionOrderRecordView.noDataShow();
                        } else {
                            objectionOrderRecordView.onRefreshComplete(response);
                        }
                        break;
                    // Load-more passes the list through even when it is null or empty, leaving the
                    // view to treat that as the end of paging; init and refresh show the empty
                    // state instead.
                    case Constants.REQUEST_LOAD:
                        objectionOrderRecordView.onLoadMoreComplete(response);
                        break;
                }
            }

            @Override public void onFailure(String message) {
                objectionOrderRecordView.missDialog();
                // Example: a load-more that advanced the page from 2 to 3 and then fails puts it
                // back to 2.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                // Only the initial load replaces the screen: the exact network-error text checked
                // here shows the HTTP exception view, and any other message is toasted and
                // followed by the empty state. Refresh and load-more failures only toast and keep
                // the current list.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (message.equals("网络异常")) {
                        objectionOrderRecordView.httpExceptionShow();
                    } else {
                        objectionOrderRecordView.showToast(message);
                        objectionOrderRecordView.noDataShow();
                    }
                } else {
                    objectionOrderRecordView.showToast(message);
                }
            }

            // Error and completion only hide the dialog; they leave the page and the list
            // unchanged.
            @Override public void onError() {
                objectionOrderRecordView.missDialog();
            }

            @Override public void onComplete() {
                objectionOrderRecordView.missDialog();
            }
        }, (RxActivity) objectionOrderRecordView, map);
    }

    @Override public void onRefresh() {
        mCurrentPage = 1;
        objectionOrderRecordList(Constants.REQUEST_REFRESH);
    }

    @Override public void onLoadMore() {
        // The page is advanced before the request and rolled back on failure, so a failed
        // load more asks for the same page on the next try.
        mCurrentPage++;
        objectionOrderRecordList(Constants.REQUEST_LOAD);
    }

    /**
     * Fetches cars without showing a dialog. A non-empty list goes to getSuccess, while a null or
     * empty one only shows a toast.
     */
    @Override public void carsList() {
        ObjectionOrderModel.objectionCarsList(new CommonCallBack() {

            // Completion and error are ignored, so an error gives the user no sign.
            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }

            @Override public void onSucess(Object o) {
                List response = (List) o;
                if (response != null && response.size() > 0) {
                    objectionOrderRecordView.getSuccess(response);
                } else {
                    objectionOrderRecordView.showToast("暂无车辆");
                }
            }

            @Override public void onFailure(String message) {
                objectionOrderRecordView.showToast(message);
            }
        }, (RxActivity) objectionOrderRecordView);
    }
}
