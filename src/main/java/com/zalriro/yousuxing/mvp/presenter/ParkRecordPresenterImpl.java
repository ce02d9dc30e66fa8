/*
 * Presenter for a paged list of parking records. parkRecordList asks ParkingListModel for page
 * mCurrentPage, 10 items per page, and routes the result to the view by request type. onRefresh
 * resets to page 1, and onLoadMore advances one page before requesting. A failed load-more steps
 * the page back.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ParkRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ParkingListModel;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkRecordPresenterImpl implements ParkRecordContract.ParkRecordPresenter {
    private int mCurrentPage = 1;
    private final ParkRecordContract.ParkRecordListView parkListView;

    public ParkRecordPresenterImpl(ParkRecordContract.ParkRecordListView parkListView) {
        this.parkListView = parkListView;
    }

    /**
     * An init request does not reset the page, so it asks for whatever mCurrentPage holds, which
     * is 1 on a new instance.
     */
    @Override
    public void parkRecordList(final int requestDataType) {
        Map<String, Object> mainMap = new HashMap<>();
        mainMap.put("current", mCurrentPage);
        mainMap.put("size", 10);
        ParkingListModel.requestParkingList(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                List parkBeen = (List) t;
                // Init shows the list or the empty view; refresh uses the shared check below; load
                // passes the list, even null or empty, to onLoadMoreComplete; any other type
                // stops.
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (parkBeen != null && parkBeen.size() != 0) {
                            parkListView.onInitComplete(parkBeen);
                        } else {
                            parkListView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        break;
                    case Constants.REQUEST_LOAD:
                        parkListView.onLoadMoreComplete(parkBeen);
                        return;
                    default:
                        return;
                }
                if (parkBeen != null && parkBeen.size() != 0) {
                    parkListView.onRefreshComplete(parkBeen);
                } else {
                    parkListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Always rolls back the load-more increment. For example, if page 2 fails, the
                // counter returns to 1 and the next onLoadMore asks for page 2 again.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                // On init, a "网络异常" message shows the network-error view and any other failure
                // shows the empty view rather than a toast. Refresh and load failures are toasts.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (msg.equals("网络异常")) {
                        parkListView.httpExceptionShow();
                    } else {
                        parkListView.noDataShow();
                    }
                } else {
                    parkListView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                parkListView.missDialog();
            }

            @Override
            public void onComplete() {
                parkListView.missDialog();
            }
        }, parkListView.getContext(), mainMap);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        parkRecordList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        mCurrentPage++;
        parkRecordList(Constants.REQUEST_LOAD);
    }
}
