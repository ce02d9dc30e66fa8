/*
 * Loads the user's details and asks for runtime permissions as soon as the presenter is created.
 * The constructor casts the stored context to Activity for RxPermissions, so the presenter must be
 * built with an Activity. userInfo() saves the fetched UserInfoBean through CacheUtils before
 * handing it to the view, so after a successful load the cache and the screen hold the same
 * object.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.UserInfoContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInfoModel;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.util.CacheUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class UserInfoPresenterImpl implements UserInfoContract.UserInfoPresenter {
    private final Context mContext;
    private final UserInfoContract.UserInfoView userInfoView;

    public UserInfoPresenterImpl(Context mContext, UserInfoContract.UserInfoView userInfoView) {
        this.mContext = mContext;
        this.userInfoView = userInfoView;
        requestPermissions();
    }

    /**
     * requestEach asks for location, external-storage write, calendar read, contacts read and
     * camera access, and it emits one Permission result per entry. The subscriber only branches on
     * each result and changes no presenter state, so userInfo() does not wait for or depend on
     * these results.
     */
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions((Activity) mContext);
        rxPermission.requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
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
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        } else {
                            //用户拒绝了该权限，并且选中『不再询问』
                        }
                    }
                });
    }

    @Override
    public void userInfo() {
        // Unlike the other presenters, this request receives the plain Context rather than the
        // view cast to RxActivity. No dialog is opened or closed around it.
        UserInfoModel.requestUserInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                UserInfoBean userInfoBean = (UserInfoBean) response;
                CacheUtils.saveUserDetailsInfo(userInfoView.getContext(), userInfoBean);
                userInfoView.getUserInfo(userInfoBean);
            }

            // A failure with nothing cached is shown as a toast; errors and completion are
            // ignored, so the screen keeps its earlier data.
            @Override
            public void onFailure(String msg) {
                userInfoView.showToast(msg);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, mContext);
    }

}
