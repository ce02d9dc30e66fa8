/*
 * Loads one objection's detail by id and shows it in the view. A loading dialog wraps the request,
 * and all four callbacks close it. The view must be an RxActivity, since it is cast to one for the
 * model call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ObjectionDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ObjectionOrderModel;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class ObjectionDetailPresenterImpl implements ObjectionDetailContract.ObjectionDetailPresenter {
    private ObjectionDetailContract.ObjectionDetailView objectionDetailView;

    public ObjectionDetailPresenterImpl(ObjectionDetailContract.ObjectionDetailView objectionDetailView) {
        this.objectionDetailView =objectionDetailView;
    }

    @Override
    public void objectionDetail(String objectionId) {
        objectionDetailView.showDialog("加载中...");
        ObjectionOrderModel.objectionDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                // The dialog is closed before the bean is checked, so it goes away on both
                // branches.
                objectionDetailView.missDialog();
                ObjectionDetailBean objectionDetailBean = (ObjectionDetailBean) t;
                // A null bean is treated as a failed fetch even though the call succeeded, so the
                // user still sees a message.
                if (objectionDetailBean != null) {
                    objectionDetailView.getObjectionInfo(objectionDetailBean);
                }else {
                    objectionDetailView.showToast("获取信息失败");
                }
            }

            @Override
            public void onFailure(String error) {
                objectionDetailView.missDialog();
                objectionDetailView.showDialog(error);
            }

            @Override
            public void onError() {
                objectionDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                objectionDetailView.missDialog();
            }
        }, (RxActivity) objectionDetailView, objectionId);
    }
}
