/*
 * Wraps payment endpoints of RetrofitFactory.getInstance() as static calls that report back
 * through a CommonCallBack. Each method may first turn the caller's map into an okhttp RequestBody
 * with ADIWebUtils.getRequestBody. It then passes the returned stream through
 * SchedulersTransformer.io_main() and subscribes an anonymous BaseObserver built from the
 * activity. That observer's success, failure and complete hooks forward one-to-one to onSucess,
 * onFailure and onComplete. The class has no fields, so calls share no state and nothing here
 * enforces an order between them.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.PayContractBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class PayModel {
    /**
     *  支付
     */
    public static void requestPay(CommonCallBack callBack, RxActivity activity, Map<String,Object> params){
        // The map is serialized exactly as given, with no keys added, renamed or validated here,
        // so an empty or incomplete map is still sent.
        RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // Success is typed as WXPrepareBean, the same type requestEquipmentPay and
        // PayTrafficModel.trafficPay deliver, so one callback implementation can handle the result
        // of all three.
        RetrofitFactory.getInstance().appPay(requestBody)
                        .compose(SchedulersTransformer.io_main())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<WXPrepareBean>(activity){

                            @Override
                            protected void onHandleSuccess(WXPrepareBean wxPrepareBean) {
                                // The bean is forwarded unchanged; this layer does no checks on
                                // its contents.
                                callBack.onSucess(wxPrepareBean);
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
/*
绑定支付功能
 */
public static void requestBindPay(CommonCallBack callBack, RxActivity activity){
    // No request body is built because paramAPP takes no arguments; the response is typed as a
    // plain String, so any parsing of it is left to the callback.
    RetrofitFactory.getInstance().paramAPP()
                    .compose(SchedulersTransformer.io_main())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(activity){
                        @Override
                        protected void onHandleSuccess(String o) {
                            callBack.onSucess(o);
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
/*
查询是否开通了白名单或者签约
 */
public static void requestQueryContract(CommonCallBack callBack, RxActivity activity,Map<String,Object>params){
    RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // This chain has no observeOn(AndroidSchedulers.mainThread()) step, so the thread the
        // callbacks run on is decided only by SchedulersTransformer.io_main(), and code in
        // onSucess that touches views depends on that transformer.
        RetrofitFactory.getInstance().payContract(requestBody)
                        .compose(SchedulersTransformer.io_main())
                        .subscribe(new BaseObserver<PayContractBean>(activity){
                            @Override
                            protected void onHandleSuccess(PayContractBean payContractBean) {
                                callBack.onSucess(payContractBean);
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
/*
 发起解约
 */
public static void requestDismissalPay(CommonCallBack callBack, RxActivity activity){
    // The body is built here rather than taken from the caller and holds only the fixed remark
    // entry, so every cancellation request sends the same single field.
    Map<String,Object>params=new HashMap<>();
    params.put("remark","用户发起解约");
    RequestBody requestBody=ADIWebUtils.getRequestBody(params);
    // Success is typed as Object, so the callback receives whatever the response parses to and
    // cannot assume a specific bean.
    RetrofitFactory.getInstance().dismissalPay(requestBody)
                    .compose(SchedulersTransformer.io_main())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Object>(activity){

                        @Override
                        protected void onHandleSuccess(Object o) {
                            callBack.onSucess(o);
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
     *  设备支付
     */
    public static void requestEquipmentPay(CommonCallBack callBack, RxActivity activity, Map<String,Object> params){
        RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // Same flow as requestPay but against the equipmentPay endpoint; the caller's map is sent
        // unchanged and success again yields a WXPrepareBean.
        RetrofitFactory.getInstance().equipmentPay(requestBody)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WXPrepareBean>(activity){

                    @Override
                    protected void onHandleSuccess(WXPrepareBean wxPrepareBean) {
                        callBack.onSucess(wxPrepareBean);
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
     *  设备支付成功通知服务器
     */
    public static void requestEquipmentPaySuccess(CommonCallBack callBack, RxActivity activity, Map<String,Object> params){
        RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // The response is typed as Object, so a caller that only needs to know the report went
        // through can rely on onSucess being reached rather than on its argument.
        RetrofitFactory.getInstance().equipmentPaySuccess(requestBody)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(activity){

                    @Override
                    protected void onHandleSuccess(Object basebean) {
                        callBack.onSucess(basebean);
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
