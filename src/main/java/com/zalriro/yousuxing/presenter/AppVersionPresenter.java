/*
 * Asks the server for app version information and passes a non-null AppVersionBean to the view.
 * Start, error and completion have no visible effect, so a failed check is silent.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;

import com.zalriro.yousuxing.contract.AppVersionContract;
import com.zalriro.yousuxing.mvp.model.bean.AppVersionBean;
import com.zalriro.yousuxing.request.AppVersionRequests;
import com.zalriro.yousuxing.request.RequestCallback;

public class AppVersionPresenter implements AppVersionContract.Presenter {

    private AppVersionContract.View view;

    public AppVersionPresenter(AppVersionContract.View appVersonView){
        view = appVersonView;
    }

    /**
     * Binds the request to the view cast to Activity, not RxActivity as the other presenters do,
     * and passes the fixed argument "0". A null bean produces no view call.
     */
    @Override
    public void checkVersion() {
        AppVersionRequests.getAppVersion(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(Object data) {
                AppVersionBean bean = (AppVersionBean) data;
                if(bean!=null){
                    view.showVersion(bean);
                }
            }

            @Override
            public void onComplete() {

            }
        },(Activity)view,"0");
    }
}
