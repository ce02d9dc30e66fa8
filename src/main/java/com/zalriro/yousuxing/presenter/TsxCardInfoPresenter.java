/*
 * Loads the list of ID types to choose from, and looks up a card number from the owner details
 * entered in the IdTypeView. getIdTypes runs without a progress indicator. getCardNum first
 * validates four fields, then sends them while showing a progress indicator that every callback
 * outcome hides. The view is cast to RxActivity for both requests.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.IdTypeContract;
import com.zalriro.yousuxing.request.CardRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardNumBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TsxCardInfoPresenter implements IdTypeContract.IdTypePresenter {
    private final IdTypeContract.IdTypeView view;

    public TsxCardInfoPresenter(IdTypeContract.IdTypeView view) {
        this.view = view;
    }

    @Override
    public void getIdTypes() {
        CardRequest.getIdTypes(new RequestCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                List beans = (List) data;
                // A null or empty list makes no view call.
                if (beans != null && beans.size() > 0) {
                    view.showIdTypes(beans);
                }
            }

            @Override
            public void onStart() {

            }
        }, (RxActivity) view);
    }

    @Override
    public void getCardNum() {
        // Fields are checked in this order, and the first empty one stops the request with its
        // message; nothing is sent until all four are filled.
        if (TextUtils.isEmpty(view.getIdType())) {
            view.showMessage("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(view.getName())) {
            view.showMessage("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(view.getIdHint())) {
            view.showMessage("请选择证件类型");
            return;
        }
        if (TextUtils.isEmpty(view.getIdNumber())) {
            view.showMessage("请输入证件号码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The getIdType value goes out as planNo and the getIdHint value as ownerIdType.
        params.put("ownerIdNum", view.getIdNumber());
        params.put("ownerIdType", view.getIdHint());
        params.put("ownerName", view.getName());
        params.put("planNo", view.getIdType());
        view.showError("提交中...");
        CardRequest.getCardNum(new RequestCallback() {
            @Override
            public void onComplete() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                TsxCardNumBean bean = (TsxCardNumBean) data;
                // A null bean hides progress without showing any message.
                if (bean != null) {
                    view.showCardNum(bean);
                }
            }

            @Override
            public void onStart() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }
}
