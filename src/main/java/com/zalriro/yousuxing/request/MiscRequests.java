/*
 * Groups assorted requests: a general multipart upload, listing and reactivating vehicles,
 * reactivation progress, and complaint types. Each method builds its input and calls a Retrofit
 * service from RetrofitFactory. It then applies RxSchedulers.applySchedulers and lets a
 * BaseObserver forward onFinish, onFailure and onSuccess to the RequestCallback. The multipart
 * upload and the progress query use getAppAltService, and the rest use getAppService.
 * buildMultipartParts here has the same logic as the one in VehicleRequests, so both must be
 * changed together if the part format changes.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 杂项请求
 */
public class MiscRequests {
    
    /**
     * 根据 paramsMap 和 fileMap 创建 MultipartBody.Part 列表
     * @param paramsMap 普通参数 (key-value)
     * @param fileMap 文件参数 (key -> filePath)
     * @return MultipartBody.Part 列表
     */
    public static List<MultipartBody.Part> buildMultipartParts(
            Map<String, Object> paramsMap, Map<String, Object> fileMap) {
        // Plain fields come first, then files, each group in its map's iteration order. Both maps
        // must be non-null.
        List<MultipartBody.Part> parts = new ArrayList<>();
        
        // 1. 处理参数
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Null values become empty strings. For example, {page=1, note=null} yields the fields
            // page="1" and note="".
            parts.add(MultipartBody.Part.createFormData(key, value == null ? "" : String.valueOf(value)));
        }
        
        // 2. 处理文件（不存在的文件跳过）
        for (Map.Entry<String, Object> entry : fileMap.entrySet()) {
            String key = entry.getKey();
            String filePath = String.valueOf(entry.getValue());
            File file = new File(filePath);
            // A missing path only prints a line and is left out of the request. This includes a
            // null value, which String.valueOf turned into "null".
            if (!file.exists()) {
                System.out.println(key + "文件null");
                continue;
            }
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
            // Each file part is named by its map key, carries the file's own name as filename, and
            // is typed image/png.
            parts.add(MultipartBody.Part.createFormData(key, file.getName(), fileBody));
        }
        
        return parts;
    }
    
    /**
     * 通用 Multipart 上传
     * @param callback 请求回调
     * @param lifecycleProvider Activity生命周期管理器
     * @param paramsMap 普通参数
     * @param fileMap 文件参数
     */
    public static void uploadMultipartBase(final RequestCallback callback,
                                           RxActivity lifecycleProvider,
                                           Map<String, Object> paramsMap,
                                           Map<String, Object> fileMap) {
        // Goes through getAppAltService. Missing files do not stop the call, so the server may
        // receive fewer file parts than fileMap had entries.
        RetrofitFactory.getAppAltService().uploadMultipartBase(buildMultipartParts(paramsMap, fileMap))
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(lifecycleProvider) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                    
                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    
                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }
    
    /** 可重新激活的车辆列表 */
    public static void loadReactivateCars(final RequestCallback callback, RxActivity lifecycle) {
        // An extra observeOn follows applySchedulers, so the scheduler passed there decides where
        // the callbacks run.
        RetrofitFactory.getAppService().getReactivateCars()
                .compose(RxSchedulers.<List<ReactivateCarsBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReactivateCarsBean>>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(List<ReactivateCarsBean> t) { callback.onSuccess(t); }
                });
    }
    
    /** 执行重新激活 */
    public static void submitReactivateById(final RequestCallback callback, RxActivity lifecycle, String id) {
        // Only the id is sent, as a plain argument, and the reply is read as a BaseBean.
        RetrofitFactory.getAppService().reactivateById(id)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(BaseBean t) { callback.onSuccess(t); }
                });
    }
    
    /** 查询重激活进度 */
    public static void queryReactivateProgress(final RequestCallback callback, RxActivity lifecycle, Map<String, Object> params) {
        // The progress query sends params as one body made by getRequestBody and, like the
        // multipart upload, goes through getAppAltService.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppAltService().queryReactivateProgress(requestBody)
                .compose(RxSchedulers.<ReactivateProgressBean>applySchedulers())
                .subscribe(new BaseObserver<ReactivateProgressBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(ReactivateProgressBean t) { callback.onSuccess(t); }
                });
    }
    
    /** 投诉类型列表 */
    public static void loadComplainTypes(final RequestCallback callback, RxActivity lifecycle) {
        // As in loadReactivateCars, the trailing observeOn decides the thread for the callbacks.
        RetrofitFactory.getAppService().getComplainTypes()
                .compose(RxSchedulers.<List<ComplainTypeBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(List<ComplainTypeBean> t) { callback.onSuccess(t); }
                });
    }
}
