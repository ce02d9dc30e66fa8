/*
 * Fetches parking records for the given params and hands a List of ParkRecordBean, or a failure
 * message, to a CommonCallBack.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.ParkRecordBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ParkingListModel {

    /**
     * Takes a plain Context rather than an RxActivity, and the observeOn after compose keeps the
     * callback on the Android main thread regardless of what the shared transformer does.
     */
    public static void requestParkingList(CommonCallBack callBack, Context mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .parkingList(requestBody)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ParkRecordBean>>(mContext) {

                    @Override
                    protected void onHandleSuccess(List<ParkRecordBean> data) {
                        callBack.onSucess(data);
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
