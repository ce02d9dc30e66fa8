/*
 * Declares a paged parking record list: the presenter loads, selects a page and refreshes, and the
 * view has show, append and refresh calls plus loading and empty states.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ParkRecordBean;

import java.util.List;

/**
 * 停车记录
 */
public interface ParkRecordContract {
    interface Presenter {
        void loadRecords();
        void selectPage(int page);
        void onRefresh();
    }
    interface View2 extends BaseView {
        void showRecords(List<ParkRecordBean> beans);
        void appendRecords(List<ParkRecordBean> beans);
        void refreshRecords(List<ParkRecordBean> beans);
        void showLoading();
        void showEmpty();
    }
}
