/*
 * Fetches the main and "more" menu lists through RetrofitFactory.getInstanceComplainType(), each
 * with a fixed "1" argument and no request body. Both compose SchedulersTransformer.io_main(),
 * then observe on the Android main thread, and hand the list to a CommonCallBack through a
 * BaseObserver. requestMenuList is driven from a Fragment and moreMenuList from a plain Activity.
 */
package com.zalriro.yousuxing.mvp.model;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zalriro.yousuxing.mvp.model.bean.MainMenuBean;
import com.zalriro.yousuxing.mvp.model.bean.MoreMenuBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MenuModel {

    /**
     * The BaseObserver gets fragment.getContext(), which is null when the fragment is not
     * attached, so call this only while the fragment is attached.
     */
    public static void requestMenuList(final CommonCallBack commonCallBack, Fragment fragment) {
        // The "1" argument is fixed here; callers cannot pass another value.
        Observable<BaseEntity<List<MainMenuBean>>> observable = RetrofitFactory.getInstanceComplainType().mainMenu("1");
        observable.compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MainMenuBean>>(fragment.getContext()) {
                    @Override
                    protected void onHandleSuccess(List<MainMenuBean> mainMenuBeans) {
                        commonCallBack.onSucess(mainMenuBeans);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Unlike requestMenuList, this takes an Activity, which serves directly as the BaseObserver's
     * context.
     */
    public static void moreMenuList(final CommonCallBack commonCallBack, Activity activity) {
        Observable<BaseEntity<List<MoreMenuBean>>> observable = RetrofitFactory.getInstanceComplainType().moreMenu("1");
        observable.compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MoreMenuBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<MoreMenuBean> moreMenuBeans) {
                        // The list is forwarded whole, with no filtering or ordering applied here.
                        commonCallBack.onSucess(moreMenuBeans);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
}
