/*
 * Groups the traffic-fee, violation, repair-record, invoice and vehicle-verification requests
 * behind static methods that each run one Retrofit call and hand its outcome to a CommonCallBack.
 * Arguments go either straight into the RetrofitFactory call or through ADIWebUtils.getRequestBody
 * into a RequestBody. The stream then passes through SchedulersTransformer.io_main(), and an
 * anonymous BaseObserver forwards success, failure and completion to the callback. addInvoice uses
 * getInstanceComplainType() and every other method uses getInstance(). No state is kept between
 * calls, so multi-step flows such as the engine-number verification carry their values through the
 * caller.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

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
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PayTrafficModel {
    /**
     *  查询车辆列表
     */
    public static void queryVehicleList(CommonCallBack callBack, RxActivity activity){
        // Takes no arguments, so which vehicles come back is decided entirely by the
        // queryVehicleList endpoint.
        RetrofitFactory.getInstance().queryVehicleList()
                        .compose(SchedulersTransformer.io_main())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<List<PayTrafficCarsBean>>(activity){
                            @Override
                            protected void onHandleSuccess(List<PayTrafficCarsBean> payTrafficCarsBeans) {
                                // The list is forwarded as-is, without copying or filtering.
                                callBack.onSucess(payTrafficCarsBeans);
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
     *  已缴费的车辆列表
     */
    public static void queryPayVehList(CommonCallBack callBack, RxActivity activity){
        // Its elements are PayVehListBean rather than the PayTrafficCarsBean of queryVehicleList,
        // so the two results have different element types and cannot be handled interchangeably.
        RetrofitFactory.getInstance().queryPayVehList()
                        .compose(SchedulersTransformer.io_main())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<List<PayVehListBean>>(activity){
                            @Override
                            protected void onHandleSuccess(List<PayVehListBean> payVehListBeans) {
                            callBack.onSucess(payVehListBeans);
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
     *  由车辆id查询违章列表
     */
    public static void trafficOrderList(CommonCallBack callBack, RxActivity activity,String vechileid){
        // The vehicle id is passed straight to the Retrofit call with no body, and a null or empty
        // id is not checked here.
        RetrofitFactory.getInstance().trafficOrderList(vechileid)
                        .compose(SchedulersTransformer.io_main())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<TrafficOrderBean>(activity){
                            @Override
                            protected void onHandleSuccess(TrafficOrderBean trafficOrderBean) {
                             callBack.onSucess(trafficOrderBean);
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
     *  查询违章详情
     */
    public static void trafficOrderDetail(CommonCallBack callBack, RxActivity activity, Map<String,Object> params){
        RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // Like repairFeeRecord, repairRecordDetail and addInvoice, this chain omits
        // observeOn(AndroidSchedulers.mainThread()), so the callback thread rests entirely on
        // SchedulersTransformer.io_main().
        RetrofitFactory.getInstance().trafficOrderDetail(requestBody)
                        .compose(SchedulersTransformer.io_main())
                        .subscribe(new BaseObserver<TrafficOrderDetailBean>(activity){
                            @Override
                            protected void onHandleSuccess(TrafficOrderDetailBean trafficOrderDetailBean) {
                               callBack.onSucess(trafficOrderDetailBean);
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
     *  维修记录列表
     */
    public static void repairFeeRecord(CommonCallBack callBack, RxActivity activity, Map<String,Object>params){
        RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // The method name and the endpoint differ (repairFeeRecord versus
        // trafficRepairRecordList), so both names are needed when tracing this request; success
        // yields a list of TrefficRepairFeeRecordBean.
        RetrofitFactory.getInstance().trafficRepairRecordList(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<TrefficRepairFeeRecordBean>>(activity){

                    @Override
                    protected void onHandleSuccess(List<TrefficRepairFeeRecordBean> recordBeans) {
                        callBack.onSucess(recordBeans);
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
     *  维修记录详情
     */
    public static void repairRecordDetail(CommonCallBack callBack, RxActivity activity,String serviceOrderNo){
        // The service order number goes into the call as a direct argument instead of a body,
        // unlike repairFeeRecord, which sends a map.
        RetrofitFactory.getInstance().repairRecordDetail(serviceOrderNo)
                        .compose(SchedulersTransformer.io_main())
                        .subscribe(new BaseObserver<RepairRecordDetailBean>(activity){
                            @Override
                            protected void onHandleSuccess(RepairRecordDetailBean repairRecordDetailBean) {
                             callBack.onSucess(repairRecordDetailBean);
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
     *  申请发票
     */
    public static void addInvoice(CommonCallBack callBack, RxActivity activity, Map<String,Object>params){
        RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // This is the one call in this class that goes through getInstanceComplainType(), the same
        // factory PermitModel uses, so changes made to getInstance() alone do not apply to it.
        RetrofitFactory.getInstanceComplainType().addInvoice(requestBody)
                        .compose(SchedulersTransformer.io_main())
                        .subscribe(new BaseObserver<BaseBean>(activity){
                            @Override
                            protected void onHandleSuccess(BaseBean basebean) {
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
    /**
     *  由车辆发动机号查询注册的手机号
     */
public static void queryTelByVeh(CommonCallBack callBack, RxActivity activity, String engineNo){
        // The result is an untyped Object, and turning it into the mobile number that getMsgByVeh
        // expects is left to the caller.
        RetrofitFactory.getInstance().queryTelByVeh(engineNo)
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
/*
 发动机号及注册的手机号，获取发送验证码
 */
public static void getMsgByVeh(CommonCallBack callBack, RxActivity activity,String engineNo,String mobile){
        // Both values go to the endpoint as separate arguments, and nothing here checks that
        // mobile came from queryTelByVeh for the same engineNo, so the caller keeps that pairing.
        RetrofitFactory.getInstance().getMsgByVeh(engineNo,mobile)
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
/*
 发动机号及验证码，验证码校验
 */
    public static void validateMsg(CommonCallBack callBack, RxActivity activity,String engineNo,String code){
        // The engine number is passed again with the code because this class stores nothing from
        // getMsgByVeh; success arrives as an untyped Object.
        RetrofitFactory.getInstance().validateMsg(engineNo,code)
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
    /*
    微信支付流程
     */
public static void trafficPay(CommonCallBack callBack, Context context, Map<String,Object> params){
        RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // Takes a plain Context rather than an RxActivity, as trafficPayScan also does, so it can
        // be called from code that is not an RxActivity subclass; the BaseObserver is built from
        // that context.
        RetrofitFactory.getInstance().trafficPay(requestBody)
                        .compose(SchedulersTransformer.io_main())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<WXPrepareBean>(context){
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
     *  获取扫码支付信息
     */
    public static void trafficPayScan(CommonCallBack callBack, Context context, Map<String,Object> params){
        RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // Returns a ScanPayBean instead of the WXPrepareBean that trafficPay gives, so the two
        // payment routes need separate success handling.
        RetrofitFactory.getInstance().trafficPayScan(requestBody)
                        .compose(SchedulersTransformer.io_main())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ScanPayBean>(context){

                            @Override
                            protected void onHandleSuccess(ScanPayBean scanPayBean) {
                                callBack.onSucess(scanPayBean);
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
     *  获取交易详情
     */
    public static void trafficPayDetail(CommonCallBack callBack, RxActivity activity, Map<String,Object> params){
        RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // The success type is TrafficOrderBean, shared with trafficOrderList, not a separate
        // detail bean.
        RetrofitFactory.getInstance().trafficPayDetail(requestBody)
                        .compose(SchedulersTransformer.io_main())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<TrafficOrderBean>(activity){
                            @Override
                            protected void onHandleSuccess(TrafficOrderBean trafficOrderBean) {
                             callBack.onSucess(trafficOrderBean);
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
   扫码支付后，查询支付结果
    */
   public static void queryPayResult(CommonCallBack callBack, RxActivity activity,String orderId){
       // Each call makes one request for the given order id and does no polling, so checking again
       // until the result is final is up to the caller.
       RetrofitFactory.getInstance().queryPayResult(orderId)
                       .compose(SchedulersTransformer.io_main())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new BaseObserver<ScanPayResultBean>(activity){
                           @Override
                           protected void onHandleSuccess(ScanPayResultBean scanPayResultBean) {
                            callBack.onSucess(scanPayResultBean);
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
     *  查询证据链
     */
    public static void evidenceChain(CommonCallBack callBack, RxActivity activity, int duration, String violationSn){
        // duration is sent as an int next to the violation serial number, and its unit and range
        // are not checked here, so any value reaches the endpoint unchanged.
        RetrofitFactory.getInstance().evidenceChain(duration,violationSn)
                        .compose(SchedulersTransformer.io_main())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<EvidenceChainBean>(activity){
                            @Override
                            protected void onHandleSuccess(EvidenceChainBean evidenceChainBean) {
                             callBack.onSucess(evidenceChainBean);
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
