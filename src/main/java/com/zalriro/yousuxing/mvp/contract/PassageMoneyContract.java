/*
 * Declares a contract for a paged list of PassageMoneyBean entries plus payment steps. The
 * presenter can page the list, call wxPay or payPassageMoney with a transaction id, and take an
 * IdsBean in getId. The view's getIdSuccess receives a String.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyBean;

import java.util.List;

public interface PassageMoneyContract {
    interface PassageMoneyListView extends Baseview {
        void onRefreshComplete(List<PassageMoneyBean> list);

        void onLoadMoreComplete(List<PassageMoneyBean> list);

        void onInitComplete(List<PassageMoneyBean> list);

        void noDataShow();

        void httpExceptionShow();

        void getIdSuccess(String bean);
    }

    interface PassageMoneyPresenter {
        void onRefresh();

        void onLoadMore();

        void passageMoneyList(int requestDataType);

        void wxPay(String transId);

        void getId(IdsBean ids);

        /**
         * money is a boxed Double, so a caller can pass null where a primitive would not allow it.
         */
        void payPassageMoney(Double money,String transId);
    }
}
