/*
 * Loads menu lists from RetrofitFactory.getIssueService(), one call for the more-menu list and one
 * for the main menu, and relays BaseObserver's hooks to a RequestCallback. Both send the fixed
 * argument "1", so callers can't choose it. Both add observeOn(AndroidSchedulers.mainThread()) after compose, so the
 * callback hooks run on that scheduler.
 */
package com.zalriro.yousuxing.request;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.MainMenuBean;
import com.zalriro.yousuxing.mvp.model.bean.MoreMenuBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MenuApi {

    /**
     * Takes a plain Activity, which is handed to BaseObserver as its context.
     */
    public static void queryMoreMenus(final RequestCallback callback, Activity activity) {
        RetrofitFactory.getIssueService().getMoreMenus("1")
                .compose(RxSchedulers.<List<MoreMenuBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MoreMenuBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<MoreMenuBean> responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Reads fragment.getContext() once, when the call is made; on a fragment that is not attached
     * this returns null, and that null is what BaseObserver receives.
     */
    public static void queryMainMenus(final RequestCallback callback, Fragment fragment) {

        RetrofitFactory.getIssueService().getMainMenus("1")
                .compose(RxSchedulers.<List<MainMenuBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MainMenuBean>>(fragment.getContext()) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<MainMenuBean> responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }
}
