/*
 * Requests the refund record list. The map is serialized by ADIWebUtils.getRequestBody and sent
 * through RetrofitFactory.getInstanceLogin(). The resulting List of ReturnPremiumBean is forwarded
 * to the CommonCallBack on the Android main thread, and a failure is passed on as a String code.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.ReturnPremiumBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReturnPremiumModel {
   //退费记录列表
   public static void requestReturnRecordList(final CommonCallBack callBack, Context activity, Map<String, Object> map) {
      RequestBody body = ADIWebUtils.getRequestBody(map);
      // getInstanceLogin() is used rather than getInstance(), and the caller only needs a Context,
      // not an RxActivity, for the BaseObserver.
      Observable<BaseEntity<List<ReturnPremiumBean>>> observable = RetrofitFactory.getInstanceLogin().returnRecordList(body);
      // observeOn after io_main moves the observer's onNext, onError and onComplete onto the main
      // thread, whatever io_main chose.
      observable.compose(SchedulersTransformer.<List<ReturnPremiumBean>>io_main())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<List<ReturnPremiumBean>>(activity) {
                 @Override
                 protected void onHandleSuccess(List<ReturnPremiumBean> returnPremiumBeans) {
                    callBack.onSucess(returnPremiumBeans);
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
