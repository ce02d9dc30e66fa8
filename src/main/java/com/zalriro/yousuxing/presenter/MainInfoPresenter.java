/*
 * Feeds a home screen. Each load method fires one independent request and pushes its result into
 * the view, and most failures are ignored without any message. The work each method does differs
 * from its name: loadMenu fetches and caches user info, loadBanner reports device login info,
 * loadCity stores a login token and loadPromo fetches an unread count. The context or the view is
 * passed as the request owner. loadUser casts the context to RxActivity and refresh casts the view
 * to Fragment. No call order between the methods is required.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.zalriro.yousuxing.contract.HomeContract;
import com.zalriro.yousuxing.mvp.model.bean.RemindPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.request.HeadlineRequests;
import com.zalriro.yousuxing.request.MenuApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TsxCardApi;
import com.zalriro.yousuxing.request.UserRequests;
import com.zalriro.yousuxing.core.request.UserInfoRequests;
import com.zalriro.yousuxing.core.request.UserStatusRequests;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;
import com.zalriro.yousuxing.util.SystemUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class MainInfoPresenter implements HomeContract.Presenter {


    /**
     * The context is given to most requests and to the device-info lookups that are logged after
     * the login report.
     */
    private final Context context;
    private final HomeContract.View mainInfoView;

    public MainInfoPresenter(Context mContext, HomeContract.View mainInfoView) {
        this.context = mContext;
        this.mainInfoView = mainInfoView;
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        rxPermissions
                .requestEach("android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CALENDAR", "android.permission.READ_CONTACTS", "android.permission.CAMERA")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        boolean granted = permission.granted;
                    }
                });
    }

    @Override
    public void loadUser() {
        UserInfoRequests.remindPayment(new RequestCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String string) {
                // Only this exact error text routes to showLoginPrompt. Every other error text is
                // shown to the user as it stands.
                if (string.equals("网络异常")) {
                    mainInfoView.showLoginPrompt();
                } else {
                    mainInfoView.showMessage(string);
                }
            }

            @Override
            public void onSuccess(Object o) {
                RemindPaymentBean response = (RemindPaymentBean) o;

                // The count from RemindPaymentBean goes to showMessageCount. There is no null
                // check on the response.
                mainInfoView.showMessageCount(response.getNumber());
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) context);
    }

    @Override
    public void loadMenu() {
        UserInfoRequests.loadUserInfo(new RequestCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess(Object o) {
                UserInfoBean userInfoBean = (UserInfoBean) o;

                // The user info is cached through the view's context before it is shown. Because
                // errors are ignored, a failed request leaves both the cache and the view
                // untouched.
                CacheUtils.saveUserDetailsInfo(mainInfoView.getContext(), userInfoBean);
                mainInfoView.showUser(userInfoBean);

            }

            @Override
            public void onComplete() {

            }
        }, context);
    }

    @Override
    public void loadBanner() {
        UserInfoRequests.reportLoginInfo(new RequestCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess(Object o) {
                // Success only writes the device IP, model, app version and system version to the
                // log. The response itself is not read.
                Log.d("user", "用户日志信息已提交");
                Log.d("user", "ip:" + ADIWebUtils.getIPAddress(context));
                Log.d("user", "手机型号：" + SystemUtil.getSystemModel());
                Log.d("user", "当前版本：" + SystemUtil.getVersionCode(context));
                Log.d("user", "系统版本：" + SystemUtil.getSystemVersion());
            }

            @Override
            public void onComplete() {

            }
        }, context);
    }

    @Override
    public void loadHeadLines(String code) {
        // loadHeadLines and loadNotice send the same request, with a body of {"type": code}. They
        // differ only in whether the list goes to showBanners or to showNotice.
        Map<String, Object> params = new HashMap<>();
        params.put("type", code);

        TsxCardApi.queryTsxNoticeRecords(new RequestCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess(Object o) {
                List list = (List) o;
                // An empty list leaves the current banners in place instead of clearing them.
                if (!list.isEmpty()) {
                    mainInfoView.showBanners(list);
                }

            }

            @Override
            public void onComplete() {

            }
        }, context, params);

    }

    @Override
    public void loadNotice(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", code);

        TsxCardApi.queryTsxNoticeRecords(new RequestCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess(Object o) {
                List list = (List) o;
                // As with banners, an empty list keeps the notices already shown.
                if (!list.isEmpty()) {
                    mainInfoView.showNotice(list);
                }

            }

            @Override
            public void onComplete() {

            }
        }, context, params);
    }

    @Override
    public void loadMessage() {
        // The body is nested as {page: {current: 1, size: 5}, params: {isIndex: 2}}, which asks
        // for page 1 with size 5.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> pageMap = new HashMap<>();
        Map<String, Object> paramsMap = new HashMap<>();

        pageMap.put("current", 1);
        pageMap.put("size", 5);
        paramsMap.put("isIndex", 2);

        params.put("page", pageMap);
        params.put("params", paramsMap);

        HeadlineRequests.loadHeadlines(new RequestCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess(Object o) {
                List list = (List) o;
                // Unlike the notice loaders, this passes an empty list through, so the view can
                // end up with no headlines.
                mainInfoView.showHeadLines(list);

            }

            @Override
            public void onComplete() {

            }
        }, context, params);


    }

    @Override
    public void loadCity() {

        // Builds a password-grant token request and hands it to UserRequests.saveLoginToken with
        // the context. There is no callback, so nothing here reports success or failure.
        Map<String, Object> params = new HashMap<>();
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("username", "YOUR_USERNAME");
        params.put("password", "YOUR_PASSWORD");
        params.put("grant_type", "password");

        UserRequests.saveLoginToken(context, params);
    }

    @Override
    public void refresh() {
        // The menu list goes to showMenu as a raw List. Here the view is passed as a Fragment, so
        // this method needs the view to be a Fragment.
        MenuApi.queryMainMenus(new RequestCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String s) {
                mainInfoView.showMessage(s);
            }

            @Override
            public void onSuccess(Object o) {
                List response = (List) o;
                mainInfoView.showMenu(response);
            }

            @Override
            public void onComplete() {

            }
        }, (Fragment) mainInfoView);
    }

    @Override
    public void loadUnread() {

        UserStatusRequests.queryUnreadCount(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String s) {
                mainInfoView.showMessage(s);
            }

            @Override
            public void onSuccess(Object o) {
                // The Boolean result is passed directly to setRefreshing, so the server's answer
                // decides the refresh indicator.
                Boolean response = (Boolean) o;
                mainInfoView.setRefreshing(response);
            }

            @Override
            public void onComplete() {

            }
        }, context);
    }

    @Override
    public void loadPromo() {
        UserInfoRequests.queryUnreadCount(new RequestCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess(Object o) {
                // The result is cast to int, which unboxes it before it reaches showUnreadCount.
                // Errors are ignored, so the shown count stays unchanged on failure.
                int unReadCount = (int) o;

                mainInfoView.showUnreadCount(unReadCount);
            }

            @Override
            public void onComplete() {

            }
        }, context);
    }
}
