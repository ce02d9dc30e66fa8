/*
 * Lists service outlets near the device for the view's city, 10 at a time. The constructor asks
 * for fine-location permission at once. Once permission is granted it fetches a location, stores
 * latitude and longitude, and runs the first load with mode 0. After that, onRefresh resets pageNo
 * to 1 and onLoad advances it. onPageChange sends the page, the city name and the stored
 * coordinates to OutletRequest.getServerOutlets, then routes the list by mode: 0 for first load, 1
 * for refresh, 2 to append.
 */
package com.zalriro.yousuxing.presenter;

import android.Manifest;
import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.contract.ServerOutletsContract;
import com.zalriro.yousuxing.request.OutletRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TsxServerOutletsPresenter implements ServerOutletsContract.Presenter {
    /**
     * Both coordinates start at 0.0 and are set only by a successful location fix, so a refresh
     * before that sends 0.0 for lat and lng.
     */
    private double longitude;
    private double latitude;
    /**
     * One-based page index shared by onLoad, onRefresh and onPageChange.
     */
    private int pageNo = 1;
    private final ServerOutletsContract.View view;
    public TsxServerOutletsPresenter(ServerOutletsContract.View tsxServerOutletsView) {
        view = tsxServerOutletsView;
        // The permission request runs from the constructor, so view.getContext must already return
        // an Activity when the presenter is built.
        requestLocation();
    }

    /**
     * 请求定位权限
     */
    private void requestLocation() {
        // If the permission is not granted, accept does nothing: there is no location fetch and no
        // first load.
        new RxPermissions((Activity) view.getContext())
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            view.showError("正在获取当前位置。。。");
                            ADIWebUtils.location(view.getContext(), new ADIWebUtils.MyLocationListener() {
                                @Override
                                public void LocationError() {
                                    view.hideProgress();
                                    view.showMessage("定位失败");
                                }

                                @Override
                                public void LocationSuccess(AMapLocation location) {
                                    view.hideProgress();
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                    // The first page load starts only after the coordinates are
                                    // stored, so it already carries the fix.
                                    onPageChange(0);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onLoad() {
        // The increment comes before the request, and onError leaves pageNo advanced.
        pageNo++;
        onPageChange(2);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        onPageChange(1);
    }

    @Override
    public void onPageChange(final int loadType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        // This endpoint uses "current" and "size" as its paging keys.
        pager.put("current", pageNo);
        pager.put("size", 10);
        Map<String,Object> temp = new HashMap<>();
        // hallName takes the view's city name and is sent with lat and lng in the params map.
        temp.put("hallName",view.getCityName());
        temp.put("lat",latitude);
        temp.put("lng",longitude);
        params.put("page", pager);
        params.put("params", temp);
        OutletRequest.getServerOutlets(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMsg) {
                // Only the first load (mode 0) treats the exact network-error text as a cue to
                // show the loading state; the other modes just show the message.
                if (loadType == 0) {
                    if (errorMsg.equals("网络异常")) {
                        view.showLoading();
                    }else {
                        view.showMessage(errorMsg);
                    }
                } else {
                    view.showMessage(errorMsg);
                }
            }

            @Override
            public void onSuccess(Object bean) {
                List tsxCards = (List) bean;
                // Modes 0 and 1 call hideLoading on null or empty data and otherwise pass the list
                // to showEmpty or showFirstPage; mode 2 appends the result without checking it.
                switch (loadType){
                    case 0:
                        if (tsxCards == null || tsxCards.size() == 0){
                            view.hideLoading();
                        }else {
                            view.showEmpty(tsxCards);
                        }
                        break;
                    case 1:
                        if (tsxCards == null || tsxCards.size() == 0){
                            view.hideLoading();
                        }else {
                            view.showFirstPage(tsxCards);
                        }
                        break;
                    case 2:
                        view.appendPage(tsxCards);
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        },(RxActivity) view,params);
    }
}
