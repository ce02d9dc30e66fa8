/*
 * Covers OBU and CPU card operations: file uploads, lookups, binding and unbinding, activation,
 * status queries and reactivation. Requests are built in three ways: plain string arguments passed
 * straight to the service, a RequestBody made by ADIWebUtils from a parameter map, or multipart
 * uploads. The multipart uploads are assembled by buildMultipartParts from a map of form fields
 * plus a map of local file paths. Most calls go to the app service, while the three reactivation
 * calls go to the issue API service. Every result, whatever its type, is relayed to a
 * RequestCallback by a BaseObserver bound to the given activity, and nothing is kept between
 * calls.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.CpuObuStatusBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuActiveBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.ReActivateSuccessBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * OBU/CPU 卡相关请求
 */
public class ObuRequests {

    /**
     * The parts are built eagerly on the calling thread, including the File.exists checks, before
     * Retrofit is invoked. Missing files are dropped, so the request may carry fewer file parts
     * than the caller supplied. The callback is not told which files were left out.
     */
    public static void uploadObuFiles(final RequestCallback callback, RxActivity activity, Map<String, Object> params, Map<String, Object> fileParams) {
        RetrofitFactory.getAppService().uploadObuFiles(buildMultipartParts(params, fileParams))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    // The data is passed on as a raw Object, so any casting is up to the callback.
                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * The result is an untyped Object, which the callback has to cast or convert itself.
     */
    public static void queryObuById(final RequestCallback callback, RxActivity activity, String obuId) {
        RetrofitFactory.getAppService().queryObuById(obuId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * All three arguments are Strings, so swapping obuId, plateNo or idNum would still compile but
     * send the wrong values. Their order must match the service method's parameters.
     */
    public static void bindObuPlate(final RequestCallback callback, RxActivity activity, String obuId, String plateNo, String idNum) {
        RetrofitFactory.getAppService().bindObuPlate(obuId, plateNo, idNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * As with bindObuPlate, plateNo comes before idNum, and both are Strings, so the compiler
     * cannot catch them being swapped.
     */
    public static void queryVehicleByPlate(final RequestCallback callback, RxActivity activity, String plateNo, String idNum) {
        RetrofitFactory.getAppService().queryVehicleByPlate(plateNo, idNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /** 构建带文件的 multipart parts */
    public static List<MultipartBody.Part> buildMultipartParts(Map<String, Object> params, Map<String, Object> fileParams) {
        // Form fields are added first and files second, each following the iteration order of its
        // map. A HashMap gives no fixed order, while a LinkedHashMap keeps insertion order.
        // Neither map may be null, because entrySet is called on both without a check.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // A null value becomes an empty field rather than the text "null", and other values go
            // through String.valueOf. For example, {"count": 3} yields count=3 and {"plateNo":
            // null} yields plateNo="".
            String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), value));
        }
        for (Map.Entry<String, Object> entry : fileParams.entrySet()) {
            // Each value is read as a file path. A null value becomes the path "null" through
            // String.valueOf and is skipped below unless such a file exists.
            File file = new File(String.valueOf(entry.getValue()));
            // A missing file is only printed to standard output and skipped. No error reaches the
            // callback, and the loop carries on with the remaining entries.
            if (!file.exists()) {
                System.out.println(entry.getKey() + "文件null");
                continue;
            }
            // Every file is labelled image/png regardless of its extension. OkHttp reads the file
            // when the request body is written, so the file must still exist when the request is
            // sent, not just at this check.
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
            // The field name is the map key and the filename is the file's own name. For example,
            // key front with path dir/a.jpg gives field front with filename a.jpg.
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), file.getName(), body));
        }
        return parts;
    }

    /**
     * Posts the parameter map as a body and decodes the reply into CpuObuStatusBean.
     */
    public static void getCpuObuStatus(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().getCpuObuStatus(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CpuObuStatusBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(CpuObuStatusBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * activateObu sends obuId and random and decodes an ObuActiveBean. checkObuActivation below
     * sends the same pair but receives an untyped Object.
     */
    public static void activateObu(final RequestCallback callback, RxActivity activity, String obuId, String random) {
        RetrofitFactory.getAppService().activateObu(obuId, random)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ObuActiveBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ObuActiveBean vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * This submits the map as a body, with the same shape as submitObuInfo. Only the service
     * method called differs.
     */
    public static void submitObuForm(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().submitObuForm(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * The arguments are identical to activateObu, so the service method name is the only thing
     * that distinguishes the two calls.
     */
    public static void checkObuActivation(final RequestCallback callback, RxActivity activity, String obuId, String random) {
        RetrofitFactory.getAppService().checkObuActivation(obuId, random)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * The count arrives as a boxed Integer and is forwarded without unboxing, so the callback
     * receives exactly what the converter produced.
     */
    public static void queryObuCount(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().queryObuCount(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Integer>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Integer data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Only the obuId is sent, and the unbind result is an untyped Object.
     */
    public static void unbindObu(final RequestCallback callback, RxActivity activity, String obuId) {
        RetrofitFactory.getAppService().unbindObu(obuId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * getObuCardInfo and getObuCardDetail take the same obuid and random pair and both decode into
     * ObuCardInfoBean. They differ only in the service method they call.
     */
    public static void getObuCardInfo(final RequestCallback callback, RxActivity activity, String obuid, String random) {
        RetrofitFactory.getAppService().getObuCardInfo(obuid, random)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ObuCardInfoBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ObuCardInfoBean vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    public static void getObuCardDetail(final RequestCallback callback, RxActivity activity, String obuid, String random) {
        RetrofitFactory.getAppService().getObuCardDetail(obuid, random)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ObuCardInfoBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ObuCardInfoBean vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * The three reactivation calls all go to the issue API service and decode into
     * ReActivateSuccessBean. This one sends the parameter map as a RequestBody.
     */
    public static void reactivateObu(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getIssueApiService().reactivateObu(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ReActivateSuccessBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ReActivateSuccessBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * This is the same body-based request as reactivateObu but routed to reactivateObuByForm.
     */
    public static void reactivateObuByForm(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getIssueApiService().reactivateObuByForm(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ReActivateSuccessBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ReActivateSuccessBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * This is the multipart variant of reactivation. Files are collected by buildMultipartParts on
     * the calling thread before the call is made, and missing paths are skipped in the same silent
     * way.
     */
    public static void reactivateObuWithFiles(final RequestCallback callback, RxActivity activity, Map<String, Object> params, Map<String, Object> fileParams) {
        RetrofitFactory.getIssueApiService().reactivateObuWithFiles(buildMultipartParts(params, fileParams))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ReActivateSuccessBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ReActivateSuccessBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * This status query sends a body and returns an untyped Object. getObuStatus below sends only
     * an obuId string instead.
     */
    public static void queryObuStatus(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().queryObuStatus(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * The pipeline is identical to submitObuForm apart from the service method.
     */
    public static void submitObuInfo(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().submitObuInfo(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Looks up by a single cpuId string, with no checks here, and returns an untyped Object.
     */
    public static void getCpuInfo(final RequestCallback callback, RxActivity activity, String cpuId) {
        RetrofitFactory.getAppService().getCpuInfo(cpuId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * The Object result is forwarded as is, so the callback has to interpret it.
     */
    public static void getObuStatus(final RequestCallback callback, RxActivity activity, String obuId) {
        RetrofitFactory.getAppService().getObuStatus(obuId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * This uses the same buildMultipartParts as uploadObuFiles. CPU uploads therefore also label
     * every file image/png and drop missing paths without telling the callback.
     */
    public static void uploadCpuFiles(final RequestCallback callback, RxActivity activity, Map<String, Object> params, Map<String, Object> fileParams) {
        RetrofitFactory.getAppService().uploadCpuFiles(buildMultipartParts(params, fileParams))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }
}
