/*
 * Declares a paged record list: the presenter loads, selects a page and refreshes, and the view
 * has separate show, append and refresh calls for the records plus loading and empty states.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordBean;

import java.util.List;

/**
 * etc取消申请记录
 */
public interface EtcCancelRecordContract {
    interface View2 extends BaseView {
        void showRecords(List<EtcCancelRecordBean.PageBean.RecordsBean> beans);
        void appendRecords(List<EtcCancelRecordBean.PageBean.RecordsBean> bean);
        void refreshRecords(List<EtcCancelRecordBean.PageBean.RecordsBean> bean);
        void showLoading();
        void showEmpty();
    }
    interface Presenter {
        void loadRecords();
        void selectPage(int page);
        void onRefresh();
    }
}
