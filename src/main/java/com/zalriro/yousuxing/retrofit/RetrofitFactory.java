package com.zalriro.yousuxing.api;

import android.util.Log;

import com.zalriro.yousuxing.App;
import com.zalriro.yousuxing.mvp.model.bean.UserBean;
import com.zalriro.yousuxing.util.CacheUtils;

import h.c0;
import h.e0;
import h.w;
import h.z;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {


    private static final long TIMEOUT_SECONDS = 30; // seconds

    public static final String DEFAULT_VALUE = "0";
    public static String APP_URL = "https://api.service.example/etcapp/";
    public static String STATIC_PAGE_URL = "https://issue.service.example/staticpage/h5/";
    public static String ISSUE_API_URL = "https://api.service.example/etcissue/";
    public static String  APP_ALT_URL = "https://api.service.example/etcapp/";
    public static String  ISSUE_URL = "https://issue.service.example/api/";
    public static String  API_ROOT_URL = "https://api.service.example/";
    public static String  FILE_SERVER_URL = "https://files.service.example/";
    public static String COMPLAIN_FILE_DOWNLOAD_URL = "https://files.service.example/file/downLoadComplainFile/";
    public static String FILE_DOWNLOAD_URL = "https://files.service.example/file/download/";
    public static String  FILE_SERVER_DOWNLOAD_URL = "https://api.service.example/api/fileserver/file/download/";
    public static String  FTP_DOWNLOAD_URL = "https://api.service.example/api/fileserver/file/ftp/download/";

    public static String  ALT_SERVER_URL = "http://203.0.113.24:9796/";
    public static String  LOCAL_DEBUG_URL = "http://192.168.1.38:8991/";

    public static String API_VERSION = "v1?q";
    public static final String TOKEN_TYPE = "bearer";

    public static int RETRY_COUNT = 0;

    private static z AUTH_CLIENT;
    private static z PLAIN_CLIENT;

    static {
        z.b_2 builder = new z.b_2().a(new w() {
            @Override
            public e0 a(w.a chain) throws IOException {

                c0.a requestBuilder = chain.request().h();
                UserBean userInfo = CacheUtils.getUserInfo(App.getAppContext());
                if (userInfo != null && userInfo.getAccess_token() != null) {
                    requestBuilder.a("Authorization", TOKEN_TYPE + " " + userInfo.getAccess_token());
                    Log.d("token", TOKEN_TYPE + " ***");
                }
                requestBuilder.a("Content-Type", "application/json");
                requestBuilder.a("versionNum", "1");
                return chain.a(requestBuilder.b());
            }
        }).a(new h.l0.a(new h.l0.a.b_2() {
            @Override
            public void a(String message) {
                Log.d("RetrofitFactory", message);
            }
        }).e(h.l0.a.a_2.BODY)).h(TIMEOUT_SECONDS, TimeUnit.SECONDS).z(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        AUTH_CLIENT = builder.d();

        // Client without the Authorization header
        PLAIN_CLIENT = new z.b_2()
                .a(new w() {
                    @Override
                    public e0 a(w.a chain) throws IOException {
                        c0.a requestBuilder = chain.request().h();
                        requestBuilder.a("Content-Type", "application/json");
                        requestBuilder.a("versionNum", "1");
                        return chain.a(requestBuilder.b());
                    }
                })
                .a(new h.l0.a(new h.l0.a.b_2() {
                    @Override
                    public void a(String message) {
                        Log.d("RetrofitFactory", message);
                    }
                }).e(h.l0.a.a_2.BODY))
                .h(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .z(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .d();
    }

    public static EtcApi getAppService() {
        return new Retrofit.Builder()
                .baseUrl(APP_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(EtcApi.class);
    }

    public static EtcApi getIssueApiService() {
        return new Retrofit.Builder()
                .baseUrl(ISSUE_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(EtcApi.class);
    }

    public static EtcApi getAltServerService() {
        return new Retrofit.Builder()
                .baseUrl(ALT_SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(EtcApi.class);
    }

    public static EtcApi getAppAltService() {
        return new Retrofit.Builder()
                .baseUrl(APP_ALT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(EtcApi.class);
    }

    public static EtcApi getIssueService() {
        return new Retrofit.Builder()
                .baseUrl(ISSUE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(EtcApi.class);
    }

    public static EtcApi getApiRootService() {
        return new Retrofit.Builder()
                .baseUrl(API_ROOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(EtcApi.class);
    }

    public static EtcApi getLocalService() {
        return new Retrofit.Builder()
                .baseUrl(LOCAL_DEBUG_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(EtcApi.class);
    }

    public static EtcApi getFileService() {
        return new Retrofit.Builder()
                .baseUrl(FILE_SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(EtcApi.class);
    }

}
