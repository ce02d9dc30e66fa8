/*
 * Lists service areas near the user's position, ten per page. The constructor immediately asks for
 * the fine-location permission. Once a location fix arrives, latitude and longitude are stored and
 * loadAreas(0) makes the first request, whose results are shown on the map. loadNextPage and
 * onRefresh later reuse the stored coordinates and currentPage. Each request reads the search name
 * fresh from the view. Latitude and longitude are 0.0 until a fix arrives.
 */
package com.zalriro.yousuxing.presenter;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.contract.ServiceAreaContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ServiceAreaRequests;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class ServiceAreaListPresenter implements ServiceAreaContract.ServiceAreaPresenter {

    private final ServiceAreaContract.ServiceAreaView view;
    public ServiceAreaListPresenter(ServiceAreaContract.ServiceAreaView view) {
        this.view = view;
        // requestLocation runs inside the constructor, so the view's context must already be an
        // Activity when the presenter is built.
        requestLocation();
    }

    /**
     * 1-based page sent as "current". It is changed only by loadNextPage and onRefresh.
     */
    private int currentPage =1;
    private double latitude;
    private double longitude;
    private String areaName;

    @Override
    public void loadNextPage() {
        currentPage++;
        loadAreas(2);
    }

    @Override
    public void loadAreas(final int mode) {
        Map<String,Object> requestData = new HashMap<>();
        Map pageData = new HashMap<>();
        pageData.put("current",currentPage);
        pageData.put("size",10);
        Map paramsData = new HashMap<>();
        // The name, lat and lng values come from the view and the stored fix. "code" and
        // "stackNum" are always sent as empty strings.
        paramsData.put("name",view.getSearchName());
        paramsData.put("lat",latitude);
        paramsData.put("lng",longitude);
        paramsData.put("code","");
        paramsData.put("stackNum","");
        requestData.put("page",pageData);
        requestData.put("params",paramsData);
        // Unlike the location step, no progress message is shown before this request. The
        // callbacks still call hideProgress.
        ServiceAreaRequests.getServiceAreas(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                // Only the first load shows the network-error state for "网络异常". Other modes show
                // the message text.
                if (mode==0){
                    if (errorMessage.equals("网络异常")){
                        view.showNetworkError();
                    }
                    else {
                        view.showMessage(errorMessage);
                    }
                }else {
                    view.showMessage(errorMessage);
                }
            }

            @Override
            public void onSuccess(Object result) {
                view.hideProgress();
                List areas = (List) result;
                // mode: 0 first load (falls through to refresh), 1 refresh, 2 next page
                switch (mode){
                    case 0:
                        if(areas==null|| (areas!=null && areas.size()==0)){
                            view.showEmpty();
                        }
                        else {
                            // On the first load the areas are plotted with the stored coordinates.
                            // Execution then continues into case 1, which passes the same list to
                            // showRefreshData.
                            view.showAreasOnMap(areas,latitude,longitude);
                            Log.e("===",areas.toString());
                        }
                    case 1:
                        if(areas==null|| (areas!=null && areas.size()==0)){
                            view.showEmpty();
                        }
                        else {
                            view.showRefreshData(areas);
                        }
                        break;
                    case 2:
                        // Mode 2 hands the list on unchecked, null or empty included.
                        view.showMoreData(areas);
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        },(RxActivity)view,requestData);
    }

    public void requestLocation() {
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions((Activity) view.getContext());
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
            @Override
            public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                // Only when the emitted value's b field is true does it show the progress text and
                // start locating. Otherwise nothing further happens and no list is loaded.
                if (permission.granted) {
                    view.showError("正在获取当前位置。。。");
                    ADIWebUtils.location(view.getContext(), new ADIWebUtils.MyLocationListener() {
                        @Override
                        public void LocationError() {
                            view.hideProgress();
                            view.showMessage("定位失败");
                        }

                        @Override
                        public void LocationSuccess(AMapLocation aMapLocation) {
                            view.hideProgress();
                            // The coordinates are stored before loadAreas(0), so the first request
                            // and every later page use this fix.
                            latitude = aMapLocation.getLatitude();
                            longitude = aMapLocation.getLongitude();
                            loadAreas(0);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and reloads in mode 1 with the stored coordinates.
        currentPage=1;
        loadAreas(1);
    }

}
