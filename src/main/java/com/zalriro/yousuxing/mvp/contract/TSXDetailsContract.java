/*
 * Contract for a card's record list and for its detail and payment screen. The paging calls match
 * TSXDetailsListView's init, refresh and load-more callbacks and its empty and failure states.
 * Info lookup and payment preparation match TSXInforView's getTSXInfo and success callbacks.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TSXCardDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;

import java.util.List;

public interface TSXDetailsContract {
    interface TSXDetailsListPresenter {
        void DetailsList(int requestDataType);
        void onRefresh();
        void onLoadMore();
        void TSXInfo(String cardAcctId);
        void wxPay(String money);
        /**
         * Unlike wxPay, which takes only a money string, this call also takes a pay type.
         */
        void zfbPay(String payType, String amount );
    }
    interface TSXDetailsListView extends Baseview{
        void onInitComplete(List<TSXCardListBean> list);
        void onRefreshComplete(List<TSXCardListBean> list);
        void onLoadMoreComplete(List<TSXCardListBean> list);
        void noDataShow();
        void httpExceptionShow();
    }

    interface TSXInforView extends Baseview{
        void getTSXInfo(TSXCardDetailsBean cardBean);
        void success(WXPrepareBean wxPrepareBean);
    }
}
