/*
 * Wraps the vehicle and car endpoints of the app service as static calls that report back through
 * a RequestCallback. Each method builds its request from either a RequestBody that ADIWebUtils
 * makes out of a parameter map or a plain id string. It passes the call through
 * RxSchedulers.applySchedulers() and subscribes a BaseObserver bound to the given activity. That
 * observer relays its success, failure and finish hooks one-to-one to the callback. No state is
 * shared between methods, and every invocation starts an independent request.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.BusLicenseBean;
import com.zalriro.yousuxing.mvp.model.bean.CarBean;
import com.zalriro.yousuxing.mvp.model.bean.CarListBean;
import com.zalriro.yousuxing.mvp.model.bean.CarNature;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.IDcardBean;
import com.zalriro.yousuxing.mvp.model.bean.PapersTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;
import com.zalriro.yousuxing.mvp.model.bean.VehClassBean;
import com.zalriro.yousuxing.mvp.model.bean.VehIdcardBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 车辆相关请求
 */
public class VehicleRequests {

    /**
     * The activity is used only to construct the BaseObserver. The callback is captured by the
     * anonymous observer, which is why it is declared final. In RxJava 2, subscribe(Observer)
     * returns nothing, so this method keeps no handle for cancelling the request.
     */
    public static void postVehicleRequest(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        // The body is built on the calling thread immediately, before anything is subscribed. Any
        // exception from getRequestBody therefore reaches the caller directly instead of arriving
        // through callback.onError.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postVehicle(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    // Each hook forwards to exactly one callback method and adds nothing of its
                    // own. Any ordering between completion, error and success is whatever
                    // BaseObserver produces.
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

    /**
     * The response is decoded as a VehCarBean, whereas getCarById below decodes into CarBean. The
     * two methods differ only in the service method and the result type.
     */
    public static void getVehicleById(final RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService().getVehicleById(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<VehCarBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(VehCarBean vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    public static void getCarById(final RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService().getCarById(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CarBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(CarBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /**
     * No parameters are sent, and the whole list arrives in a single onSuccess as
     * List<CarListBean>. This method does no paging.
     */
    public static void getCarList(final RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService().getCarList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<CarListBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<CarListBean> baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * The result is decoded only as a plain BaseBean, so any car-specific payload has to be read
     * out of BaseBean by the callback.
     */
    public static void getCarBaseById(final RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService().getCarBaseById(id)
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
                    protected void onSuccess(BaseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /**
     * This has the same shape as postVehicleRequest but targets postCar. Both go to the app
     * service, so the map keys that are expected depend on which of the two endpoints is called.
     */
    public static void postCarRequest(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postCar(requestBody)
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
                    protected void onSuccess(BaseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /*
     * Wraps the vehicle, ETC and certificate endpoints as static calls that return nothing. Every
     * method follows the same path: it builds its input, calls a method on a Retrofit service from
     * RetrofitFactory, applies RxSchedulers.applySchedulers, and subscribes a BaseObserver. The
     * observer's onFinish, onFailure and onSuccess hooks forward to the RequestCallback's onComplete,
     * onError and onSuccess. Input comes in four forms: a map turned into one body by
     * ADIWebUtils.getRequestBody, a map passed as is, plain string or int arguments, or multipart
     * parts from createImagePart or buildMultipartParts. No state is kept between calls, so results
     * can only be used inside the callback.
     */

    /**
     * 通用表单提交 - 发送单个JSON对象参数
     * @param callback 请求回调
     * @param lifecycleProvider Activity生命周期管理器
     * @param params 请求参数
     */
    public static void submitForm(final RequestCallback callback, 
                                  RxActivity lifecycleProvider, 
                                  Map<String, Object> params) {
        // getRequestBody turns the whole map into a single body, so only the keys the caller put
        // in params are sent; nothing is added or checked here.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        // The stream is typed Object, so the callback gets the parsed result with no bean type,
        // and callers must inspect or cast it themselves.
        RetrofitFactory.getAppService().submitForm(requestBody)
                .compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new BaseObserver<Object>(lifecycleProvider) {
                    // Relays the observer's finishing hook. Callers that hide a progress view
                    // should do it here rather than in onSuccess, because this hook is the one
                    // shared by both outcomes.
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                    
                    // Only a message string is passed on, so callers can tell one failure from
                    // another only by its text.
                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    
                    @Override
                    protected void onSuccess(Object baseBean) {
                        // The result is handed over untouched; reading any status inside it is
                        // left to the caller.
                        callback.onSuccess(baseBean);
                    }
                });
    }
    
    /** 设备付款详情 */
    public static void loadEquipmentPayment(final RequestCallback callback,
                                             RxActivity lifecycleProvider,
                                             Map<String, Object> params) {
        // Same body pattern as submitForm, but the reply is typed EquipmentPaymentBean, and the
        // callback receives it as parsed.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().getEquipmentPayment(requestBody)
                .compose(RxSchedulers.<EquipmentPaymentBean>applySchedulers())
                .subscribe(new BaseObserver<EquipmentPaymentBean>(lifecycleProvider) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                    
                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    
                    @Override
                    protected void onSuccess(EquipmentPaymentBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }
    
    /** 创建图片 MultipartBody */
    public static MultipartBody.Part createImagePart(File file) {
        // Every file is sent with the content type image/png, whatever its extension. OkHttp reads
        // a File body only when the request is written, so the file must still exist when the
        // request is sent, not just when this part is built.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // The field name is always "file", and the filename is File.getName(). For example,
        // /sdcard/pic/front.png is sent as field file with filename front.png. Endpoints that need
        // another field name must use buildMultipartParts.
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }
    
    /**
     * 根据 paramsMap 和 fileMap 创建 MultipartBody.Part 列表
     * @param paramsMap 普通参数 (key-value)
     * @param fileMap 文件参数 (key -> filePath)
     * @return MultipartBody.Part 列表
     */
    public static List<MultipartBody.Part> buildMultipartParts(
            Map<String, Object> paramsMap, Map<String, Object> fileMap) {
        // Plain fields are added first and files after them, each group in the iteration order of
        // its map, and a HashMap has no fixed order. Both maps must be non-null, because entrySet
        // is called on each.
        List<MultipartBody.Part> parts = new ArrayList<>();
        
        // 1. 处理参数
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // A null value is sent as an empty field rather than dropped, and other values go
            // through String.valueOf. For example, {type=2, note=null} gives type="2" and note="".
            parts.add(MultipartBody.Part.createFormData(key, value == null ? "" : String.valueOf(value)));
        }
        
        // 2. 处理文件（不存在的文件跳过）
        for (Map.Entry<String, Object> entry : fileMap.entrySet()) {
            String key = entry.getKey();
            // String.valueOf turns a null value into the path "null", which then goes through the
            // existence check below like any other path.
            String filePath = String.valueOf(entry.getValue());
            File file = new File(filePath);
            // A missing file is skipped, not reported. The request still goes out without that
            // part, and the caller learns of it only from the server's reply.
            if (!file.exists()) {
                System.out.println(key + "文件null");
                continue;
            }
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
            // Unlike createImagePart, the part is named by the map key. For example,
            // {back=/a/b.png} yields a part named back with filename b.png, typed image/png.
            parts.add(MultipartBody.Part.createFormData(key, file.getName(), fileBody));
        }
        
        return parts;
    }
    
    /** 查询行驶证信息 */
    public static void queryBusLicense(final RequestCallback callback, RxActivity lifecycle, String id, String carNum) {
        // Id and plate number are passed as plain arguments; where they land in the request is
        // fixed by the getBusLicense declaration.
        RetrofitFactory.getAppService().getBusLicense(id, carNum)
                .compose(RxSchedulers.<BusLicenseBean>applySchedulers())
                .subscribe(new BaseObserver<BusLicenseBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(BusLicenseBean t) { callback.onSuccess(t); }
                });
    }
    
    /** 按车辆 ID 查询 */
    public static void queryVehicleById(final RequestCallback callback, RxActivity lifecycle, String vehicleId) {
        // The result is typed Object, so the callback receives an untyped value, just as with
        // submitForm.
        RetrofitFactory.getAppService().queryVehicle(vehicleId)
                .compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new BaseObserver<Object>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(Object t) { callback.onSuccess(t); }
                });
    }
    
    /** 上传图片，返回 EtcCarZbBean */
    public static void uploadEtcCarZb(final RequestCallback callback, RxActivity lifecycle, String filePath) {
        // The file is checked before any request is built.
        File file = new File(filePath);
        if (!file.exists()) {
            // On a missing file only onError runs, with a fixed message, and onComplete is never
            // called, so callers that clean up only in onComplete must also clean up in onError.
            callback.onError("文件不存在");
            return;
        }
        // Sends one part named "file" built by createImagePart, and the reply is parsed as
        // EtcCarZbBean.
        RetrofitFactory.getAppService().uploadEtcCarZb(createImagePart(file))
                .compose(RxSchedulers.<EtcCarZbBean>applySchedulers())
                .subscribe(new BaseObserver<EtcCarZbBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(EtcCarZbBean t) { callback.onSuccess(t); }
                });
    }
    
    /** 按 ID 和车牌号查询 EtcCarZbBean */
    public static void queryEtcCarZb(final RequestCallback callback, RxActivity lifecycle, String id, String plateNo) {
        // This reads back an EtcCarZbBean by id and plate number, and needs no file.
        RetrofitFactory.getAppService().getEtcCarZb(id, plateNo)
                .compose(RxSchedulers.<EtcCarZbBean>applySchedulers())
                .subscribe(new BaseObserver<EtcCarZbBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(EtcCarZbBean t) { callback.onSuccess(t); }
                });
    }
    
    /** 按 ID 和车牌号查询证件信息 */
    public static void queryIdCard(final RequestCallback callback, RxActivity lifecycle, String id, String carNum) {
        RetrofitFactory.getAppService().getIdCard(id, carNum)
                .compose(RxSchedulers.<IDcardBean>applySchedulers())
                .subscribe(new BaseObserver<IDcardBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(IDcardBean t) { callback.onSuccess(t); }
                });
    }
    
    /** 上传图片，返回 EtcCarFbBean */
    public static void uploadIdCard(final RequestCallback callback, RxActivity lifecycle, String path) {
        // This has the same pre-check and early onError as uploadEtcCarZb.
        File file = new File(path);
        if (!file.exists()) {
            callback.onError("文件不存在");
            return;
        }
        // The image goes to uploadEtcCarFb, and the reply is an EtcCarFbBean, not an IDcardBean.
        RetrofitFactory.getAppService().uploadEtcCarFb(createImagePart(file))
                .compose(RxSchedulers.<EtcCarFbBean>applySchedulers())
                .subscribe(new BaseObserver<EtcCarFbBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(EtcCarFbBean t) { callback.onSuccess(t); }
                });
    }
    
    /** 按 ID 和车牌号查询 EtcCarFbBean */
    public static void queryOwnerCar(final RequestCallback callback, RxActivity lifecycle, String id, String plateNo) {
        // This reads back an EtcCarFbBean through getEtcCarFb, with the same two arguments as
        // queryEtcCarZb.
        RetrofitFactory.getAppService().getEtcCarFb(id, plateNo)
                .compose(RxSchedulers.<EtcCarFbBean>applySchedulers())
                .subscribe(new BaseObserver<EtcCarFbBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(EtcCarFbBean t) { callback.onSuccess(t); }
                });
    }
    
    /** 上传证件图片，type 作为表单参数一同提交 */
    public static void uploadIdCardImage(final RequestCallback callback, RxActivity lifecycle, String path, int type) {
        // This check runs before the maps are built. buildMultipartParts checks again, so a file
        // removed in between is skipped silently and the request carries only the type field.
        File file = new File(path);
        if (!file.exists()) {
            callback.onError("文件不存在");
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        // The int is boxed and later sent as decimal text, so type 1 becomes the form field
        // type="1".
        paramsMap.put("type", type);
        Map<String, Object> fileMap = new HashMap<>();
        // The file is keyed "file", so the part name matches the one createImagePart uses. The
        // existence check above has already passed.
        fileMap.put("file", path);
        RetrofitFactory.getAppService().uploadIdCardImage(buildMultipartParts(paramsMap, fileMap))
                .compose(RxSchedulers.<IDcardBean>applySchedulers())
                .subscribe(new BaseObserver<IDcardBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(IDcardBean t) { callback.onSuccess(t); }
                });
    }
    
    /** 车辆性质列表 */
    public static void loadCarNatures(final RequestCallback callback, RxActivity lifecycle) {
        // This list comes from getApiRootService rather than getAppService, and the call takes no
        // input.
        RetrofitFactory.getApiRootService().getCarNatures()
                .compose(RxSchedulers.<ArrayList<CarNature>>applySchedulers())
                .subscribe(new BaseObserver<ArrayList<CarNature>>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(ArrayList<CarNature> t) { callback.onSuccess(t); }
                });
    }
    
    /** 查询ETC信息 */
    public static void queryEtcInfo(final RequestCallback callback, RxActivity lifecycle, Map<String, Object> params) {
        // The ETC query sends params as one body from getRequestBody, and the callback receives an
        // EtcInfoBean.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().queryEtcInfo(requestBody)
                .compose(RxSchedulers.<EtcInfoBean>applySchedulers())
                .subscribe(new BaseObserver<EtcInfoBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(EtcInfoBean t) { callback.onSuccess(t); }
                });
    }
    
    /** 证件类型列表 */
    public static void loadPapersTypes(final RequestCallback callback, RxActivity lifecycle, int type) {
        // The int is passed as a plain argument to getPapersTypes, not inside a body.
        RetrofitFactory.getAppService().getPapersTypes(type)
                .compose(RxSchedulers.<ArrayList<PapersTypeBean>>applySchedulers())
                .subscribe(new BaseObserver<ArrayList<PapersTypeBean>>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(ArrayList<PapersTypeBean> t) { callback.onSuccess(t); }
                });
    }
    
    /** 提交参数表 */
    public static void postBaseRequest(final RequestCallback callback, RxActivity lifecycle, Map<String, Object> params) {
        // The map itself goes to the service, not a body from getRequestBody, so its wire format
        // is fixed by the postBaseRequest declaration.
        RetrofitFactory.getAppService().postBaseRequest(params)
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
    
    /** 通用 Multipart 上传 */
    public static void uploadMultipartForm(final RequestCallback callback, RxActivity lifecycle,
                                            Map<String, Object> paramsMap, Map<String, Object> fileMap) {
        // There is no existence pre-check here. Missing files are dropped by buildMultipartParts,
        // and the upload still goes out, even if only plain fields remain.
        RetrofitFactory.getAppService().uploadMultipartForm(buildMultipartParts(paramsMap, fileMap))
                .compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new BaseObserver<Object>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(Object t) { callback.onSuccess(t); }
                });
    }
    
    /** 通用 Multipart 上传 */
    public static void uploadMultipartFiles(final RequestCallback callback, RxActivity lifecycle,
                                             Map<String, Object> paramsMap, Map<String, Object> fileMap) {
        // This builds the same parts as uploadMultipartForm and differs only in the service method
        // it calls.
        RetrofitFactory.getAppService().uploadMultipartFiles(buildMultipartParts(paramsMap, fileMap))
                .compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new BaseObserver<Object>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(Object t) { callback.onSuccess(t); }
                });
    }
    
    /** 查询ETC用户信息 */
    public static void queryEtcUserInfo(final RequestCallback callback, RxActivity lifecycle, Map<String, Object> params) {
        // Same body pattern as queryEtcInfo, but the reply is parsed as EtcUserInfo.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().queryEtcUserInfo(requestBody)
                .compose(RxSchedulers.<EtcUserInfo>applySchedulers())
                .subscribe(new BaseObserver<EtcUserInfo>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(EtcUserInfo t) { callback.onSuccess(t); }
                });
    }
    
    /** 上传ETC用户信息（含文件） */
    public static void uploadEtcUserInfo(final RequestCallback callback, RxActivity lifecycle, Map<String, Object> paramsMap, Map<String, Object> fileMap) {
        // This has the same multipart handling as uploadMultipartForm, so missing files in fileMap
        // are left out silently, but the reply is parsed as EtcUserInfo.
        RetrofitFactory.getAppService().uploadEtcUserInfo(buildMultipartParts(paramsMap, fileMap))
                .compose(RxSchedulers.<EtcUserInfo>applySchedulers())
                .subscribe(new BaseObserver<EtcUserInfo>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(EtcUserInfo t) { callback.onSuccess(t); }
                });
    }
    
    /**
     * 加载车型列表
     * @param callback 请求回调
     * @param context 上下文
     */
    public static void loadVehicleClasses(final RequestCallback callback, Context context) {
        // The observer is built from a plain Context instead of an RxActivity. A further observeOn
        // follows applySchedulers, so the callbacks run on the scheduler given to that last
        // observeOn rather than the one applySchedulers set.
        RetrofitFactory.getAppService().getVehicleClasses()
                .compose(RxSchedulers.<List<VehClassBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<VehClassBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                    
                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    
                    @Override
                    protected void onSuccess(List<VehClassBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /*
     * 车辆信息相关的接口
     *
     * Two vehicle calls on getAppService: one posts a map-built RequestBody body and forwards a BaseBean, and
     * the other fetches a VehIdcardBean by customer id. Both apply RxSchedulers.applySchedulers() and
     * pass BaseObserver's finish, failure and success hooks straight to the caller's RequestCallback,
     * with no state kept between calls.
     */

    /**
     * 提交车辆信息
     */
    public static void submitVehicleInfo(final RequestCallback callback, RxActivity context, Map<String, Object> params) {
        // The map is sent as is, so the caller is responsible for every field of the submission.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // This class uses getAppService, while ReissueRequests' body posts use getAppAltService;
        // each call must be declared on the service it is invoked on.
        RetrofitFactory.getAppService().submitVehicleInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 获取车辆信息以及身份证信息
     */
    public static void loadVehIdcard(final RequestCallback callback, RxActivity context, String cusId) {
        // The cusId is a plain call argument and no body is built; a null or empty id is passed
        // through unchecked.
        RetrofitFactory.getAppService().loadVehIdcard(cusId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<VehIdcardBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(VehIdcardBean vehIdcardBean) {
                        // The combined vehicle-and-ID bean is forwarded whole; splitting it into
                        // parts is up to the caller.
                        callback.onSuccess(vehIdcardBean);
                    }
                });
    }
}
