/*
 * Searches road rescue entries near a position by name, in pages, and can update that position
 * from the device location. latitude and longitude are either given to the constructor or written
 * by the location callback in requestLocation. loadRoads reads whatever they hold when it runs, so
 * a search made before a location fix uses the older values (0.0 with the one-argument
 * constructor). The type argument (0 first load, 1 refresh, 2 load more) selects the error and
 * success handling.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.contract.RoadRescueContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.RoadRescueApi;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class RoadRescuePresenter implements RoadRescueContract.RoadRescuePresenter {

    private int pageNum = 1;

    /**
     * With the one-argument constructor this stays 0.0, together with longitude, until
     * requestLocation succeeds.
     */
    private double latitude;

    private double longitude;

    private final RoadRescueContract.RoadRescueView roadRescueListView;

    public RoadRescuePresenter(RoadRescueContract.RoadRescueView roadRescueListView, double latitude, double longitude) {
        this.roadRescueListView = roadRescueListView;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public RoadRescuePresenter(RoadRescueContract.RoadRescueView roadRescueListView) {
        this.roadRescueListView = roadRescueListView;
    }

    @Override
    public void loadMore() {
        // The increment comes before the request, so from page 1 the first loadMore asks for
        // current=2. A failed request keeps the increment.
        pageNum++;
        loadRoads(2);
    }

    @Override
    public void loadRoads(final int type) {
        // The outer map nests two maps: page (current, size 10) and params (name from the view,
        // lat and lng from the fields).
        Map<String, Object> roadRescueReq = new HashMap<>();
        Map<String, Object> pageReq = new HashMap<>();
        pageReq.put("current", pageNum);
        pageReq.put("size", 10);
        Map<String, Object> paramsReq = new HashMap<>();
        paramsReq.put("name", roadRescueListView.getRoadName());
        paramsReq.put("lat", latitude);
        paramsReq.put("lng", longitude);
        roadRescueReq.put("page", pageReq);
        roadRescueReq.put("params", paramsReq);


        RoadRescueApi.getRoadRescue(new RequestCallback() {

            @Override
            public void onStart() {
                roadRescueListView.hideProgress();
            }

            @Override
            public void onError(String message) {
                roadRescueListView.hideProgress();
                // Only the first load turns the network-failure text into the network error
                // screen. No empty state is shown on any error.
                if (type == 0) {
                    if (message.equals("网络异常")) {
                        roadRescueListView.showNetworkError();
                    } else {
                        roadRescueListView.showMessage(message);
                    }
                } else {
                    roadRescueListView.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {
                roadRescueListView.hideProgress();
                List roads = (List) data;
                // 0: first load, 1: refresh, 2: load more
                switch (type) {
                    case 1:
                        if (roads == null || roads.size() == 0) {
                            roadRescueListView.showEmpty();
                        } else {
                            roadRescueListView.showRoads(roads);
                        }
                        break;
                    case 2:
                        // Load-more results are appended even when null or empty; there is no
                        // empty-state check.
                        roadRescueListView.appendRoads(roads);
                        break;
                    case 0:
                        if (roads == null || roads.size() == 0) {
                            roadRescueListView.showEmpty();
                        } else {
                            // Only the first load also passes the position used for the query
                            // along with the list.
                            roadRescueListView.showNearbyRoads(roads, latitude, longitude);
                        }
                        if (roads == null || roads.size() == 0) {
                            roadRescueListView.showEmpty();
                        } else {
                            roadRescueListView.showRoads(roads);
                        }
                        break;
                }
            }

            @Override
            public void onComplete() {
                roadRescueListView.hideProgress();
            }
        }, (RxActivity) roadRescueListView, roadRescueReq);
    }

    /**
     * Requests fine location permission. When the emitted Permission has granted set, it starts a
     * location fix. Success only updates the fields and triggers no search, so loadRoads must be
     * called afterwards for the new position to be used.
     */
    public void requestLocation() {

        // getContext must return an Activity, or this cast throws ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((Activity) roadRescueListView.getContext());
        rxPermissions.requestEach("android.permission.ACCESS_FINE_LOCATION")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            roadRescueListView.showProgress("正在获取当前位置。。。");
                            ADIWebUtils.location(roadRescueListView.getContext(), new ADIWebUtils.MyLocationListener() {
                                @Override
                                public void LocationSuccess(AMapLocation location) {
                                    // The new coordinates are used by the next loadRoads call, not
                                    // by any request already in flight.
                                    roadRescueListView.hideProgress();
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                }

                                @Override
                                public void LocationError() {
                                    roadRescueListView.hideProgress();
                                    roadRescueListView.showMessage("定位失败");
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Resets to the first page before reloading with type 1.
        pageNum = 1;
        loadRoads(1);
    }

}
