/*
 * Binds a card to a vehicle by sending the card number and plate number read from the view. A
 * submitting dialog is shown before the request, every callback path closes it, and only success
 * calls bindSuccess.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TsxCardBindContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.NewTsxCardModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class TsxCardBindPresenteImpl implements TsxCardBindContract.TsxCardBindPresenter {

    /**
     * Its object is also cast to RxActivity for the model call, so the view must be an RxActivity.
     */
    private TsxCardBindContract.TsxCardBindView tsxCardBindView;

    public TsxCardBindPresenteImpl(TsxCardBindContract.TsxCardBindView view) {
        this.tsxCardBindView=view;
    }
    /**
     * Reads both values at call time and sends them without checks; a failure shows the server's
     * error text.
     */
    @Override
    public void bind() {
        tsxCardBindView.showDialog("提交中...");
        Map<String,Object>param=new HashMap<>();
        // The card number goes under "cpuId" and the car number under "plateNo".
        param.put("cpuId",tsxCardBindView.getCardNum());
        param.put("plateNo",tsxCardBindView.getCarNum());
        NewTsxCardModel.tsxCardBind(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                tsxCardBindView.missDialog();
                tsxCardBindView.bindSuccess();
            }

            @Override
            public void onFailure(String error) {
                tsxCardBindView.missDialog();
                tsxCardBindView.showToast(error);
            }

            @Override
            public void onError() {
                tsxCardBindView.missDialog();
            }

            @Override
            public void onComplete() {
                tsxCardBindView.missDialog();
            }

        },(RxActivity)tsxCardBindView,param);
    }
}
