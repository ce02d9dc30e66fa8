/*
 * Pages through consumption records using init, refresh and load-more modes, and each mode is
 * reported to its own view callback. The view supplies the filters as Strings: date type, month,
 * plate number and color.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ApplyConsumeBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface ApplyConsumeContract {
    interface ApplyConsumePresenter {
        void onRefresh();

        void onLoadMore();

        /**
         * Loads complaint types, which are delivered to the view's complainType(List) overload.
         */
        void complainType();

        /**
         * requestDataType is Constants.REQUEST_INIT, REQUEST_REFRESH or REQUEST_LOAD.
         */
        void tripList(int requestDataType);
    }

    interface ApplyConsumeView extends Baseview {

        void onRefreshComplete(List<ApplyConsumeBean> data);

        void onLoadMoreComplete(List<ApplyConsumeBean> data);

        void onInitComplete(List<ApplyConsumeBean> data);

        void noDataShow();

        void httpExceptionShow();

        String dateType();

        String monthDate();

        String carNum();

        String color();

        //申诉类型
        void complainType(List<ComplainTypeBean> typeBean);
    }
}
