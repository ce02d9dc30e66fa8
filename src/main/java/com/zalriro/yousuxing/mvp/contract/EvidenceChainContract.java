/*
 * Presenter and view for fetching an evidence chain by dispute id and trade time; the result
 * reaches the view untyped, as Object.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface EvidenceChainContract {

    interface EvidenceChainPresenter {

        void getEvidenceChain(String disputeId, String tradeTime);
    }

    interface EvidenceChainView extends Baseview {

        void requestSuccess(Object attr);
    }
}
