/*
 * Loads the user's profile on request, saves it to the cache through CacheUtils and hands it to
 * the view; a failure is shown as a toast. It also holds a private helper that asks for five
 * runtime permissions one at a time.
 */
package com.zalriro.yousuxing.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zalriro.yousuxing.contract.UserInfoContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UserRequests2;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.util.CacheUtils;

public class UserInfoPresenter implements UserInfoContract.UserInfoPresenter {

    private final UserInfoContract.UserInfoView view;
    private final Context context;

    public UserInfoPresenter(Context mContext, UserInfoContract.UserInfoView userInfoView) {
        context = mContext;
        view = userInfoView;
    }

    private void requestPermissions() {
        // The context must be an Activity for RxPermissions; requestEach emits one Permission per
        // requested name.
        new com.tbruyelle.rxpermissions2.RxPermissions((Activity) context)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.CAMERA)
                .subscribe(new io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                    @Override
                    public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                        boolean granted = permission.granted;
                    }
                });
    }

    @Override
    public void onUserInfoClick() {
        UserRequests2.loadUserInfo(new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Assumes the callback delivers a UserInfoBean; the cache is written before the
                // view is updated, using the view's context.
                UserInfoBean userInfo = (UserInfoBean) obj;
                CacheUtils.saveUserDetailsInfo(view.getContext(), userInfo);
                view.showUserInfo(userInfo);
            }

            @Override
            public void onError(String message) {
                // Errors use the presenter's own context, not the view's.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

        }, context);
    }
}
