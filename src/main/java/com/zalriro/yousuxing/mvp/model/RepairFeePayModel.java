/*
 * Starts a repair fee payment. The map becomes a RequestBody, the
 * RetrofitFactory.getInstanceCheck() service returns a WXPrepareBean, and a BaseObserver built
 * from a plain Context forwards success, failure and completion to the CommonCallBack on the
 * Android main thread.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class RepairFeePayModel {

    //维修费缴纳
    public static void repairFeePay(final CommonCallBack callBack, Context
            activity, Map<String, Object> map) {
        RequestBody body = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<WXPrepareBean>> observable = RetrofitFactory.getInstanceCheck()
                .repairFeePay(body);
        observable.compose(SchedulersTransformer.<WXPrepareBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WXPrepareBean>(activity) {
                    @Override
                    protected void onHandleSuccess(WXPrepareBean object) {
                        // The WXPrepareBean is forwarded untouched, and acting on it is left to
                        // the caller.
                        callBack.onSucess(object);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
