/*
 * Handles an objection order screen with two requests to ObjectionOrderModel: fetching the order's
 * detail and confirming it. Both put the order id in a map, show a dialog before the call, and
 * close it on success, failure and error. The view must be an RxActivity, because it is cast to
 * one for each call. The two methods share no state, so either can be called alone.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ObjectionOrderDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ObjectionOrderModel;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ObjectionOrderDetailPresenterImpl implements ObjectionOrderDetailContract.ObjectionOrderDetailPresenter {
    private ObjectionOrderDetailContract.ObjectionOrderDetailView objectionOrderDetailView;

    public ObjectionOrderDetailPresenterImpl(ObjectionOrderDetailContract.ObjectionOrderDetailView objectionOrderDetailView) {
        this.objectionOrderDetailView =objectionOrderDetailView;
    }

    @Override
    public void requestDetail(String objectionOrderId) {
        objectionOrderDetailView.showDialog("加载中...");
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("objectionOrderId", objectionOrderId);
        ObjectionOrderModel.objectionOrderDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                // A null bean still closes the dialog but never reaches requestSuccess.
                ObjectionOrderDetailBean orderDetailBean = (ObjectionOrderDetailBean) t;
                objectionOrderDetailView.missDialog();
                if (orderDetailBean != null) {
                    objectionOrderDetailView.requestSuccess(orderDetailBean);
                }
            }

            @Override
            public void onFailure(String error) {
                objectionOrderDetailView.missDialog();
                objectionOrderDetailView.showDialog(error);
            }

            @Override
            public void onError() {
                objectionOrderDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                objectionOrderDetailView.missDialog();
            }
        }, (RxActivity) objectionOrderDetailView, requestMap);
    }

    @Override
    public void confirmObjectionOrder(String objectionOrderId) {
        Map<String, Object> requestMap = new HashMap<>();
        // acceptOrNot is always sent as the string "1"; no argument changes it.
        requestMap.put("acceptOrNot", "1");
        requestMap.put("objectionOrderId", objectionOrderId);
        objectionOrderDetailView.showDialog("提交中...");
        ObjectionOrderModel.confirmObjectionOrder(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                // onComplete is empty for this request, so the dialog is closed here, before
                // commitSuccess is called.
                objectionOrderDetailView.missDialog();
                objectionOrderDetailView.commitSuccess();
            }

            @Override
            public void onFailure(String error) {
                objectionOrderDetailView.missDialog();
                objectionOrderDetailView.showToast(error);
            }

            @Override
            public void onError() {
                objectionOrderDetailView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) objectionOrderDetailView, requestMap);
    }
}
