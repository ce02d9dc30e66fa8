/*
 * Wraps the device backend calls as static methods that start one request and report back through
 * a RequestCallback: CPU and OBU reissue queries, device activation, update and deletion. Most
 * methods turn the parameter map into a body with ADIWebUtils.getRequestBody and call the matching
 * endpoint on RetrofitFactory.getAppService(). They then apply RxSchedulers.applySchedulers() and
 * subscribe a BaseObserver bound to the given activity. Each observer hook forwards one-to-one:
 * onSuccess to callback.onSuccess, onFailure to callback.onError, onFinish to callback.onComplete.
 * activateDevice instead sends a multipart form built by buildMultipartParts, and no state is kept
 * between calls.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.ActivateResultBean;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueFifteenBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueSixteenBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueCarBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueSysBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DeviceRequests {

    /**
     * Returns at once; the CpuReqissueFifteenBean or the failure message arrives later through the
     * callback. The map's keys must be the ones the getCpuReqissueFifteen endpoint expects, since
     * they are passed through unchanged.
     */
    public static void queryCpuFifteen(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getAppService().getCpuReqissueFifteen(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CpuReqissueFifteenBean>(activity) {
                    // BaseObserver decides when this hook runs relative to onSuccess and
                    // onFailure; this method only forwards it to callback.onComplete.
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(CpuReqissueFifteenBean data) {
                        callback.onSuccess(data);
                    }

                });
    }

    /**
     * Identical to queryCpuFifteen except for the endpoint, getCpuReqissueSixteen, and the
     * delivered type, CpuReqissueSixteenBean.
     */
    public static void queryCpuSixteen(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getAppService().getCpuReqissueSixteen(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CpuReqissueSixteenBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(CpuReqissueSixteenBean data) {
                        callback.onSuccess(data);
                    }

                });
    }

    /**
     * Builds multipart parts: every params entry becomes a text field, and every files entry whose
     * value names an existing file becomes a file part. Both maps must be non-null because their
     * entry sets are iterated directly, and empty maps yield an empty list. Example: params
     * {vehId=12, remark=null} and files {front=/sdcard/a.jpg} give fields vehId="12" and
     * remark="", plus a part named front with file name a.jpg if that path exists.
     */
    public static List<MultipartBody.Part> buildMultipartParts(Map<String, Object> params, Map<String, Object> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // 文本字段
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // A null value is sent as an empty string rather than the text "null"; any other value
            // goes through String.valueOf, so numbers and booleans are sent in their string form.
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
        }
        for (Map.Entry<String, Object> entry : files.entrySet()) {
            // The value is read as a path through String.valueOf, so a null value becomes the path
            // "null" and is dropped by the existence check unless such a file exists.
            File file = new File(String.valueOf(entry.getValue()));
            // A missing file is skipped after a console message, so the request still goes out
            // without that part and the caller is not told which files were left out.
            if (!file.exists()) {
                System.out.println(entry.getKey() + "文件null");
                continue;
            }
            // Every file is labelled image/png whatever its real extension or content. The file's
            // bytes are read when OkHttp writes the body, not here.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
            // The map key becomes the form field name, and the file's own name (its last path
            // segment) is sent as the file name.
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), file.getName(), fileBody));
        }
        return parts;
    }

    /**
     * Queries OBU reissue vehicle data through getObuReqissueCar and relays the ObuReqissueCarBean
     * with the same pattern as the CPU queries.
     */
    public static void queryObuCar(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getAppService().getObuReqissueCar(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ObuReqissueCarBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ObuReqissueCarBean data) {
                        callback.onSuccess(data);
                    }

                });
    }
    /**
     * Same flow against getObuReqissueSys, delivering an ObuReqissueSysBean.
     */
    public static void queryObuSys(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getAppService().getObuReqissueSys(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ObuReqissueSysBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ObuReqissueSysBean data) {
                        callback.onSuccess(data);
                    }

                });
    }

    /**
     * Calls getObuReqissueCarRecord but reuses ObuReqissueCarBean as its response type, so the
     * payload reaches the callback in the same shape as queryObuCar's.
     */
    public static void queryObuCarRecord(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getAppService().getObuReqissueCarRecord(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ObuReqissueCarBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ObuReqissueCarBean data) {
                        callback.onSuccess(data);
                    }

                });
    }

    /**
     * Uploads activation data: mp supplies text fields and mapFile maps field names to local file
     * paths. buildMultipartParts runs on the calling thread before the request is created, so the
     * file-existence checks happen at call time. Missing files are left out of the upload with
     * only a console message.
     */
    public static void activateDevice(final RequestCallback callback, RxActivity activity, Map<String, Object> mp, Map<String, Object> mapFile) {
        // No ADIWebUtils body is built here; uploadActivateInfo takes the part list directly.
        RetrofitFactory.getAppService().uploadActivateInfo(buildMultipartParts(mp,mapFile))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ActivateResultBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ActivateResultBean data) {
                        callback.onSuccess(data);
                    }

                });
    }

    /**
     * Sends device changes through updateDeviceInfo. Only a generic BaseBean comes back, so
     * success carries no updated device data.
     */
    public static void updateDevice(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getAppService().updateDeviceInfo(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(BaseBean data) {
                        callback.onSuccess(data);
                    }

                });
    }

    /**
     * Deletes through deleteDeviceInfo with the same body-and-relay flow; which device is removed
     * depends only on the keys the caller puts in mp.
     */
    public static void deleteDevice(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getAppService().deleteDeviceInfo(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(BaseBean data) {
                        callback.onSuccess(data);
                    }

                });
    }
}
