/*
 * Presenter and view for fetching evidence by an int caseId and a trade time, delivered as an
 * EvidenceChainBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.EvidenceChainBean;

public interface EvidenceLianContract {

    interface EvidenceLianPresenter {

        void getEvidence(int caseId, String tradeTime);
    }

    interface EvidenceLianView extends Baseview {

        void getSuccess(EvidenceChainBean attr);
    }
}
