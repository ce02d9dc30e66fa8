/*
 * Fetches the evidence chain for a record identified by type and id and passes it to the view. No
 * progress dialog is used, and onStart and onComplete do nothing. Only a non-null result reaches
 * showEvidenceChain; a null result or an error both end in a message.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.EvidenceChainContract;
import com.zalriro.yousuxing.mvp.model.bean.EvidenceChainBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.trello.rxlifecycle2.components.RxActivity;

public class EvidenceChainPresenter2 implements EvidenceChainContract.EvidenceChainPresenter {

    private EvidenceChainContract.EvidenceChainView evidenceLianView;

    private Context context;

    public EvidenceChainPresenter2(Context context, EvidenceChainContract.EvidenceChainView evidenceLianView) {
        this.context = context;

        this.evidenceLianView = evidenceLianView;
    }

    @Override
    public void loadEvidenceChain(int type, String id) {
        // type and id are forwarded unchanged. The view passed to the constructor must be an
        // RxActivity, because it is cast for this call.
        TrafficRequests.loadEvidenceChain(new RequestCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                evidenceLianView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                // Any other runtime type for data would throw ClassCastException inside this
                // callback.
                EvidenceChainBean evidencelist = (EvidenceChainBean) data;
                if (evidencelist != null) {
                    evidenceLianView.showEvidenceChain(evidencelist);
                } else {
                    evidenceLianView.showMessage("获取证据链异常");
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) evidenceLianView, type, id);
    }
}
