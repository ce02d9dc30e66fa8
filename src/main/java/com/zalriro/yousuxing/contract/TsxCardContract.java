/*
 * Card list contract covering paging, keyword query, refresh, card selection, and binding by card
 * number and phone. It declares two view types. View receives first and appended pages, an empty
 * state and loading changes. DetailView receives a card detail bean and a prepay bean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TSXCardDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;

import java.util.List;

public interface TsxCardContract {

    interface Presenter {
        void onLoad();
        void onPageChange(int next);
        void onSelectCard(String cardNo);
        void onQuery(String keyword);
        void onRefresh();
        void onBind(String cardNo, String phone);
    }

    interface View extends BaseView{
        void showFirstPage(List<TSXCardListBean> list);
        void appendPage(List<TSXCardListBean> list);
        void showLoading();
        void hideLoading();
        /**
         * showEmpty still takes a list, so the view is handed data even in the empty case.
         */
        void showEmpty(List<TSXCardListBean> list);
    }

    interface DetailView extends BaseView{
        void showCardDetail(TSXCardDetailsBean tsxCardDetailsBean);
        void showPrepay(WXPrepareBean wxPrepareBean);
    }
}
