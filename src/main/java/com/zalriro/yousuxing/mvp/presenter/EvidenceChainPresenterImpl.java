/*
 * Loads the evidence chain for one toll audit record and passes the raw result to the view. A
 * progress dialog is shown while the request runs and closed by every callback. The view must be
 * an RxActivity, since the model call casts it to one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.EvidenceChainContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.RepairFeeModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class EvidenceChainPresenterImpl implements EvidenceChainContract.EvidenceChainPresenter {

    private EvidenceChainContract.EvidenceChainView evidenceChainView;

    public EvidenceChainPresenterImpl(EvidenceChainContract.EvidenceChainView evidenceChainView) {
        this.evidenceChainView = evidenceChainView;
    }

    @Override
    public void getEvidenceChain(String billId, String type) {
        Map<String, Object> map = new HashMap<>();
        // billId is sent as the audit id and type as the toll province id.
        map.put("auditId", billId);
        map.put("tollProvinceId", type);
        evidenceChainView.showDialog("加载中...");
        RepairFeeModel.getEvidenceChain(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                evidenceChainView.missDialog();
                // The result is passed on unchecked and uncast, so the view must handle its type
                // and a null value.
                evidenceChainView.requestSuccess(data);
            }

            // Failures close the dialog and show the message.
            @Override
            public void onFailure(String errMsg) {
                evidenceChainView.missDialog();
                evidenceChainView.showToast(errMsg);
            }

            @Override
            public void onError() {
                // Errors only close the dialog and show no message.
                evidenceChainView.missDialog();
            }

            @Override
            public void onComplete() {
                evidenceChainView.missDialog();
            }
        }, (RxActivity) evidenceChainView, map);
    }
}
