/*
 * Loads the permit list once per getPermitList call. It shows a loading dialog around
 * PermitModel.permitList and passes a non-null PermitListBean to the view, or shows a failure
 * toast otherwise.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.PermitListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PermitModel;
import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class PermitListPresenterImpl implements PermitListContract.PermitListPresenter {

    private final PermitListContract.PermitListView permitListView;
    private final Context mContext;

    /**
     * The view is cast to RxActivity for the model call, so the object passed here must be one.
     */
    public PermitListPresenterImpl(Context mContext, PermitListContract.PermitListView permitListView) {
        this.mContext = mContext;
        this.permitListView = permitListView;
    }

    @Override
    public void getPermitList() {
        permitListView.showDialog("加载中...");
        PermitModel.permitList(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                permitListView.missDialog();
                // The cast throws ClassCastException if the model delivers any other type.
                PermitListBean permitListBean = (PermitListBean) t;
                if (permitListBean != null) {
                    permitListView.getSuccess(permitListBean);
                } else {
                    // A null result is treated as a failure with a fixed message, not as an empty
                    // list.
                    permitListView.showToast("获取信息失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                permitListView.showToast(msg);
            }

            @Override
            public void onError() {
                permitListView.missDialog();
            }

            @Override
            public void onComplete() {
                permitListView.missDialog();
            }
        }, (RxActivity) permitListView);
    }
}
