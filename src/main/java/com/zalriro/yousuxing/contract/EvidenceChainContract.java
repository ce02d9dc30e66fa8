/*
 * Loads an evidence chain for a list position and a chainMd5 string, and shows the resulting
 * EvidenceChainBean on the view.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.EvidenceChainBean;

public interface EvidenceChainContract {

    interface EvidenceChainView extends BaseView {

        void showEvidenceChain(EvidenceChainBean chainBean);
    }

    interface EvidenceChainPresenter {

        void loadEvidenceChain(int position,String chainMd5);
    }
}
