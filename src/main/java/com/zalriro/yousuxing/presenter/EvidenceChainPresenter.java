/*
 * Fetches the evidence chain for one audit in a given toll province and passes the raw response to
 * the view. loadEvidenceChain sends auditId and tollProvinceId and shows loading text through
 * showError. Every callback hides progress. The view must extend RxActivity for the cast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.GenericContract;
import com.zalriro.yousuxing.request.RepairFeeRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class EvidenceChainPresenter implements GenericContract.GenericPresenter {
    private GenericContract.GenericView evidenceChainView;

    public EvidenceChainPresenter(GenericContract.GenericView evidenceChainView) {
        this.evidenceChainView = evidenceChainView;
    }
    @Override
    public void loadEvidenceChain(String auditId, String tollProvinceId) {
        Map<String, Object> params = new HashMap<>();
        // Both ids are sent as given, with no empty or null check.
        params.put("auditId", auditId);
        params.put("tollProvinceId", tollProvinceId);
        evidenceChainView.showError("加载中...");
        RepairFeeRequests.loadEvidenceChain(new RequestCallback() {
            @Override
            public void onStart() {
                evidenceChainView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                // Errors hide progress and show the message.
                evidenceChainView.hideProgress();
                evidenceChainView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                evidenceChainView.hideProgress();
                // data is handed over uncast and unchecked, so showEvidence must cope with null
                // and with whatever concrete type the request returns.
                evidenceChainView.showEvidence(data);
            }

            @Override
            public void onComplete() {
                evidenceChainView.hideProgress();
            }
        },(RxActivity)evidenceChainView,params);
    }
}
