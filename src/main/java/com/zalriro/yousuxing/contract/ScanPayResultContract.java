/*
 * Queries a scan payment result by a transferId string and hands the resulting ScanPayResultBean
 * to the view.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ScanPayResultBean;

public interface ScanPayResultContract {

    interface ScanPayResultView extends BaseView {

        void showScanPayResult(ScanPayResultBean payResultBean);
    }

    interface ScanPayResultPresenter {

        void loadScanPayResult(String transferId);
    }
}
