/*
 * Uploads local files as multipart requests and reports each result through a RequestCallback.
 * Single-file methods first check that the path exists and report a missing file straight to
 * onError. Otherwise they wrap the file in a part built by buildImagePart or buildVideoPart and
 * send it to one of several services, while the multi-file methods build parts for every path with
 * buildImageParts. Photos and lists go through RetrofitFactory's file service, registration images
 * and server files through the app service, and video through an API made by createApi. That API
 * uses a private OkHttpClient built once in the static block. All calls apply the shared scheduler
 * transformer and forward finish, failure and success to the callback.
 */
package com.zalriro.yousuxing.request;

import android.util.Log;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.EtcApi;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.FileResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 资源文件上传
 */
public class UploadRequests {

    /**
     * 创建MultipartBody
     */
    public static MultipartBody.Part buildImagePart(File file) {
        // The media type is always image/png, whatever the file's real format, and the body
        // streams from the file when the request is sent.
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("image/png"), file);
        // The form field is named "file" and the part keeps the file's own name, so a file at
        // /a/b.jpg is sent as "b.jpg".
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    /**
     * 创建上传接口
     */
    public static EtcApi createApi() {
        // Builds a new Retrofit instance on every call but reuses the one static client, so all
        // video uploads share its interceptors and timeouts.
        return new Retrofit.Builder()
                .baseUrl("https://upload.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(EtcApi.class);
    }

    /**
     * 上传图片
     */
    public static void uploadPhoto(final RequestCallback callback, RxActivity mContext, String upMedias) {
        // Only the path string is given; a File object is built from it to check existence and to
        // build the part.
        File file = new File(upMedias);
        // If the file is missing, onError is called and the method returns before any request is
        // made, so onComplete is never called in that case.
        if (!file.exists()) {
            callback.onError("文件不存在");
            return;
        }

        // The photo goes through the file service, while uploadImage and uploadFile below use the
        // app service.
        RetrofitFactory.getFileService().uploadFile(buildImagePart(file))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ImageResponseBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ImageResponseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /**
     * 上传图片接口
     */
    public static void uploadImage(final RequestCallback callback, RxActivity mContext, String upMedias) {
        File file = new File(upMedias);
        if (!file.exists()) {
            callback.onError("文件不存在");
            return;
        }

        // Sends the same kind of single image part as uploadPhoto, but to the app service's
        // registration-image endpoint.
        RetrofitFactory.getAppService().uploadEtcRegistImage(buildImagePart(file))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ImageResponseBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ImageResponseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /**
     * 上传文件到服务器
     */
    public static void uploadFile(final RequestCallback callback, RxActivity mContext, String upMedias) {
        File file = new File(upMedias);
        if (!file.exists()) {
            callback.onError("文件不存在");
            return;
        }

        // Despite its name, this call also uses buildImagePart, so the file is labelled image/png.
        RetrofitFactory.getAppService().uploadFileToServer(buildImagePart(file))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ImageResponseBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ImageResponseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /**
     * 申请工单时图片文件上传服务器接口
     */
    public static void uploadImages(final RequestCallback callback, RxActivity mContext, List<String> list_upMedias) {
        // No existence check is made here; every path becomes a part, and an empty list still
        // sends a request with no parts.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < list_upMedias.size(); i++) {
            files.add(new File(list_upMedias.get(i)));
        }

        // The reply is a single ImageResponseBean for the whole batch, not one per file.
        RetrofitFactory.getFileService().uploadComplainFiles(buildImageParts(files))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ImageResponseBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ImageResponseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /**
     * Builds one part per file, in list order; the list is sized up front because the number of
     * parts equals the number of files.
     */
    public static List<MultipartBody.Part> buildImageParts(List<File> users) {
        List<MultipartBody.Part> parts = new ArrayList<>(users.size());
        for (File file : users) {
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("image/png"), file);
            // Each part uses the field name "files", so the server receives them as repeated
            // values of one field.
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * 上传文件接口（多个）
     */
    public static void uploadImageList(final RequestCallback callback, RxActivity mContext, List<String> list_upMedias) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < list_upMedias.size(); i++) {
            files.add(new File(list_upMedias.get(i)));
        }

        // Shares buildImageParts with uploadImages but sends to uploadFiles, whose reply is a list
        // of strings instead of a bean.
        RetrofitFactory.getFileService().uploadFiles(buildImageParts(files))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ArrayList<String>>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ArrayList<String> baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /**
     * 上传视频接口
     */
    public static void uploadVideo(final RequestCallback callback, RxActivity mContext, String upMedias) {
        File file = new File(upMedias);
        if (!file.exists()) {
            callback.onError("文件不存在");
            return;
        }

        // Uses the separately built API and client rather than RetrofitFactory, so the headers and
        // logging from the static block apply to this upload.
        createApi().uploadFdfsFile(buildVideoPart(file))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<FileResponseBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(FileResponseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    public static MultipartBody.Part buildVideoPart(File file) {
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("video/mp4"), file);
        // The field is named "file", the same as for single images.
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    /**
     * Assigned once in the static block, which runs when the class is first initialized, so it is
     * already set before createApi can use it.
     */
    private static OkHttpClient client;

    static {
        // The tag is only used to label the HTTP log lines.
        String TAG = "RetrofitFactory";
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Copies the outgoing request so that headers can be added without
                        // changing the original.
                        Request.Builder requestBuilder = chain.request().newBuilder();
                        requestBuilder.addHeader("Content-Type", "application/json");
                        // Every request from this client carries these two headers, including
                        // multipart uploads.
                        requestBuilder.addHeader("versionNum", "1");
                        return chain.proceed(requestBuilder.build());
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.d(TAG, message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY));

        //设置超时时间
        builder.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);

        // Connect and read each wait up to 60 seconds before the call fails.
        client = builder.build();
    }
}
