/*
 * Declares a paged consumption list with a type picker. The presenter selects a type, loads, pages
 * and refreshes. The view shows, appends or refreshes entries, shows complaint types and supplies
 * remark, type code, type name and amount.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ApplyConsumeBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

/**
 * 申请消费
 */
public interface ApplyConsumeContract {
    interface View2 extends BaseView {
        void showConsume(List<ApplyConsumeBean> beans);
        void appendConsume(List<ApplyConsumeBean> beans);
        void refreshConsume(List<ApplyConsumeBean> beans);
        void showLoading();
        void showEmpty();
        void showComplainTypes(List<ComplainTypeBean> data);
        String getRemark();
        String getTypeCode();
        String getAmount();
        String getTypeName();
    }
    interface Presenter {
        void selectType();
        void loadConsume();
        void selectPage(final int page);
        void onRefresh();
    }
}
