/*
 * Contract for loading identity-document types and submitting card holder info. Plate, id number,
 * id type and name are view getters, and a successful commit returns a TsxCardNumBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.IdTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardNumBean;

import java.util.List;

public interface TsxCardInfoContract {
    interface TsxCardInfoPresenter {
        void idTypeList();
        void commitInfo();
    }

    interface TsxCardInfoView extends Baseview{
        String getCarNum();
        String getIdNum();
        String getIdType();
        String getName();
        void commitSuccess(TsxCardNumBean cardNumBean);
        void getSuccess(List<IdTypeBean> list);
    }
}
