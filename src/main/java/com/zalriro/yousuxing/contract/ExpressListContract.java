/*
 * Express list contract whose presenter methods all take no arguments. The view exposes getters
 * for phone, city, address, company, time, receiver, express number, status, remark and a signed
 * flag. It also shows the list, an empty state and loading.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ExpressfListBean;

import java.util.List;

public interface ExpressListContract {

    interface Presenter {
        void onQuery();
        void onPageChange();
        void onLoad();
    }

    interface View extends BaseView {
        String getPhone();
        String getCity();
        String getAddress();
        String getCompany();
        String getTime();
        String getReceiver();
        String getExpressNo();
        int getStatus();
        /**
         * Boxed Boolean, so the signature allows a null result.
         */
        Boolean isSigned();
        void showEmpty();
        void showLoading();
        String getRemark();
        void showExpressList(List<ExpressfListBean> list);
    }
}
