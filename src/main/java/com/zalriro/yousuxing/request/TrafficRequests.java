/*
 * Wraps each highway-fine, vehicle and payment endpoint in its own static method that starts one
 * Retrofit request and reports back only through the RequestCallback passed in. Every method
 * builds the same chain: pick a service from RetrofitFactory, call one endpoint, apply
 * RxSchedulers.applySchedulers(), then subscribe a BaseObserver subclass whose onSuccess,
 * onFailure and onFinish forward to the callback's onSuccess, onError and onComplete. Methods that
 * take a Map first turn it into an OkHttp RequestBody with ADIWebUtils.getRequestBody. The class
 * holds no state, so the calls are independent and may be made in any order. Some chains add
 * observeOn(mainThread) and some do not, which decides the thread the callback runs on.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.EvidenceChainBean;
import com.zalriro.yousuxing.mvp.model.bean.PayTrafficCarsBean;
import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;
import com.zalriro.yousuxing.mvp.model.bean.RepairRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ScanPayBean;
import com.zalriro.yousuxing.mvp.model.bean.ScanPayResultBean;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.TrefficRepairFeeRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 高速罚款相关的网络请求
 * <p>
 */
public class TrafficRequests {

// ---------------------------------------- 高速缴费号牌列表 ----------------------------------------

    public static void loadPayVehicles(final RequestCallback callback, RxActivity activity) {
        // Loads the vehicles available for payment with a call that takes no arguments. The
        // observeOn(AndroidSchedulers.mainThread()) after compose moves delivery to the Android
        // main thread, so the three callback methods below may touch views directly, whatever
        // thread applySchedulers leaves the stream on.
        RetrofitFactory.getAppService()
                .getPayVehicles()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PayVehListBean>>(activity) {
                    // The list goes to the callback with no filtering, sorting or copying, so the
                    // caller gets the same List instance the observer was given and must cope with
                    // any number of entries, including none.
                    @Override
                    protected void onSuccess(List<PayVehListBean> beans) {
                        callback.onSuccess(beans);
                    }

                    // The message text is whatever BaseObserver produces for a network or server
                    // failure; this layer adds nothing and keeps no error state.
                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    // onFinish is mapped to onComplete so the caller learns the request has ended;
                    // when it fires relative to onSuccess or onFailure is fixed inside
                    // BaseObserver, not here.
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 高速罚款支付车辆列表 ----------------------------------------

    public static void loadTrafficCars(final RequestCallback callback, RxActivity activity) {
        // Same chain as loadPayVehicles but against getTrafficCars. The generic argument
        // List<PayTrafficCarsBean> on BaseObserver is the only place that fixes the element type
        // the callback receives, so a caller casting the result must match it.
        RetrofitFactory.getAppService()
                .getTrafficCars()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PayTrafficCarsBean>>(activity) {
                    @Override
                    protected void onSuccess(List<PayTrafficCarsBean> beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 获取车辆详情 ----------------------------------------

    public static void loadVehicleDetail(final RequestCallback callback, RxActivity activity, String vehId) {
        // vehId is passed to the service unchanged and is not checked for null or empty here.
        // BaseObserver<Object> leaves the payload untyped, so the callback gets whatever the
        // response is parsed into and has to inspect or cast it itself.
        RetrofitFactory.getAppService()
                .getVehicleDetail(vehId)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 车辆验证接口 ----------------------------------------

    public static void verifyVehicle(final RequestCallback callback, RxActivity activity, String vehId, String code) {

                // Sends vehId and code together in one request. Nothing here checks either value,
                // so any format rule for the code is applied by the caller before the call or by
                // the server after it.
                RetrofitFactory.getAppService()
                .verifyVehicle(vehId, code)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 创建高速罚款缴费订单 ----------------------------------------

    public static void createTrafficOrder(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {

        // Serialises the caller's map into the request body. This method adds no keys of its own,
        // so every field the endpoint needs has to be in params already.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                // The newly created order comes back as a TrafficOrderBean, the same bean type
                // loadTrafficOrder delivers, so one parsing path on the caller side can handle
                // both.
                RetrofitFactory.getAppService()
                .createTrafficOrder(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TrafficOrderBean>(activity) {
                    @Override
                    protected void onSuccess(TrafficOrderBean beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 创建扫码支付接口订单 ----------------------------------------

    public static void createScanPay(final RequestCallback callback, Context context, Map<String, Object> params) {

        // This method takes a plain Context instead of an RxActivity, as does prepareWxPayment, so
        // it can be called from code that is not an RxActivity; the Context is passed straight to
        // the BaseObserver constructor.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                // Creates a scan-to-pay order and hands back a ScanPayBean. Its outcome is not
                // known from this call; queryScanPayResult is the separate request that asks for
                // it by record id.
                RetrofitFactory.getAppService()
                .createScanPay(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ScanPayBean>(context) {
                    @Override
                    protected void onSuccess(ScanPayBean beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 微信支付接口 ----------------------------------------

    public static void prepareWxPayment(final RequestCallback callback, Context context, Map<String, Object> params) {

        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                // The reply is a WXPrepareBean, which carries data for the next payment step, not
                // a finished payment. Each call sends one request and keeps nothing, so calling it
                // twice sends two requests.
                RetrofitFactory.getAppService()
                .prepareWxPay(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WXPrepareBean>(context) {
                    @Override
                    protected void onSuccess(WXPrepareBean beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }
    
// ---------------------------------------- 高速罚款缴纳记录 ----------------------------------------

    public static void loadTrafficOrder(final RequestCallback callback, RxActivity activity, String carNum) {
        
                // carNum is the only key for the lookup and is sent as given. An empty or null
                // value is not caught here and reaches the service call unchanged.
                RetrofitFactory.getAppService()
                .getTrafficOrder(carNum)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TrafficOrderBean>(activity) {
                    @Override
                    protected void onSuccess(TrafficOrderBean beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 高速罚款历史订单详情 ----------------------------------------

    public static void loadTrafficOrderDetail(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {

        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                // This chain has no observeOn(mainThread), unlike the ones above, so the callback
                // runs on whatever thread RxSchedulers.applySchedulers() chooses for emissions.
                // Check that before updating views from these callbacks.
                RetrofitFactory.getAppService()
                .getTrafficOrderDetail(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<TrafficOrderDetailBean>(activity) {
                    @Override
                    protected void onSuccess(TrafficOrderDetailBean baseBeans) {
                        // Forwards the TrafficOrderDetailBean unchanged. Whether it may be null
                        // depends on how BaseObserver handles an empty response body.
                        callback.onSuccess(baseBeans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 车辆维修费缴纳记录 ----------------------------------------

    public static void loadRepairFeeRecords(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                // Posts the paging or filter fields from params and gets a
                // List<TrefficRepairFeeRecordBean>. As in the detail call above, there is no
                // observeOn, so the delivery thread comes from applySchedulers alone.
                RetrofitFactory.getAppService()
                .getRepairFeeRecords(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<TrefficRepairFeeRecordBean>>(activity) {
                    @Override
                    protected void onSuccess(List<TrefficRepairFeeRecordBean> baseBeans) {
                        callback.onSuccess(baseBeans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 维修费缴纳记录详情 ----------------------------------------

    public static void loadRepairRecordDetail(final RequestCallback callback, RxActivity activity, String payRecId) {
        // payRecId goes into the request as given. The single RepairRecordDetailBean that comes
        // back is passed to the callback as is.
        RetrofitFactory.getAppService()
                .getRepairRecordDetail(payRecId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<RepairRecordDetailBean>(activity) {
                    @Override
                    protected void onSuccess(RepairRecordDetailBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 提交缴费用接口 ----------------------------------------

    public static void submitPayment(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                // This is the only method in this class that uses
                // RetrofitFactory.getIssueService() rather than getAppService(). Moving it to
                // another service changes which client and base configuration send the request.
                RetrofitFactory.getIssueService()
                .submitPayment(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onSuccess(BaseBean beans) {
                        // Success here means only that BaseObserver accepted the response. Any
                        // status fields inside the BaseBean are left for the caller to read.
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 查询扫码支付接口结果 ----------------------------------------

    public static void queryScanPayResult(final RequestCallback callback, RxActivity activity, String recId) {
        // One status lookup per call for a record id from a scan-pay order; the class never
        // repeats the request, so any polling has to be driven by the caller calling this again.
        RetrofitFactory.getAppService()
                .getScanPayResult(recId)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ScanPayResultBean>(activity) {
                    @Override
                    protected void onSuccess(ScanPayResultBean beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 绑定手机号 ----------------------------------------

    public static void bindTelephone(final RequestCallback callback, RxActivity activity, String vehId, String tel) {

                // Binds tel to vehicle vehId in a single request. The untyped Object result means
                // success carries no structured data this layer depends on.
                RetrofitFactory.getAppService()
                .bindTelephone(vehId, tel)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 获取证据链 ----------------------------------------

    public static void loadEvidenceChain(final RequestCallback callback, RxActivity activity, int type, String id) {
        
                // type and id are passed to getEvidenceChain in that order, with type as a raw
                // int; this method gives no meaning to its values and passes them through
                // unchanged.
                RetrofitFactory.getAppService()
                .getEvidenceChain(type, id)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EvidenceChainBean>(activity) {
                    @Override
                    protected void onSuccess(EvidenceChainBean beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }
}
