/*
 * Requests the objection orders for a vehicle and a date from ObjectionOrderModel. It then shows
 * the list, an empty state, the network-error screen or a toast. A loading dialog opens first and
 * every callback closes it. The view must be an RxActivity, since it is cast to one for the call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ObjectionOrderListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ObjectionOrderModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectionOrderListPresenterImpl implements ObjectionOrderListContract.ObjectionOrderListPresenter {
    private ObjectionOrderListContract.ObjectionOrderListView objectionOrderListView;

    public ObjectionOrderListPresenterImpl(ObjectionOrderListContract.ObjectionOrderListView objectionOrderListView) {
        this.objectionOrderListView =objectionOrderListView;
    }

    @Override
    public void requestList(String vehicleId, String date) {
        objectionOrderListView.showDialog("加载中...");
        // Both arguments go into the map unchanged, so a date is sent in whatever format the
        // caller gives.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("vehicleId", vehicleId);
        requestMap.put("date", date);
        ObjectionOrderModel.objectionOrderList(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                objectionOrderListView.missDialog();
                List data = (List) t;
                // A null list and an empty one are treated alike, so requestSuccess only receives
                // a list with at least one item.
                if (data == null || data.size() == 0) {
                    objectionOrderListView.noDataShow();
                } else {
                    objectionOrderListView.requestSuccess(data);
                }
            }

            @Override
            public void onFailure(String error) {
                objectionOrderListView.missDialog();
                // Only an exact match with the network-error text shows the error screen. Any
                // other message becomes a toast.
                if (error.equals("网络异常")) {
                    objectionOrderListView.httpExceptionShow();
                } else {
                    objectionOrderListView.showToast(error);
                }
            }

            @Override
            public void onError() {
                objectionOrderListView.missDialog();
            }

            @Override
            public void onComplete() {
                objectionOrderListView.missDialog();
            }
        }, (RxActivity) objectionOrderListView, requestMap);
    }
}
