/*
 * Loads card transaction data: a list built from a parameter map, and the details of one entry by
 * id. Both methods use RetrofitFactory.getInstance() and forward BaseObserver's success, failure
 * and completion to a CommonCallBack, keeping no state of their own.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.TSXCardDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardListBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TSXDetialsModel {
    /**
     * Accepts any Context. The map becomes a RequestBody for etcNewTransList, and success delivers
     * a List of TSXCardListBean. No observeOn is added, so the callback thread comes from
     * SchedulersTransformer.io_main() alone.
     */
    public static void requestTSXDetialeList(final CommonCallBack callBack, Context context, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstance().etcNewTransList(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<TSXCardListBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<TSXCardListBean> tsxCardListBeans) {
                        callBack.onSucess(tsxCardListBeans);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Needs an RxActivity and sends the id as a plain string. Success gives one
     * TSXCardDetailsBean, and the observeOn below puts every callback on the Android main thread.
     */
    public static void requestTSXDetialesInfo(final CommonCallBack callBack, RxActivity activity, String id) {
        RetrofitFactory.getInstance().etcNewTransDetails(id)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TSXCardDetailsBean>(activity) {
                    @Override
                    protected void onHandleSuccess(TSXCardDetailsBean tsxCardDetailsBean) {
                        callBack.onSucess(tsxCardDetailsBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
