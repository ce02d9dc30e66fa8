/*
 * Submits a cancellation application. The view supplies a reason, its description and a record id,
 * and complainType loads the list of reason types into the view's complainType(List) overload.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface CancelOrderApplyContract {
    interface CancelOrderApplyPresenter {
        //提交申请
        void applyCommit();
        //申请类型列表
        void complainType();

    }
   interface  CancelOrderApplyView extends Baseview{
       void commitSuccess();
        //返回所需数据
       String reason();
       String reasonDescribe();
       String recId();
       void complainType(List<ComplainTypeBean> objectionTypeBean);
   }
}
