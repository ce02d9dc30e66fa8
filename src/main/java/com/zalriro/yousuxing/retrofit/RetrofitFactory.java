/*
 * Builds Retrofit service proxies for the app's back ends. When the class loads, every base URL is
 * passed through url(), which can redirect all of them to one server named by a system property.
 * Two OkHttp clients are also built: one adds a bearer token from the cached user plus fixed
 * headers, and the other adds only the fixed headers. Each getInstance method builds a fresh
 * Retrofit with the token-adding client, a Gson converter and the RxJava2 call adapter, and the
 * methods differ only in base URL.
 */
package com.zalriro.yousuxing.retrofit;

import android.util.Log;

import com.zalriro.yousuxing.App;
import com.zalriro.yousuxing.mvp.model.bean.UserBean;
import com.zalriro.yousuxing.util.CacheUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {


    /**
     * Used as both the connect and read timeout for both clients, so each is 30 seconds.
     */
    private static final long TIMEOUT_SECONDS = 30; // seconds

    public static final String DEFAULT_VALUE = "0";
    /**
     * Each URL is resolved once when the class loads, so the server property must be set before
     * then; setting it later changes nothing here.
     */
    public static String APP_URL = url("https://api.service.example/etcapp/");
    public static String BASE_URL_H5 = url("https://issue.service.example/staticpage/h5/");
    public static String ISSUE_API_URL = url("https://api.service.example/etcissue/");
    public static String  APP_ALT_URL = url("https://api.service.example/etcapp/");
    public static String  ISSUE_URL = url("https://issue.service.example/api/");
    public static String  API_ROOT_URL = url("https://api.service.example/");
    public static String  FILE_SERVER_URL = url("https://files.service.example/");
    public static String URL_FILE_COMPLAIN = url("https://files.service.example/file/downLoadComplainFile/");
    public static String URL_FILE = url("https://files.service.example/file/download/");
    public static String  URL_FILE_ETC = url("https://api.service.example/api/fileserver/file/download/");
    public static String  URL_FILE_FTP = url("https://api.service.example/api/fileserver/file/ftp/download/");

    public static String  ALT_SERVER_URL = url("http://203.0.113.24:9796/");
    public static String  LOCAL_DEBUG_URL = url("http://192.168.1.38:8991/");

    public static String API_VERSION = "v1?q";
    /**
     * Prefix of the Authorization header, which gives values of the form "bearer " followed by the
     * token.
     */
    public static final String TOKEN_TYPE = "bearer";

    public static int RETRY_COUNT = 0;

    /** The setting: a base URL ending in "/" that every base URL of the app points at; unset, the own URLs stand. */
    public static final String SERVER_PROPERTY = "yousuxing.server";

    /**
     * Used by every getInstance method; PLAIN_CLIENT adds the same fixed headers without any token
     * and logs at BODY level.
     */
    private static OkHttpClient AUTH_CLIENT;
    private static OkHttpClient PLAIN_CLIENT;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request.Builder requestBuilder = chain.request().newBuilder();
                // The user is read from the cache on every request, so a login or logout takes
                // effect without rebuilding the client. When no user or no token is cached, the
                // request goes out without Authorization.
                UserBean userInfo = CacheUtils.getUserInfo(App.getAppContext());
                if (userInfo != null && userInfo.getAccess_token() != null) {
                    requestBuilder.addHeader("Authorization", TOKEN_TYPE + " " + userInfo.getAccess_token());
                    // Logs a masked value, not the token.
                    Log.d("token", TOKEN_TYPE + " ***");
                }
                // addHeader appends, so a request that already carries one of these headers sends
                // it twice.
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("versionNum", "1");
                return chain.proceed(requestBuilder.build());
            }
        }).addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("RetrofitFactory", message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BASIC)).connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        AUTH_CLIENT = builder.build();

        // Client without the Authorization header
        PLAIN_CLIENT = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder requestBuilder = chain.request().newBuilder();
                        requestBuilder.addHeader("Content-Type", "application/json");
                        requestBuilder.addHeader("versionNum", "1");
                        return chain.proceed(requestBuilder.build());
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.d("RetrofitFactory", message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public static RetrofitService getInstance() {
        // A new Retrofit and proxy are built on each call, with nothing cached. Retrofit requires
        // a base URL ending in "/", which each own URL has.
        return new Retrofit.Builder()
                .baseUrl(APP_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(RetrofitService.class);
    }

    /**
     * This and each method below repeat getInstance exactly, except for the base URL field.
     */
    public static RetrofitService getInstanceBank() {
        return new Retrofit.Builder()
                .baseUrl(ISSUE_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(RetrofitService.class);
    }

    public static RetrofitService getInstanceCheck() {
        return new Retrofit.Builder()
                .baseUrl(ALT_SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(RetrofitService.class);
    }

    public static RetrofitService getInstanceComplain() {
        return new Retrofit.Builder()
                .baseUrl(APP_ALT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(RetrofitService.class);
    }

    public static RetrofitService getInstanceComplainType() {
        return new Retrofit.Builder()
                .baseUrl(ISSUE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(RetrofitService.class);
    }

    public static RetrofitService getInstanceLogin() {
        return new Retrofit.Builder()
                .baseUrl(API_ROOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(RetrofitService.class);
    }

    public static RetrofitService getInstanceService() {
        return new Retrofit.Builder()
                .baseUrl(LOCAL_DEBUG_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(RetrofitService.class);
    }

    public static RetrofitService getInstanceUpload() {
        return new Retrofit.Builder()
                .baseUrl(FILE_SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AUTH_CLIENT)
                .build()
                .create(RetrofitService.class);
    }

    /**
     * Points an own URL at the server the setting names, keeping its path and query (an own URL with no path
     * gets the server without its "/"); with the setting unset the own URL stands.
     */
    public static String url(String own) {
        // The property is read on every call, but the URL fields above call this only once.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return own;
        }
        // Finds the first "/" after the host by searching past the scheme's "://". For APP_URL
        // that "/" sits at index 27, so "etcapp/" is appended to the server; for ALT_SERVER_URL
        // nothing follows it, so the result is the server value unchanged.
        int path = own.indexOf('/', own.indexOf("://") + 3);
        // The server must end in "/": with a path, the own URL's tail is appended right after it,
        // and with no path that last character is dropped.
        return path < 0 ? server.substring(0, server.length() - 1) : server + own.substring(path + 1);
    }

}
