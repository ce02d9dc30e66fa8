/*
 * Presenter and view for showing an equipment-change record. getInfo looks the record up by baId,
 * while mailInfo takes no argument. The view has one success callback for each bean type.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.MailInfoBean;

public interface ChangeEquipmentInfoContract {

    interface ChangeEquipmentInfoPresenter {
        void getInfo(String baId);

        void mailInfo();
    }

    interface ChangeEquipmentInfoView extends Baseview {
        void getSuccess(ChangeEquipmentInfoBean attr);

        void getMailSuccess(MailInfoBean mailInfoBean);
    }
}
