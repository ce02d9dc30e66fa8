/*
 * Loads one vehicle's detail. getInfo reads cpuId, obuId and vehicleId from the view, shows a
 * progress dialog, and passes a callback to EtcCancelModel.cancelCarDetail. The callback closes
 * the dialog on every outcome and gives a non-null result to the view's getSuccess.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.EtcCancelCarDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EtcCancelModel;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class EtcCancelCarDetailPresenterImpl implements EtcCancelCarDetailContract.EtcCancelCarDetailPresenter {
    private final EtcCancelCarDetailContract.EtcCancelCarDetailView etcCancelCarDetailView;

    public EtcCancelCarDetailPresenterImpl(EtcCancelCarDetailContract.EtcCancelCarDetailView etcCancelCarDetailView) {
        this.etcCancelCarDetailView = etcCancelCarDetailView;
    }

    @Override
    public void getInfo() {
        // The map is rebuilt on each call, so the ids always reflect what the view holds at that
        // moment.
        Map<String, Object> map = new HashMap<>();
        map.put("cpuId", etcCancelCarDetailView.cpuId());
        map.put("obuId", etcCancelCarDetailView.obuId());
        map.put("vehicleId", etcCancelCarDetailView.vehicleId());
        etcCancelCarDetailView.showDialog("提交中...");
        // The view is cast to RxActivity as an argument, so a view that is not an RxActivity
        // throws ClassCastException before the model is called.
        EtcCancelModel.cancelCarDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                etcCancelCarDetailView.missDialog();
                // The cast is unchecked, and a null result is shown as a toast, so getSuccess
                // never receives null.
                EtcCancelCarDetailBean bean = (EtcCancelCarDetailBean) obj;
                if (bean != null) {
                    etcCancelCarDetailView.getSuccess(bean);
                } else {
                    etcCancelCarDetailView.showToast("数据异常");
                }
            }

            @Override
            public void onFailure(String err_msg) {
                etcCancelCarDetailView.showToast(err_msg);
                etcCancelCarDetailView.missDialog();
            }

            @Override
            public void onError() {
                etcCancelCarDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCancelCarDetailView.missDialog();
            }
        }, (RxActivity) etcCancelCarDetailView, map);
    }
}
