/*
 * Loads banner entries into a view, with behaviour set by a type string fixed at construction. The
 * type "1" skips the permission step, and only "2" shows a progress indicator before the query.
 * The same type string is forwarded to BannerApi.queryBanners. Results come back through a
 * RequestCallback that hands the list to the view, or switches the view to its banner
 * network-error state when the error carries the network-error message.
 */
package com.zalriro.yousuxing.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.zalriro.yousuxing.contract.BannerContract;
import com.zalriro.yousuxing.request.BannerApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.functions.Consumer;

public class BannerPresenter implements BannerContract.BannerPresenter {
    private final Context context;
    private final BannerContract.BannerView bannerView;
    private String type = "1";

    /**
     * The type must not be null, since equals is called on it here. Any value other than "1" also
     * needs context to be an Activity, because requestPermissions casts it to one.
     */
    public BannerPresenter(Context context, BannerContract.BannerView bannerView, String type) {
        this.context = context;
        this.bannerView = bannerView;
        this.type = type;
        if (!type.equals("1")) {
            requestPermissions();
        }
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        // The RxPermissions instance is built from the same context, so this step only works when
        // the presenter was created from an Activity.
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        boolean isGranted = permission.granted;
                    }
                });
    }

    @Override
    public void loadBanner() {
        if (type.equals("2")){
            bannerView.showProgress("加载中...");
        }
        BannerApi.queryBanners(new RequestCallback() {
            @Override
            public void onStart() {
                bannerView.hideProgress();
            }

            @Override
            public void onError(String message) {
                bannerView.hideProgress();
                if (message.equals("网络异常")) {
                    bannerView.showBannerNetworkError();
                }

            }

            @Override
            public void onSuccess(Object data) {
                // The raw List is passed to the view unchecked, so its element type is whatever
                // BannerApi delivers.
                List bannerObjList = (List) data;
                bannerView.showBanners(bannerObjList);
                bannerView.hideProgress();
            }

            @Override
            public void onComplete() {
                bannerView.hideProgress();
            }
        }, context, type);
    }
}
