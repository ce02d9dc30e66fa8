/*
 * Fetches a list of strings for a given code from the tipList call and passes it, a failure
 * message or completion on to a CommonCallBack.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TipModel {

    public static void tipList(final CommonCallBack callBack, Context context, String code) {
        // The code goes into the call as a plain string, with no request body. After io_main,
        // observeOn(AndroidSchedulers.mainThread()) makes the hooks below, and so the callback,
        // run on the Android main thread.
        RetrofitFactory.getInstance()
                .tipList(code)
                .compose(SchedulersTransformer.<List<String>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>(context) {
                    @Override
                    protected void onHandleSuccess(List<String> beans) {
                        callBack.onSucess(beans);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
