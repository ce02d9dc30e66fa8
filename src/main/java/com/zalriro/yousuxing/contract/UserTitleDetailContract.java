/*
 * Title detail form contract. The presenter loads, saves or cancels. The view supplies name,
 * company, phone, email, address, title, remark and an int status, can clear itself, and shows a
 * title bean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;

public interface UserTitleDetailContract {
    interface Presenter {
        void onLoad();
        void onSave();
        void onCancel();
    }

    interface View extends BaseView {
        String getPhone();
        String getName();
        String getCompany();
        String getEmail();
        String getTitle();
        void clearForm();
        String getAddress();
        String getRemark();
        int getStatus();
        void showLoading();
        void showTitleDetail(UserTitleListBean bean);
    }
}
