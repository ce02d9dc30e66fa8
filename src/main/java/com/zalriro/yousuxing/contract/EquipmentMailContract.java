/*
 * Links a view that shows mail information and device-change information with a presenter that
 * selects a mail string and submits. submitMail takes no arguments, so what it submits is not
 * passed in the call.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.MailInfoBean;

public interface EquipmentMailContract {

    interface EquipmentMailView extends BaseView {

        void showMailInfo(MailInfoBean mailInfoBean);

        void showChangeEquipmentInfo(ChangeEquipmentInfoBean changeEquipmentInfoBean);
    }

    interface EquipmentMailPresenter {

        void submitMail();

        void selectMail(String mail);
    }
}
