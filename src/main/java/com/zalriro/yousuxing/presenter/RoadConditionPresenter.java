/*
 * Serves two screens: a map screen that needs the device location, and a road-condition list that
 * pages through roads near a fixed point. The constructor decides which screen: it sets one view
 * field and leaves the other null. selectPage and the paging calls use only the list view, and
 * initLocation uses only the map view. Pages are requested ten at a time from RoadApi with the
 * current latitude and longitude. onRefresh and loadRoads change pageNum before delegating to
 * selectPage.
 */
package com.zalriro.yousuxing.presenter;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.contract.RoadListContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.RoadApi;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class RoadConditionPresenter implements RoadListContract.Presenter{
    /**
     * One-based page index sent as page.current; onRefresh sets it to 1 and each loadRoads adds
     * one before the request.
     */
    private int pageNum = 1;
    private double latitude,longitude;
    private final RoadListContract.View2 roadConditionListView;
    private final RoadListContract.MapView2 conditionView;

    /**
     * Map-screen constructor: location permission is requested at once, so conditionView must be
     * an Activity or the cast in initLocation throws ClassCastException. Latitude and longitude
     * stay 0.0 until a fix arrives.
     */
    public RoadConditionPresenter(RoadListContract.MapView2 conditionView) {
        this.roadConditionListView = null;
        this.conditionView = conditionView;
        initLocation();
    }

    /**
     * List-screen constructor: the coordinates are fixed here or through the setters, and no
     * location lookup is started.
     */
    public RoadConditionPresenter(RoadListContract.View2 roadConditionListView, double lat, double lon) {
        this.roadConditionListView = roadConditionListView;
        this.conditionView = null;
        this.longitude = lon;
        this.latitude = lat;
    }

    @Override
    public void selectPage(final int type) {
        Map<String, Object> result = new HashMap<>();
        Map<String, Object> pageBean = new HashMap<>();
        Map<String, Object> desBean = new HashMap<>();
        pageBean.put("current", pageNum);
        pageBean.put("size", 10);
        desBean.put("lat", latitude);
        desBean.put("lng", longitude);
        // The type field is filled from the view's getTimestamp value; this dereferences
        // roadConditionListView, so selectPage needs the list-screen constructor.
        desBean.put("type", roadConditionListView.getTimestamp());
        result.put("page", pageBean);
        result.put("params", desBean);
        // The list view is cast to Fragment for the request, so the list screen must be a support
        // Fragment.
        RoadApi.getRoadList(new RequestCallback() {
            @Override
            public void onStart() {
                roadConditionListView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                roadConditionListView.hideProgress();
                roadConditionListView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List)data;
                // type picks how rows reach the view: 0 calls refreshRoads and then showRoads, 1
                // (onRefresh) calls only showRoads, and 2 (loadRoads) calls appendRoads. Any other
                // value shows nothing. Progress is hidden by onComplete rather than here.
                switch (type) {
                    case 0:
                        roadConditionListView.refreshRoads(list);
                        // falls through: type 0 also shows the list
                    case 1:
                        roadConditionListView.showRoads(list);
                        break;
                    case 2:
                        roadConditionListView.appendRoads(list);
                        break;
                }
            }

            @Override
            public void onComplete() {
                roadConditionListView.hideProgress();
            }
        },(Fragment) roadConditionListView,result);
    }

    @Override
    public void locate() {

    }

    public void initLocation() {
        new RxPermissions((Activity)conditionView)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // The location lookup runs only when permission.granted is true; otherwise
                        // nothing is shown and the coordinates stay unchanged.
                        if (permission.granted) {
                            conditionView.showError("正在获取当前位置。。。");
                            ADIWebUtils.location((Activity)conditionView, new ADIWebUtils.MyLocationListener() {
                                @Override
                                public void LocationError() {
                                    conditionView.hideProgress();
                                    conditionView.showMessage("定位失败");
                                }

                                @Override
                                public void LocationSuccess(AMapLocation aMapLocation) {
                                    conditionView.hideProgress();
                                    // The fix is stored in the shared fields before showLocation,
                                    // so the setters and any later read see the same point.
                                    latitude = aMapLocation.getLatitude();
                                    longitude = aMapLocation.getLongitude();
                                    conditionView.showLocation(latitude, longitude);
                                }
                            });
                        }
                    }
                });
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void loadRoads() {
        // Example: after onRefresh pageNum is 1, so the first loadRoads asks for current 2 with
        // size 10. The increment happens before the request whatever its outcome.
        pageNum++;
        selectPage(2);
    }

    @Override
    public void onRefresh() {
        // Resetting before the request means the next loadRoads continues from page 2.
        pageNum = 1;
        selectPage(1);
    }
}
