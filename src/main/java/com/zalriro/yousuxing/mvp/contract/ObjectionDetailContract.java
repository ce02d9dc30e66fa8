/*
 * objectionDetail takes an objection number, and the view receives the result as one
 * ObjectionDetailBean through getObjectionInfo.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ObjectionDetailBean;

public interface ObjectionDetailContract {
    interface ObjectionDetailView extends Baseview{
        void getObjectionInfo(ObjectionDetailBean bean);
    }

    interface ObjectionDetailPresenter{
        void objectionDetail(String objectionNo);
    }

}
