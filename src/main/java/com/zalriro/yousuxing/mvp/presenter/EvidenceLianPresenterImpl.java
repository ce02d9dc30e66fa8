/*
 * Fetches the evidence chain for a payment audit and passes the parsed bean to the view. No
 * progress dialog is shown, and only failures or an empty result produce a toast.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.EvidenceLianContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.zalriro.yousuxing.mvp.model.bean.EvidenceChainBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class EvidenceLianPresenterImpl implements EvidenceLianContract.EvidenceLianPresenter {

    private EvidenceLianContract.EvidenceLianView evidenceLianView;
    private Context context;

    public EvidenceLianPresenterImpl(Context context, EvidenceLianContract.EvidenceLianView evidenceLianView) {
        this.context = context;
        this.evidenceLianView = evidenceLianView;
    }

    @Override
    public void getEvidence(int payProvinceId, String auditId) {

        // The view is cast to RxActivity for lifecycle binding, so it must be one.
        PayTrafficModel.evidenceChain(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                EvidenceChainBean evidenceChainBean = (EvidenceChainBean) data;
                // A successful call with a null bean is treated as an error and reported by toast.
                if (evidenceChainBean != null){
                    evidenceLianView.getSuccess(evidenceChainBean);
                }else {
                    evidenceLianView.showToast("获取证据链异常");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                evidenceLianView.showToast(errMsg);
            }

            // Errors and completion are ignored, so an error leaves the user with no feedback.
            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) evidenceLianView,payProvinceId, auditId);
    }


}
