/*
 * Presenter for an order screen. It loads courier companies, starts a payment request, and
 * validates and submits the shipping details of an application. Every input is read from the
 * OrderView, and every result goes back through it. Each method builds its parameters from the
 * view's getters and calls a static OrderModel method with a CommonCallBack and the view cast to
 * RxActivity. The view must therefore be an RxActivity, or the cast throws ClassCastException
 * before any request is sent.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.OrderContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.OrderModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPresenterImpl implements OrderContract.OrderPresenter {
    private OrderContract.OrderView orderView;

    public OrderPresenterImpl(OrderContract.OrderView orderView) {
        this.orderView = orderView;
    }

    /**
     * Requests the companies of type Constants.EXPRESSAGE_COMPANY_TYPE. getSuccess is called only
     * for a list with at least one entry, so a null or empty result leaves the view unchanged. A
     * failure message is shown as a toast, and error and completion do nothing here.
     */
    @Override
    public void expressList() {
        OrderModel.expressList(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                List expressBeen = (List) t;
                if (expressBeen != null && expressBeen.size() > 0) {
                    orderView.getSuccess(expressBeen);
                }
            }

            @Override
            public void onFailure(String msg) {
                orderView.showToast(msg);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) orderView, Constants.EXPRESSAGE_COMPANY_TYPE);
    }

    /**
     * Pays through the "WX" channel for the view's apply id, with totalMoney fixed at "0" and a
     * null clientIp. Every callback closes the loading dialog, and success then reports
     * paySuccess.
     */
    @Override
    public void orderPay() {
        Map<String, Object> payMap = new HashMap<>();
        payMap.put("clientIp", null);
        payMap.put("payChannel", "WX");
        payMap.put("pushRecId",orderView.getApplyId());
        payMap.put("totalMoney", "0");
        OrderModel.orderPay(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                orderView.missDialog();
                orderView.paySuccess();
            }

            @Override
            public void onFailure(String msg) {
                orderView.missDialog();
                orderView.showToast(msg);
            }

            @Override
            public void onError() {
                orderView.missDialog();
            }

            @Override
            public void onComplete() {
                orderView.missDialog();
            }
        }, (RxActivity) orderView, payMap);
    }

    /**
     * Checks run in order and stop at the first failure with a toast. A posted item needs an
     * express type other than -1 and a non-empty tracking number, and an unposted one needs a
     * reason. Both then need a consignee, a phone that is non-empty and passes
     * ADIWebUtils.isPhone, an area and an address.
     */
    @Override
    public void orderSure() {
        if (orderView.getHasPost()) {
            if (orderView.getExpressType() == -1) {
                orderView.showToast("请选择快递公司");
                return;
            }
            if (TextUtils.isEmpty(orderView.getExpressId())) {
                orderView.showToast("请输入快递单号");
                return;
            }
        } else {
            if (TextUtils.isEmpty(orderView.getReason())) {
                orderView.showToast("请输入无法正常邮寄原因");
                return;
            }
        }
        if (TextUtils.isEmpty(orderView.getExpressMan())) {
            orderView.showToast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(orderView.getExpressTel())) {
            orderView.showToast("请输入手机号码");
            return;
        }
        if (!ADIWebUtils.isPhone(orderView.getExpressTel())) {
            orderView.showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(orderView.getExpressMan())) {
            orderView.showToast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(orderView.getExpressArea())) {
            orderView.showToast("请选择地区");
            return;
        }
        if (TextUtils.isEmpty(orderView.getExpressAddr())) {
            orderView.showToast("请输入详细地址");
            return;
        }
        // Every field goes into the map whatever hasPost is, so the fields that were not checked
        // are sent exactly as the getters return them, possibly empty.
        Map<String, Object> sureMap = new HashMap<>();
        sureMap.put("applyId", orderView.getApplyId());
        sureMap.put("expressAddr", orderView.getExpressAddr());
        sureMap.put("expressArea", orderView.getExpressArea());
        sureMap.put("expressId", orderView.getExpressId());
        sureMap.put("expressMan", orderView.getExpressMan());
        sureMap.put("expressTel", orderView.getExpressTel());
        sureMap.put("expressType", orderView.getExpressType());
        sureMap.put("hasPost", orderView.getHasPost());
        // The payment amount is always sent as the string "0".
        sureMap.put("payMeney", "0");
        sureMap.put("reason", orderView.getReason());
        // The dialog opens only after validation passes, so a rejected form never shows it.
        // Failure and error close it, while success only calls commitSuccess.
        orderView.showDialog("提交中...");
        OrderModel.orderSure(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                orderView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                orderView.missDialog();
                orderView.showToast(msg);

            }

            @Override
            public void onError() {
                orderView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) orderView, sureMap);
    }
}
