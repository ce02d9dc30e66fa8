/*
 * Loads the permit list page and shows it on the view. loadPermitList shows loading text through
 * showError and requests the page. A non-null PermitListBean goes to showPermitList; a null one
 * shows 获取信息失败. The view must extend RxActivity for the cast.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.PermitListContract2;
import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;
import com.zalriro.yousuxing.request.PermitRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class PermitListPresenter implements PermitListContract2.PermitListPresenter {
    private final Context context;
    private final PermitListContract2.PermitListView permitListView;

    public PermitListPresenter(Context context, PermitListContract2.PermitListView permitListView) {
        this.context = context;
        this.permitListView = permitListView;
    }

    @Override
    public void loadPermitList() {
        permitListView.showError("加载中...");
        PermitRequests.loadPermitPage(new RequestCallback() {
            @Override
            public void onStart() {
                permitListView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                // Errors show the message without hiding progress here; onComplete hides it if it
                // runs.
                permitListView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                permitListView.hideProgress();
                PermitListBean permitListBean = (PermitListBean)data;
                // Only null counts as a failure; a bean with no entries is still passed to
                // showPermitList.
                if(permitListBean != null){
                    permitListView.showPermitList(permitListBean);
                }else
                {
                    permitListView.showMessage("获取信息失败");
                }

            }

            @Override
            public void onComplete() {
                permitListView.hideProgress();
            }
        },(RxActivity)permitListView);
    }
}
