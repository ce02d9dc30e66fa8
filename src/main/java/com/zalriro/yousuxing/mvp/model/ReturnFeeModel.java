/*
 * Issues the fee-code and refund requests. Each method gets an Observable from RetrofitFactory,
 * applies SchedulersTransformer.io_main(), and subscribes a BaseObserver that forwards success,
 * failure and completion to a CommonCallBack. Five of the six methods add
 * observeOn(AndroidSchedulers.mainThread()), which pins their callbacks to the main thread.
 * alipayReturnFee leaves delivery to io_main and is the only one that uses
 * getInstanceComplainType(). Inputs arrive as a single String, a pair of Strings, or a map
 * serialized through ADIWebUtils.getRequestBody, and no state is kept between calls.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailListBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeWorkBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReturnFeeModel {
   //获取费用凭证码
   public static void getFeeCode(final CommonCallBack callBack, RxActivity activity, String body) {
      // The String goes to getFeeCode unchanged and the reply is typed Object, so the caller must
      // cast whatever onSucess hands over.
      Observable<BaseEntity<Object>> observable = RetrofitFactory.getInstance().getFeeCode(body);
      observable.compose(SchedulersTransformer.<Object>io_main())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<Object>(activity) {
                 @Override
                 protected void onHandleSuccess(Object object) {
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

    //校验费用凭证码
    public static void validateFeeCode(final CommonCallBack callBack, RxActivity activity, String orderId, String feeCode) {
        // orderId and feeCode are passed as two separate arguments in that order; swapping them
        // would still compile, because both are Strings.
        Observable<BaseEntity<Object>> observable = RetrofitFactory.getInstance().validateFeeCode(orderId,feeCode);
        observable.compose(SchedulersTransformer.<Object>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object object) {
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

   //支付宝提交退费申请
   public static void alipayReturnFee(final CommonCallBack callBack, RxActivity activity,
                                      Map<String, Object> map) {
      RequestBody body = ADIWebUtils.getRequestBody(map);
      // The only call in this class that goes through getInstanceComplainType(), and the only one
      // with no observeOn, so its callbacks run on whatever thread io_main chooses.
      Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstanceComplainType().alipayReturnFee(body);
      observable.compose(SchedulersTransformer.<BaseBean>io_main())
              .subscribe(new BaseObserver<BaseBean>(activity) {
                 @Override
                 protected void onHandleSuccess(BaseBean baseBean) {
                    callBack.onSucess(baseBean);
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

   //退费工单
   public static void refundWorkOrder(final CommonCallBack callBack, Context activity,
                                      Map<String, Object> map) {
      RequestBody body = ADIWebUtils.getRequestBody(map);
      // Takes a plain Context rather than an RxActivity and hands it to BaseObserver, so any
      // Context holder can start it; the map is serialized first and the reply is a List of
      // ReturnFeeWorkBean.
      Observable<BaseEntity<List<ReturnFeeWorkBean>>> observable = RetrofitFactory.getInstance().refundWorkOrder(body);
      observable.compose(SchedulersTransformer.<List<ReturnFeeWorkBean>>io_main())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<List<ReturnFeeWorkBean>>(activity) {
                 @Override
                 protected void onHandleSuccess(List<ReturnFeeWorkBean> returnFeeWorkBeans) {
                    callBack.onSucess(returnFeeWorkBeans);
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

   //退费详情
   public static void returnFeeDetail (final CommonCallBack callBack, RxActivity activity, String etcCustomerId,String pageNo) {
      // pageNo is a String, not a number, and is sent along with etcCustomerId as given; no paging
      // arithmetic happens here, so the caller tracks which page comes next.
      Observable<BaseEntity<ReturnFeeDetailBean>> observable = RetrofitFactory.getInstance().returnFeeDetail(etcCustomerId,pageNo);
      observable
              .compose(SchedulersTransformer.<ReturnFeeDetailBean>io_main())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<ReturnFeeDetailBean>(activity) {

                 @Override
                 protected void onHandleSuccess(ReturnFeeDetailBean baseBean) {
                    callBack.onSucess(baseBean);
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

   //退费申请
   public static void returnFeeList (final CommonCallBack callBack, RxActivity activity, String custId,String pageNo) {
      // Same shape as returnFeeDetail, but it takes custId and yields a ReturnFeeDetailListBean;
      // both inputs are plain Strings, so passing the wrong customer id or page is not caught
      // here.
      Observable<BaseEntity<ReturnFeeDetailListBean>> observable = RetrofitFactory.getInstance().returnFeeList(custId,pageNo);
      observable
              .compose(SchedulersTransformer.<ReturnFeeDetailListBean>io_main())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<ReturnFeeDetailListBean>(activity) {

                 @Override
                 protected void onHandleSuccess(ReturnFeeDetailListBean baseBean) {
                    callBack.onSucess(baseBean);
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
