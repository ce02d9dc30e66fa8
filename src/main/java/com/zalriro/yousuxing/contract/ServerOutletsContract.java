/*
 * Paged service outlet list contract. The presenter handles load, refresh and page changes, and
 * the view supplies the city name. The view then shows first, appended or empty pages, along with
 * its loading state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TSXServerOutletsBean;

import java.util.List;

public interface ServerOutletsContract {

    interface Presenter {
        void onPageChange(int next);
        void onRefresh();
        void onLoad();
    }

    interface View extends BaseView {
        void showFirstPage(List<TSXServerOutletsBean> list);
        void appendPage(List<TSXServerOutletsBean> list);
        String getCityName();
        void showEmpty(List<TSXServerOutletsBean> list);
        void showLoading();
        void hideLoading();
    }
}
