/*
 * Loads card and vehicle detail through ReissueModel.reissueCarDetail while implementing the
 * EtcCancelCarDetail contract, so it drives a view of that contract. The request is keyed by
 * cpuId, obuId and vehicleId read from the view, and a non-null result goes to getSuccess. The
 * view must also be an RxActivity for the cast in the model call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.EtcCancelCarDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReissueModel;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ReissueCarDetailPresenterImpl implements EtcCancelCarDetailContract.EtcCancelCarDetailPresenter {
    private final EtcCancelCarDetailContract.EtcCancelCarDetailView etcCancelCarDetailView;

    public ReissueCarDetailPresenterImpl(EtcCancelCarDetailContract.EtcCancelCarDetailView etcCancelCarDetailView) {
        this.etcCancelCarDetailView = etcCancelCarDetailView;
    }

    @Override
    public void getInfo() {
        // All three ids are read from the view at call time and sent together in one map; HashMap
        // accepts null values, so an id the view returns as null is put in the map as null.
        Map<String,Object> map = new HashMap<>();
        map.put("cpuId",etcCancelCarDetailView.cpuId());
        map.put("obuId",etcCancelCarDetailView.obuId());
        map.put("vehicleId",etcCancelCarDetailView.vehicleId());
        etcCancelCarDetailView.showDialog("提交中...");
        ReissueModel.reissueCarDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                etcCancelCarDetailView.missDialog();
                EtcCancelCarDetailBean mEtcCancelCarDetailBean = (EtcCancelCarDetailBean) o;
                // A null result is reported as a data error toast instead of reaching getSuccess,
                // so the view never receives a null bean.
                if (mEtcCancelCarDetailBean != null) {
                    etcCancelCarDetailView.getSuccess(mEtcCancelCarDetailBean);
                } else {
                    etcCancelCarDetailView.showToast("数据异常");
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure only shows the message as a toast; this path has no network error
                // screen.
                etcCancelCarDetailView.showToast(msg);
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
