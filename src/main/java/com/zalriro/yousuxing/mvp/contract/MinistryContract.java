/*
 * The view has one success callback named for each of the three presenter calls: requestOk gets
 * MinistryPayBean.ListBean items, relSuccess has no data, and signSuccess gets an AccountSignBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.AccountSignBean;
import com.zalriro.yousuxing.mvp.model.bean.MinistryPayBean;

import java.util.List;

public interface MinistryContract {
    interface MinistrysListView extends Baseview{
        void requestOk(List<MinistryPayBean.ListBean> list);
        void noDataShow();
        void httpExceptionShow();
        void relSuccess();
        void signSuccess(AccountSignBean bean);
    }

    interface MinistrysListPresenter{
        void requestList();
        void accountChannelRel();
        void accountSign();
    }
}
