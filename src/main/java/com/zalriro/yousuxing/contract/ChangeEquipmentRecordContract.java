/*
 * Declares a presenter that loads equipment change records and a view that shows them, a loading
 * state or an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentRecordBean;

import java.util.List;

/**
 * 更换设备记录
 */
public interface ChangeEquipmentRecordContract {
    interface Presenter {
        void loadRecords();
    }
    interface View2 extends BaseView {
        void showRecords(List<ChangeEquipmentRecordBean> records);
        void showLoading();
        void showEmpty();
    }
}
