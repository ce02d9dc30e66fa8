/*
 * Asks the server for the latest app version and hands a non-null AppVersionBean to the view
 * through updateOk. Failure, error and completion are ignored, so the view hears nothing unless a
 * result arrives. The view must be an Activity, since it is cast to one for the request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;

import com.zalriro.yousuxing.mvp.contract.AppVersionContract;
import com.zalriro.yousuxing.mvp.model.AppVersionModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.AppVersionBean;

/**
 * 版本更新控制类
 */

public class AppVersionPresenterImpl implements AppVersionContract.AppVersonPresenter {

    private AppVersionContract.AppVersonView appVersonView;

    public AppVersionPresenterImpl(AppVersionContract.AppVersonView appVersonView) {
        this.appVersonView = appVersonView;
    }


    @Override
    public void onUpdate() {
        AppVersionModel.updateApp(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                AppVersionBean appVersionBean = (AppVersionBean) obj;
                if (appVersionBean != null) {
                    appVersonView.updateOk(appVersionBean);
                }

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (Activity) appVersonView, "0");
    }


}
