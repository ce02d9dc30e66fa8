/*
 * Static helpers for bank account, bank lookup, card recognition and payment calls, each sending
 * one request through a RetrofitFactory service and relaying the result to a RequestCallback.
 * Requests built from a map go through ADIWebUtils.getRequestBody first; recognizeBankCard instead
 * checks the image file and wraps it with buildImagePart. Two services are used:
 * getIssueApiService for the bank query and bank code lookups, getAppService for everything else.
 * The methods taking a plain Context add observeOn(AndroidSchedulers.mainThread()) after compose, so their callback hooks
 * run on that scheduler, while the RxActivity ones rely on the compose step alone. Every
 * BaseObserver hook maps straight onto the matching callback method, and no state is shared.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.AccountChannelRelBean;
import com.zalriro.yousuxing.mvp.model.bean.AccountSignBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.BankInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankQueryBean;
import com.zalriro.yousuxing.mvp.model.bean.MinistryPayBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import java.util.Map;

public class BankApi {

    /**
     * Signs an account from params; it takes a Context rather than an RxActivity, so it can be
     * called from places that have no RxActivity to hand over.
     */
    public static void signAccount(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // Because observeOn comes after compose, it decides where the three hooks below run;
        // removing it leaves delivery to whatever applySchedulers set.
        RetrofitFactory.getAppService().accountSign(body)
                .compose(RxSchedulers.<AccountSignBean>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccountSignBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(AccountSignBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Bank query through getIssueApiService; the map, named parama, is turned into a body the same
     * way as in the other map-based calls.
     */
    public static void queryBankInfo(final RequestCallback callback, RxActivity activity, Map<String, Object> parama) {
        RequestBody body = ADIWebUtils.getRequestBody(parama);
        RetrofitFactory.getIssueApiService().bankQuery(body).compose(RxSchedulers.<BankQueryBean>applySchedulers())
                .subscribe(new BaseObserver<BankQueryBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BankQueryBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * isUnit is passed straight to getBankList as an int; this method does not limit it to any set
     * of values.
     */
    public static void loadBankList(final RequestCallback callback, Context context, int isUnit) {
        RetrofitFactory.getAppService().getBankList(isUnit)
                .compose(RxSchedulers.<List<BankInfoBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BankInfoBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<BankInfoBean> responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Looks up a bank by bankNo and delivers the result typed only as Object, so the caller must
     * know the shape the service returns.
     */
    public static void queryBankByNo(final RequestCallback callback, RxActivity activity, String bankNo) {
        RetrofitFactory.getAppService().getBankByNo(bankNo)
                .compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(Object responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * queryBankCode and queryBankCodeList both post to getIssueApiService and both deliver a
     * BankCodeBean; only the service method called differs.
     */
    public static void queryBankCode(final RequestCallback callback, RxActivity activity, Map<String, Object> params){
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getIssueApiService().getBankCode(body)
                .compose(RxSchedulers.<BankCodeBean>applySchedulers())
                .subscribe(new BaseObserver<BankCodeBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BankCodeBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * The result is a single BankCodeBean rather than a List, as the observer's type argument
     * shows, whatever the method name suggests.
     */
    public static void queryBankCodeList(final RequestCallback callback, RxActivity activity, Map<String, Object> params){
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getIssueApiService().getBankCodeList(body)
                .compose(RxSchedulers.<BankCodeBean>applySchedulers())
                .subscribe(new BaseObserver<BankCodeBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BankCodeBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }


    // Wraps the image file as the multipart form field "file".
    public static okhttp3.MultipartBody.Part buildImagePart(File file) {
        // The label "image/png" is fixed, so every file, whatever its real format, goes out under
        // that same label.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("image/png"), file);
        // The filename is taken from file.getName(), so /sdcard/DCIM/card.jpg is sent as card.jpg.
        // The method itself never checks that the file exists, so callers must, as
        // recognizeBankCard does.
        return okhttp3.MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    /**
     * Binds an account channel from params and delivers an AccountChannelRelBean, following the
     * same Context-plus-observeOn pattern as signAccount.
     */
    public static void bindAccountChannel(final RequestCallback callback, Context context,  Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().accountChannelRel(body)
                .compose(RxSchedulers.<AccountChannelRelBean>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccountChannelRelBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(AccountChannelRelBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Sends the image at path for bank card recognition and delivers a BankCardInfoBean.
     */
    public static void recognizeBankCard(final RequestCallback callback, RxActivity activity, String path) {
        File file = new File(path);
        // Checked before any request is built, so a missing file fails at once. On this path only
        // callback.onError runs, with a fixed message, and onComplete is never called, so a caller
        // that resets its UI in onComplete must also do so in onError.
        if (!file.exists()) {
            callback.onError("文件不存在");
            return;
        }
        // buildImagePart is evaluated here on the calling thread, before the chain is subscribed.
        RetrofitFactory.getAppService().bankCardOcr(buildImagePart(file))
                .compose(RxSchedulers.<BankCardInfoBean>applySchedulers())
                .subscribe(new BaseObserver<BankCardInfoBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BankCardInfoBean vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * carNum is not validated here; the result is whatever String checkCarNum yields, even though
     * the onSuccess parameter is named vehCarBean.
     */
    public static void recognizeVehicle(final RequestCallback callback, RxActivity activity, String carNum) {
        RetrofitFactory.getAppService().checkCarNum(carNum)
                .compose(RxSchedulers.<String>applySchedulers())
                .subscribe(new BaseObserver<String>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(String vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * Posts params as a bank request; the result is typed Object, so callers get no compile-time
     * shape for it.
     */
    public static void submitBankRequest(final RequestCallback callback, RxActivity rxActivity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postBankRequest(body)
                .compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new BaseObserver<Object>(rxActivity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(Object responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Posts params to ministryPay and delivers a MinistryPayBean, with the same extra observeOn as
     * the other Context-based methods.
     */
    public static void queryMinistryPay(final RequestCallback callback, Context context,  Map<String, Object> params){
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().ministryPay(body)
                .compose(RxSchedulers.<MinistryPayBean>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MinistryPayBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(MinistryPayBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

}
