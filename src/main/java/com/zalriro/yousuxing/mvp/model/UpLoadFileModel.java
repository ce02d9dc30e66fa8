/*
 * Uploads local files as multipart requests and reports each outcome through a CommonCallBack. The
 * single-file methods wrap a File in one part named file, typed image/png or, for video,
 * video/mp4, and check that the file exists before sending. The multi-file methods wrap every path
 * in a part named files without that check. Most calls go through RetrofitFactory, via getInstance
 * or getInstanceUpload, while the video upload builds its own RetrofitService from the static
 * httpClient defined here. Every call applies SchedulersTransformer.io_main and forwards
 * BaseObserver's success, failure and completion hooks to the callback.
 */
package com.zalriro.yousuxing.mvp.model;

import android.util.Log;

import com.zalriro.yousuxing.mvp.model.bean.FileResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.RetrofitService;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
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
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpLoadFileModel {

    /**
     * Every service that getInstance builds shares this client, so its interceptors and timeouts
     * apply to each video upload. Because the field is private, the RetrofitFactory-based uploads
     * in this class cannot use it.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder requestBuilder = request.newBuilder();
                    // addHeader appends rather than replaces, so any header of the same name
                    // already on the request stays alongside these.
                    requestBuilder.addHeader("Content-Type", "application/json");
                    requestBuilder.addHeader("versionNum", "1");

                    // The call proceeds with the rebuilt request. The original is left as it was,
                    // since OkHttp requests are immutable.
                    return chain.proceed(requestBuilder.build());
                }
            })
            .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // At BODY level, the headers and full bodies of each request and response are
                    // logged under the tag RetrofitFactory.
                    Log.d("RetrofitFactory", message);
                }
            }).setLevel(HttpLoggingInterceptor.Level.BODY))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * 上传单个文件
     *
     * @param callBack
     * @param context
     * @param filePath
     */
    public static void requestUploadFile(final CommonCallBack callBack, RxActivity context, String filePath) {
        // new File throws NullPointerException for a null path, so filePath must be non-null. For
        // a missing file only onFailure is called: no request is sent and onComplete never fires.
        File file = new File(filePath);
        if (file != null && file.exists()) {
            // This method uses RetrofitFactory.getInstance, whereas newUploadFile sends a similar
            // single part through getInstanceUpload to a different endpoint.
            RetrofitFactory.getInstance()
                    .upLoadFileRequest(fileBodyPart(file))
                    .compose(SchedulersTransformer.<ImageResponseBean>io_main())
                    .subscribe(new BaseObserver<ImageResponseBean>(context) {
                        @Override
                        protected void onHandleSuccess(ImageResponseBean bean) {
                            callBack.onSucess(bean);
                        }

                        @Override
                        protected void onHandleFailure(String result) {
                            callBack.onFailure(result);
                        }

                        @Override
                        protected void onHandleComplete() {
                            callBack.onComplete();
                        }
                    });
        } else {
            callBack.onFailure("文件不存在");
        }
    }

    /**
     * 上传多个文件
     *
     * @param callBack
     * @param context
     * @param fileNames
     */
    public static void requestUploadFiles(final CommonCallBack callBack, RxActivity context, List<String> fileNames) {
        // Each path becomes a File without the existence check the single-file methods make, and
        // the parts keep the order of fileNames.
        List<File> fileList = new ArrayList<File>();
        for (int i = 0; i < fileNames.size(); i++) {
            File file = new File(fileNames.get(i));
            fileList.add(file);
        }
        // The batch is sent through getInstanceUpload, and the reply is one ImageResponseBean for
        // the whole batch.
        RetrofitFactory.getInstanceUpload()
                .upLoadFilesRequest(filesToMultipartBodyParts(fileList))
                .compose(SchedulersTransformer.<ImageResponseBean>io_main())
                .subscribe(new BaseObserver<ImageResponseBean>(context) {
                    @Override
                    protected void onHandleSuccess(ImageResponseBean bean) {
                        callBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Builds the same parts as requestUploadFiles but calls upLoadMoreFilesRequest, whose reply is
     * an ArrayList of strings rather than an ImageResponseBean.
     */
    public static void requestUploadMoreFiles(final CommonCallBack callBack, RxActivity context, List<String> fileNames) {
        List<File> fileList = new ArrayList<File>();
        for (int i = 0; i < fileNames.size(); i++) {
            File file = new File(fileNames.get(i));
            fileList.add(file);
        }
        RetrofitFactory
                .getInstanceUpload()
                .upLoadMoreFilesRequest(filesToMultipartBodyParts(fileList))
                .compose(SchedulersTransformer.<ArrayList<String>>io_main())
                .subscribe(new BaseObserver<ArrayList<String>>(context) {
                    @Override
                    protected void onHandleSuccess(ArrayList<String> bean) {
                        callBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 文件列表
     * @param filesList
     * @return
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> filesList) {
        // The list is presized to the input count because exactly one part is added per file.
        // Every part is named files and typed image/png whatever the file holds. For example,
        // a.jpg and b.mp4 give two parts, both named files and typed image/png, with file names
        // a.jpg and b.mp4.
        List<MultipartBody.Part> parts = new ArrayList<>(filesList.size());
        for (File file : filesList) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            // file.getName drops the directory, so only the last path segment reaches the server
            // as the file name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * 单个文件
     * @param file
     * @return
     */
    public static MultipartBody.Part fileBodyPart(File file) {
        // The media type is fixed to image/png whatever the extension. The form field is file,
        // singular, unlike the files field of the batch parts.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    /**
     * etc 文件上传
     * @param callBack
     * @param activity
     * @param fileName
     */
    public static void requestEtcUploadFile(final CommonCallBack callBack, RxActivity activity, String fileName) {
        // Same existence rule as requestUploadFile: a missing file yields only onFailure with the
        // message, and nothing is sent.
        File file = new File(fileName);
        if (file != null && file.exists()) {
            // The file goes to upLoadEtcFileRequest on RetrofitFactory.getInstance. Its part is
            // built by fileBodyPart, so it is also typed image/png under the field file.
            RetrofitFactory.getInstance()
                    .upLoadEtcFileRequest(fileBodyPart(file))
                    .compose(SchedulersTransformer.<ImageResponseBean>io_main())
                    .subscribe(new BaseObserver<ImageResponseBean>(activity) {
                        @Override
                        protected void onHandleSuccess(ImageResponseBean bean) {
                            callBack.onSucess(bean);
                        }

                        @Override
                        protected void onHandleFailure(String result) {
                            callBack.onFailure(result);
                        }

                        @Override
                        protected void onHandleComplete() {
                            callBack.onComplete();
                        }
                    });
        } else {
            callBack.onFailure("文件不存在");
        }
    }


    /**
     * 单个文件
     *
     * @param callBack
     * @param context
     * @param filePath
     */
    public static void newUploadFile(final CommonCallBack callBack, RxActivity context, String filePath) {
        File file = new File(filePath);
        if (file != null && file.exists()) {
            // Same checks and part as requestUploadFile, but sent through getInstanceUpload to the
            // upLoadFile endpoint.
            RetrofitFactory.getInstanceUpload()
                    .upLoadFile(fileBodyPart(file))
                    .compose(SchedulersTransformer.<ImageResponseBean>io_main())
                    .subscribe(new BaseObserver<ImageResponseBean>(context) {
                        @Override
                        protected void onHandleSuccess(ImageResponseBean bean) {
                            callBack.onSucess(bean);
                        }

                        @Override
                        protected void onHandleFailure(String result) {
                            callBack.onFailure(result);
                        }

                        @Override
                        protected void onHandleComplete() {
                            callBack.onComplete();
                        }
                    });
        } else {
            callBack.onFailure("文件不存在");
        }
    }

    /**
     * 视频上传
     * @param file
     * @return
     */
    public static MultipartBody.Part videoFileBodyPart(File file) {
        // The media type string is "video/mp4". The part uses the same "file"
        // field as the image uploads.
        RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    /**
     * 视频上传
     *
     * @param callBack
     * @param context
     * @param filePath
     */
    public static void uploadFileVideo(final CommonCallBack callBack, RxActivity context, String filePath) {
        File file = new File(filePath);
        if (file != null && file.exists()) {
            // This calls the class's own getInstance, not RetrofitFactory, so the request goes
            // through httpClient with its added headers, body logging and 60-second connect and
            // read timeouts. The reply is a FileResponseBean.
            getInstance().upLoadFileVideo(videoFileBodyPart(file))
                    .compose(SchedulersTransformer.<FileResponseBean>io_main())
                    .subscribe(new BaseObserver<FileResponseBean>(context) {
                        @Override
                        protected void onHandleSuccess(FileResponseBean bean) {
                            callBack.onSucess(bean);
                        }

                        @Override
                        protected void onHandleFailure(String result) {
                            callBack.onFailure(result);
                        }

                        @Override
                        protected void onHandleComplete() {
                            callBack.onComplete();
                        }
                    });
        } else {
            // As with the image uploads, a missing file ends with onFailure alone.
            callBack.onFailure("文件不存在");
        }
    }


    public static RetrofitService getInstance() {

        // A new Retrofit and service are built on every call; only httpClient, and with it
        // OkHttp's connection pool, is shared. The base address passes through RetrofitFactory.url
        // first, and Gson converts the replies into the bean types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitFactory.url("https://upload.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
        // retrofit.create returns a proxy implementing RetrofitService, whose methods return the
        // Rx types composed by the callers.
        return retrofit.create(RetrofitService.class);
    }

}
