/*
 * listCard takes no arguments. The view receives NewTsxCardBean items through getListCard, or gets
 * an empty or failure callback.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.NewTsxCardBean;

import java.util.List;

public interface NewTSXCardContract {
    interface NewTSXCardView extends Baseview{
        void getListCard(List<NewTsxCardBean> list);
        void noDataShow();
        void httpExceptionShow();
    }

    interface NewTSXCardPresenter{
        void listCard();
    }
}
