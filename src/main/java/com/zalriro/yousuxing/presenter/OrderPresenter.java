/*
 * Validates and submits a mailing request for the view's application, then sends a follow-up
 * payment request and loads the express list. onLoad checks the fields in a fixed order and stops
 * at the first failure with that field's prompt. It then maps the view getters onto server keys
 * and posts them through ExpressRequests.queryExpressStatus. onQuery and onPageChange each send
 * one request and route the outcome to the view. The view object must also be an RxActivity,
 * because every request casts it.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.ExpressListContract;
import com.zalriro.yousuxing.request.ExpressRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPresenter implements ExpressListContract.Presenter {
    private ExpressListContract.View2 view;

    public OrderPresenter(ExpressListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onLoad() {
        // isSigned picks which fields are required. When true, a status other than -1 and a
        // non-empty getCity are needed; when false, a non-empty getTime is needed.
        if (view.isSigned()) {
            if (view.getStatus() == -1) {
                view.showMessage("请选择快递公司");
                return;
            }
            if (TextUtils.isEmpty(view.getCity())) {
                view.showMessage("请输入快递单号");
                return;
            }
        } else {
            if (TextUtils.isEmpty(view.getTime())) {
                view.showMessage("请输入无法正常邮寄原因");
                return;
            }
        }
        if (TextUtils.isEmpty(view.getReceiver())) {
            view.showMessage("请输入收货人");
            return;
        }
        // getRemark must be non-empty and must pass ADIWebUtils.isPhone; it is sent as expressTel.
        if (TextUtils.isEmpty(view.getRemark())) {
            view.showMessage("请输入手机号码");
            return;
        }
        if (!ADIWebUtils.isPhone(view.getRemark())) {
            view.showMessage("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(view.getReceiver())) {
            view.showMessage("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(view.getPhone())) {
            view.showMessage("请选择地区");
            return;
        }
        if (TextUtils.isEmpty(view.getCompany())) {
            view.showMessage("请输入详细地址");
            return;
        }
        // Keys do not follow getter names: getAddress goes to applyId, getCompany to expressAddr,
        // getPhone to expressArea, getCity to expressId, and getRemark to expressTel.
        Map<String, Object> map = new HashMap<>();
        map.put("applyId", view.getAddress());
        map.put("expressAddr", view.getCompany());
        map.put("expressArea", view.getPhone());
        map.put("expressId", view.getCity());
        map.put("expressMan", view.getReceiver());
        map.put("expressTel", view.getRemark());
        map.put("expressType", view.getStatus());
        // hasPost is sent as a Boolean and expressType as the int status. reason is sent even when
        // isSigned is true, in which case getTime was never checked.
        map.put("hasPost", view.isSigned());
        map.put("payMeney", "0");
        map.put("reason", view.getTime());
        view.showError("提交中...");
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onNetError() {
                view.hideProgress();
            }

            @Override
            public void onFail(String errorMsg) {
                view.hideProgress();
                view.showMessage(errorMsg);
            }

            // Success calls only showLoading; progress is hidden only on network error or failure.
            @Override
            public void onSuccess(Object o) {
                view.showLoading();
            }

            @Override
            public void onComplete() {
            }
        };
        ExpressListContract.View2 activity = view;
        ExpressRequests.queryExpressStatus(requestCallback, (RxActivity) activity, map);

    }

    @Override
    public void onQuery() {
        // HashMap accepts the null clientIp value. The request id is taken from getAddress, the
        // same value sent as applyId in onLoad.
        Map<String, Object> map = new HashMap<>();
        map.put("clientIp", null);
        map.put("payChannel", "WX");
        map.put("pushRecId", view.getAddress());
        map.put("totalMoney", "0");
        ExpressRequests.queryExpressInfo(new RequestCallback() {
                                             @Override
                                             public void onNetError() {
                                                 view.hideProgress();
                                             }

                                             @Override
                                             public void onFail(String errorMsg) {
                                                 view.hideProgress();
                                                 view.showMessage(errorMsg);
                                             }

                                             @Override
                                             public void onSuccess(Object o) {
                                                 // Success hides progress and calls showEmpty.
                                                 // hideProgress may run again in onComplete.
                                                 view.hideProgress();
                                                 view.showEmpty();
                                             }

                                             @Override
                                             public void onComplete() {
                                                 view.hideProgress();
                                             }
                                         }, (RxActivity) view,
                map);
    }

    /**
     * Fetches the list for a fixed id string. The view is updated only with a non-null, non-empty
     * list, so an empty result leaves the screen unchanged, and network errors are ignored.
     */
    @Override
    public void onPageChange() {
        ExpressRequests.queryExpressList(new RequestCallback() {
            @Override
            public void onNetError() {

            }

            @Override
            public void onFail(String errorMsg) {
                view.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                List list = (List) o;
                if (list != null && list.size() > 0) {
                    view.showExpressList(list);
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, "1124937023526404104");

    }
}
