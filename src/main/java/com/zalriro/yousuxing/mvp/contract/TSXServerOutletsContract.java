/*
 * Contract for a paged, searchable list of service outlets. The search text is the view's
 * getSearchName rather than a presenter parameter. Results have separate init, refresh and
 * load-more callbacks, plus empty and network-failure states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TSXServerOutletsBean;

import java.util.List;

public interface TSXServerOutletsContract {
    interface TSXServerOutletsPresenter {
        void hallList(int requestDataType);
        void onRefresh();
        void onLoadMore();
    }
    interface TSXServerOutletsView extends Baseview{
        String getSearchName();
        void onInitComplete(List<TSXServerOutletsBean> list);
        void onRefreshComplete(List<TSXServerOutletsBean> list);
        void onLoadMoreComplete(List<TSXServerOutletsBean> list);
        void noDataShow();
        void httpExceptionShow();
    }
}
