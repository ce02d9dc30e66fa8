/*
 * Drives the main screen: the constructor asks for runtime permissions, and each public method
 * then sends one model request and passes its result to the view. Each request uses a
 * CommonCallBack whose error and completion hooks are mostly empty, so failures stay silent unless
 * a hook calls showToast or onHttpException. mContext must be an Activity, since
 * requestPermissions casts it. The view must be a Fragment, since getMenuList casts it. The
 * methods can be called in any order; apart from the context and the view, the presenter holds no
 * state.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.zalriro.yousuxing.mvp.contract.MainInfoContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.HeadLinesModel;
import com.zalriro.yousuxing.mvp.model.InvoiceLoginModel;
import com.zalriro.yousuxing.mvp.model.LoginModel;
import com.zalriro.yousuxing.mvp.model.MenuModel;
import com.zalriro.yousuxing.mvp.model.TSXCardModel;
import com.zalriro.yousuxing.mvp.model.UserInfoModel;
import com.zalriro.yousuxing.mvp.model.bean.RemindPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;
import com.zalriro.yousuxing.util.SystemUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainInfoPresenterImpl implements MainInfoContract.MainInfoPresenter {
    private final MainInfoContract.MainInfoView mainInfoView;
    /**
     * Used for most model calls and cast to Activity for RxPermissions.
     */
    private final Context mContext;

    public MainInfoPresenterImpl(Context mContext, MainInfoContract.MainInfoView mainInfoView) {
        this.mContext = mContext;
        this.mainInfoView = mainInfoView;
        // Creating the presenter starts the permission requests straight away.
        requestPermissions();

    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        // requestEach emits one Permission for each name. The consumer branches only into empty
        // bodies, so a grant or a refusal does not change anything in the presenter.
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                        }
                    }
                });
    }

    @Override
    public void userInfo() {
        // On success the user details are cached before the view gets them, so the cache is
        // already filled when the view handles the result.
        UserInfoModel.requestUserInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                UserInfoBean userInfoBean= (UserInfoBean) o;
                CacheUtils.saveUserDetailsInfo(mainInfoView.getContext(),userInfoBean);
                mainInfoView.getUserInfo(userInfoBean);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, mContext);
    }

    @Override
    public void userStatus() {
        UserInfoModel.requestUserStatus(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The model must deliver an Integer here, because the cast unboxes it to int.
                int type= (int) o;
                mainInfoView.getUserStatus(type);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, mContext);
    }

    @Override
    public void remindPayment() {
        // This passes the context, while getMenuList passes the view as Fragment, which only works
        // if the view is a Fragment.
        UserInfoModel.requestRemindPayment(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                RemindPaymentBean numberbean= (RemindPaymentBean) o;
                mainInfoView.getRemindPayment(numberbean.getNumber());
            }

            @Override
            public void onFailure(String msg) {
                // Only this exact network-error message goes to onHttpException; any other message
                // is shown as a toast.
                if (msg.equals("网络异常")){
                    mainInfoView.onHttpException();
                }else {
                    mainInfoView.showToast(msg);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, mContext);
    }

    @Override
    public void UserIncomeIndex() {
        // The success path only logs the device IP, phone model, app version and system version
        // under the tag "user". Nothing is passed to the view.
        UserInfoModel.requestUserIncomeIndex(new CommonCallBack() {

            @Override
            public void onSucess(Object o) {
                Log.d("user","用户日志信息已提交");
                Log.d("user","ip:"+ADIWebUtils.getIPAddress(mContext));
                Log.d("user","手机型号："+SystemUtil.getSystemModel());
                Log.d("user","当前版本："+ SystemUtil.getVersionCode(mContext));
                Log.d("user","系统版本："+ SystemUtil.getSystemVersion());
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, mContext);
    }

    @Override
    public void getMenuList() {
        MenuModel.requestMenuList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                List menuListBeens= (List) o;
                mainInfoView.getMenuList(menuListBeens);
            }

            @Override
            public void onFailure(String msg) {
                mainInfoView.showToast(msg);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (Fragment) mainInfoView);
    }

    @Override
    public void getHeadLines() {
        // The body nests two maps: page {current: 1, size: 5} asks for the first page of five
        // items, and params carries isIndex = 2.
        Map<String,Object> map=new HashMap<>();
        Map<String,Object> pageMap=new HashMap<>();
        Map<String,Object> paramsMap=new HashMap<>();
        pageMap.put("current",1);
        pageMap.put("size",5);
        paramsMap.put("isIndex",2);
        map.put("page",pageMap);
        map.put("params",paramsMap);
        HeadLinesModel.requestHeadLines(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                List headLinesBeens= (List) o;
               mainInfoView.getHeadLines(headLinesBeens);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, mContext, map);
    }

    @Override
    public void noiceRoll(String type) {
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        TSXCardModel.requestTsxNoiceRoll(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                List list= (List) o;
                // An empty list is not forwarded, so the view keeps whatever it already shows.
                if (!list.isEmpty()){
                    mainInfoView.getNoticeRoll(list);
                }

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, mContext, map);
    }

    @Override
    public void jiaodianRoll(String type) {
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        // This uses the same model request as noiceRoll and differs only in the type value and the
        // view method that gets the list.
        TSXCardModel.requestTsxNoiceRoll(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                List list= (List) o;
                if (!list.isEmpty()){
                    mainInfoView.getJiaodianRoll(list);
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, mContext, map);

    }

    @Override
    public void getFileToken() {
        // The map holds the fields of a password grant request. No callback is passed, so nothing
        // here reports the outcome to the view.
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", "<client_id>");
        map.put("username", "<username>");
        map.put("password", "<password>");
        map.put("grant_type", "password");
        LoginModel.getFileToken(mContext,map);

    }

    @Override
    public void isLoginAgain() {
        InvoiceLoginModel.isLoginAgain(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The boolean goes to loginSuccess unchanged, whether it is true or false.
                boolean isLogin= (boolean) o;
                mainInfoView.loginSuccess(isLogin);
            }

            @Override
            public void onFailure(String msg) {
                mainInfoView.showToast(msg);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        },mContext);
    }
}
