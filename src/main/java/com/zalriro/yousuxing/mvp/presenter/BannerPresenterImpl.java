/*
 * Loads banner data for one banner type and passes the list to the view. Building the presenter
 * also requests five runtime permissions through RxPermissions, so the context it receives must be
 * an Activity. The type given to the constructor decides whether getBanner shows a loading dialog
 * and is passed on to BannerModel.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.BannerContract;
import com.zalriro.yousuxing.mvp.model.BannerModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BannerPresenterImpl implements BannerContract.BannerPresenter {
    private final BannerContract.BannerView bannerView;
    /**
     * The default "1" is always replaced by the constructor argument before any method can read
     * it.
     */
    private String type = "1";

    private final Context mContext;

    public BannerPresenterImpl(Context context, BannerContract.BannerView bannerView, String type) {
        this.mContext = context;
        this.bannerView = bannerView;
        this.type = type;
        // The permission request runs during construction, so creating the presenter is enough to
        // prompt the user, before getBanner is ever called.
        requestPermissions();
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // requestEach emits one Permission per requested permission; the cast to Activity fails if
        // the context is, for example, an application context.
        new RxPermissions((Activity) mContext)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                        } else if (permission.shouldShowRequestPermissionRationale) {
                        } else {
                        }
                    }
                });
    }

    @Override
    public void getBanner() {
        // Only type "2" shows a loading dialog; for type "1" the banner loads with no visible
        // progress.
        if (type.equals("2")) {
            bannerView.showDialog("加载中...");
        }
        BannerModel.requestBanners(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                List list = (List) object;
                bannerView.getBannerInfo(list);
                bannerView.missDialog();
            }

            @Override
            public void onFailure(String e) {
                bannerView.missDialog();
                // Failure messages other than the network-error text are dropped: the dialog
                // closes but no toast is shown.
                if (e.equals("网络异常")) {
                    bannerView.onHttpException();
                }
            }

            @Override
            public void onError() {
                bannerView.missDialog();
            }

            @Override
            public void onComplete() {
                bannerView.missDialog();
            }
        }, mContext, type);
    }
}
