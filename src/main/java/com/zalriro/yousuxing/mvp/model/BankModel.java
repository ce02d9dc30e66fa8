/*
 * Static wrappers for the bank endpoints: listing and selecting banks, querying and signing
 * account channels, checking and looking up card numbers, and the enterprisesign, commitBankInfo
 * and bankQuery submissions. Each method builds its input, either a RequestBody from
 * ADIWebUtils.getRequestBody or a raw int or string, and calls a RetrofitFactory client. It then
 * composes SchedulersTransformer.io_main and subscribes a BaseObserver whose handlers forward
 * success, failure and completion to the given CommonCallBack. enterprisesign, commitBankInfo and
 * bankQuery use getInstanceBank, and every other method uses getInstance. Methods taking a plain
 * Context add observeOn(AndroidSchedulers.mainThread()); those taking an RxActivity leave the
 * delivery thread to io_main.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.AccountChannelRelBean;
import com.zalriro.yousuxing.mvp.model.bean.AccountSignBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.BankInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankQueryBean;
import com.zalriro.yousuxing.mvp.model.bean.MinistryPayBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class BankModel {

    /**
     * The int type goes into the banksList call unvalidated, so any value, including zero or a
     * negative, is sent as given. The decoded List<BankInfoBean> is forwarded as received.
     */
    public static void banksList(final CommonCallBack callBack,Context context, int type) {
        RetrofitFactory.getInstance().banksList(type)
                .compose(SchedulersTransformer.<List<BankInfoBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BankInfoBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<BankInfoBean> bankInfoBeans) {
                        callBack.onSucess(bankInfoBeans);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Encodes the selection map and sends it through selectBank. The reply stays an untyped
     * Object, so the callback gets no bean to work with.
     */
    public static void selectBank(final CommonCallBack callBack, RxActivity activity, Map<String, Object> data) {

        RequestBody body = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstance().selectBank(body)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object response) {

                        callBack.onSucess(response);
                    }
                    @Override
                    protected void onHandleFailure(String error) {

                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {

                        callBack.onComplete();
                    }
                });
    }

    /**
     * 行政部通道信息查询
     */
    public static void signChannelList(final CommonCallBack callBack, Context context, Map<String, Object> data) {
        // The reply is decoded as a single MinistryPayBean and reaches the callback on the main
        // thread because of the observeOn below.
        RequestBody body = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstance().signChannelList(body)
                .compose(SchedulersTransformer.<MinistryPayBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MinistryPayBean>(context) {
                    @Override
                    protected void onHandleSuccess(MinistryPayBean data) {
                        callBack.onSucess(data);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Encodes the map and posts it through accountSignChannel. Despite the handler parameter's
     * plural name, the result is one AccountSignBean, not a list.
     */
    public static void accountSignChannel(final CommonCallBack callBack, Context context, Map<String, Object> data) {

        RequestBody body = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstance().accountSignChannel(body)
                .compose(SchedulersTransformer.<AccountSignBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccountSignBean>(context) {
                    @Override
                    protected void onHandleSuccess(AccountSignBean signChannelBeans) {
                        callBack.onSucess(signChannelBeans);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Same map-to-body pattern, returning a single AccountChannelRelBean on the main thread. The
     * body holds only what the caller put in the map.
     */
    public static void getAccountChannelRel(final CommonCallBack callBack, Context context, Map<String, Object> data) {


        RequestBody body = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstance().getAccountChannelRel(body)
                .compose(SchedulersTransformer.<AccountChannelRelBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccountChannelRelBean>(context) {
                    @Override
                    protected void onHandleSuccess(AccountChannelRelBean data) {
                        callBack.onSucess(data);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * instId is sent as a plain string argument rather than a body, and the result is a bare
     * String passed on as is.
     */
    public static void getUnionSignResult(final CommonCallBack callBack, RxActivity activity, String instId) {

        RetrofitFactory.getInstance().getUnionSignResult(instId)
                .compose(SchedulersTransformer.<String>io_main())
                .subscribe(new BaseObserver< String>(activity) {
                    @Override
                    protected void onHandleSuccess(String data) {
                        callBack.onSucess(data);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {

                        callBack.onComplete();
                    }
                });
    }

    /**
     * Sends the card number directly. The Object reply is forwarded without inspection, so any
     * verdict about the card lies in the response itself or in whether onFailure fires.
     */
    public static void checkBankCard(final CommonCallBack callBack, RxActivity activity, String cardNo) {

        RetrofitFactory.getInstance().checkBankCard(cardNo)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object response) {
                        callBack.onSucess(response);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);

                    }

                    @Override
                    protected void onHandleComplete() {

                        callBack.onComplete();
                    }
                });
    }

    /**
     * Takes the same kind of card number as checkBankCard but yields a typed BankCardInfoBean. The
     * two calls are independent and can be issued in either order.
     */
    public static void getBankCardInfo(final CommonCallBack callBack, RxActivity activity, String cardNo) {

        RetrofitFactory.getInstance().getBankCardInfo(cardNo)
                .compose(SchedulersTransformer.<BankCardInfoBean>io_main())
                .subscribe(new BaseObserver<BankCardInfoBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BankCardInfoBean response) {
                        callBack.onSucess(response);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {

                        callBack.onComplete();
                    }
                });
    }

    /**
     * First of the three methods that go through getInstanceBank. The map is encoded as a body and
     * the BankCodeBean reply is forwarded unchanged.
     */
    public static void enterprisesign(final CommonCallBack callBack, RxActivity activity, Map<String, Object> data) {

        RequestBody requestBody = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstanceBank().enterprisesign(requestBody)
                .compose(SchedulersTransformer.<BankCodeBean>io_main())
                .subscribe(new BaseObserver<BankCodeBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BankCodeBean response) {
                        callBack.onSucess(response);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {

                        callBack.onComplete();
                    }
                });

    }


    /**
     * Shares enterprisesign's request shape, client and BankCodeBean reply type, differing only in
     * calling commitBankInfo.
     */
    public static void commitBankInfo(final CommonCallBack callBack, RxActivity activity, Map<String, Object> data) {

        RequestBody requestBody = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstanceBank().commitBankInfo(requestBody)
                .compose(SchedulersTransformer.<BankCodeBean>io_main())
                .subscribe(new BaseObserver<BankCodeBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BankCodeBean response) {
                        callBack.onSucess(response);
                    }

                    @Override
                    protected void onHandleFailure(String error) {

                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {

                        callBack.onComplete();
                    }
                });
    }

    /**
     * Same flow against bankQuery, decoding a BankQueryBean. No observeOn is added, so the
     * delivery thread is whatever io_main provides.
     */
    public static void bankQuery(final CommonCallBack callBack, RxActivity activity, Map<String, Object> data) {

        RequestBody requestBody = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstanceBank().bankQuery(requestBody)
                .compose(SchedulersTransformer.<BankQueryBean>io_main())
                .subscribe(new BaseObserver<BankQueryBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BankQueryBean response) {
                        callBack.onSucess(response);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {

                        callBack.onComplete();
                    }
                });

    }
}
