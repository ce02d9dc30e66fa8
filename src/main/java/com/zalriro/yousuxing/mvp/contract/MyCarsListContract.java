/*
 * carsList takes an id and a nature string. The result reaches getSuccess as CarsListBean items,
 * and the view also declares noDataShow and httpExceptionShow.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;

import java.util.List;

public interface MyCarsListContract {
    interface MyCarsListView extends Baseview{
        void getSuccess(List<CarsListBean> list);
        void httpExceptionShow();
        void noDataShow();
    }

    interface MyCarsListPresenter{
        void carsList(String id, String nature);
    }

}
