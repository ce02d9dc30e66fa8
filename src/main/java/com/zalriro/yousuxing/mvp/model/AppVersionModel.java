/*
 * Asks the updateApp endpoint about the app version for the given path. It relays the decoded
 * AppVersionBean, an error string or completion to a CommonCallBack through a BaseObserver tied to
 * the activity.
 */
package com.zalriro.yousuxing.mvp.model;

import android.app.Activity;

import com.zalriro.yousuxing.mvp.model.bean.AppVersionBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;

public class AppVersionModel {
    public static void updateApp(final CommonCallBack callBack, Activity activity, String path){
        // The path is passed as given, and with no observeOn the delivery thread is whatever
        // io_main sets.
        RetrofitFactory.getInstance().updateApp(path).compose(SchedulersTransformer.<AppVersionBean>io_main()).subscribe(new BaseObserver<AppVersionBean>(activity) {
            @Override
            protected void onHandleSuccess(AppVersionBean data) {
                callBack.onSucess(data);
            }

            @Override
            protected void onHandleFailure(String error) {
                callBack.onFailure(error);
            }

            @Override
            protected void onHandleComplete() {
                callBack.onComplete();
            }
        });
    }
}
