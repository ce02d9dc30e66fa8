/*
 * Static helpers that each send one request through the service from RetrofitFactory.getInstance()
 * and pass the outcome to a CommonCallBack supplied by the caller. Each method builds the call,
 * composes SchedulersTransformer.io_main() and subscribes a new anonymous BaseObserver. That
 * observer's three hooks forward the decoded data, the failure text and completion to onSucess,
 * onFailure and onComplete without changing them. No state is kept on the class, so calls are
 * independent and may run in any order. Map arguments are either passed to the service as they
 * are, or first converted to an OkHttp RequestBody by ADIWebUtils.getRequestBody.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.IdTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.NewTsxCardBean;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardNumBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Desc 新畅行卡model
 */

public class NewTsxCardModel {


    //新畅行卡列表
    public static void tsxCardList(final CommonCallBack callBack, Context context) {
        // Subscribing starts the request here, and results reach the caller only through callBack.
        // The explicit observeOn(mainThread) after the compose makes the observer hooks, and so
        // callBack, run on the Android main thread.
        RetrofitFactory.getInstance()
                .tsxCardList()
                .compose(SchedulersTransformer.<List<NewTsxCardBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<NewTsxCardBean>>(context) {

                    @Override
                    protected void onHandleSuccess(List<NewTsxCardBean> newTsxCardBeans) {
                        // The list is forwarded as received, and this method does no null or empty
                        // check of its own.
                        callBack.onSucess(newTsxCardBeans);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        // errorMsg is the text BaseObserver produced for the failure, and it is
                        // passed on unchanged.
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        // Whether completion also follows a failure is decided by BaseObserver, so
                        // reaching onComplete does not by itself mean success.
                        callBack.onComplete();
                    }
                });
    }

    //新畅行卡详情
    public static void tsxCardDetail(final CommonCallBack callBack, RxActivity activity, String tsxCardType) {
        // Unlike tsxCardList, no observeOn follows the compose, so the hooks run on whatever
        // thread io_main() leaves them on. tsxCardType goes to the service unchecked.
        RetrofitFactory.getInstance()
                .tsxCardDetail(tsxCardType)
                .compose(SchedulersTransformer.<TsxCardInfoBean>io_main())
                .subscribe(new BaseObserver<TsxCardInfoBean>(activity) {
                    @Override
                    protected void onHandleSuccess(TsxCardInfoBean tsxCardInfoBean) {
                        // The whole TsxCardInfoBean is handed over, and the caller reads any
                        // fields it needs.
                        callBack.onSucess(tsxCardInfoBean);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //证件列表
    public static void idTypeList(final CommonCallBack callBack, Context context) {
        // Same flow as tsxCardList, with the extra main-thread observeOn, but for IdTypeBean
        // entries.
        RetrofitFactory.getInstance()
                .idTypeList()
                .compose(SchedulersTransformer.<List<IdTypeBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<IdTypeBean>>(context) {

                    @Override
                    protected void onHandleSuccess(List<IdTypeBean> idTypeBeans) {
                        callBack.onSucess(idTypeBeans);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //畅行卡短信
    public static void smsTsx(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        // The map goes to smsTsx without conversion to a RequestBody, unlike addTsxCardInfo and
        // tsxCardLoss, so how it is encoded depends on how the service method declares that
        // parameter.
        RetrofitFactory.getInstance()
                .smsTsx(map)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        // The BaseBean wrapper is passed whole, so the caller receives the full
                        // response object rather than an unwrapped payload.
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //畅行卡验证手机号
    public static void verifyPhoneNum(final CommonCallBack callBack, RxActivity activity, String tsxCardType, String phoneNum) {
        // Card type and phone number are sent as two separate arguments. The success type is
        // Object, so this model imposes no shape on the response.
        RetrofitFactory.getInstance()
                .verifyPhoneNum(tsxCardType, phoneNum)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        callBack.onSucess(object);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //添加畅行卡信息
    public static void addTsxCardInfo(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        // getRequestBody turns the map into the request body, and that body is the only argument
        // to addTsxCardInfo.
        RequestBody requestBody = ADIWebUtils.getRequestBody(map);
        RetrofitFactory.getInstance()
                .addTsxCardInfo(requestBody)
                .compose(SchedulersTransformer.<TsxCardNumBean>io_main())
                .subscribe(new BaseObserver<TsxCardNumBean>(activity) {
                    @Override
                    protected void onHandleSuccess(TsxCardNumBean tsxCardNumBean) {
                        // Success delivers a TsxCardNumBean, unlike the Object results of
                        // verifyPhoneNum and tsxCardLoss.
                        callBack.onSucess(tsxCardNumBean);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //畅行卡绑定
    public static void tsxCardBind(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        ADIWebUtils.getRequestBody(map);
        RetrofitFactory.getInstance()
                .tsxCardBind()
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        callBack.onSucess(object);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //畅行卡挂失
    public static void tsxCardLoss(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        // Same body building as addTsxCardInfo, but the response is left untyped as Object.
        RequestBody requestBody = ADIWebUtils.getRequestBody(map);
        RetrofitFactory.getInstance()
                .tsxCardLoss(requestBody)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        callBack.onSucess(object);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        // This is the last step of the file's shared three-hook relay pattern, and
                        // no other cleanup happens in this class.
                        callBack.onComplete();
                    }
                });
    }
}
