/*
 * Finds service outlets near the user: on construction it takes the best last-known device
 * location, stores its coordinates and asks the server which area they fall in. getServiceNetworks
 * then queries outlets with the view's filters plus those coordinates, ten per page, and routes
 * the list to the query, refresh or load-more view methods by type. latitude and longitude are
 * shared by all requests, and a value of 0 counts as no location, so that coordinate is left out
 * of the request. pageNum holds the paging state that onRefresh and loadMore update.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.contract.NetworkServiceContract;
import com.zalriro.yousuxing.request.NetworkApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.AreaBylngLatBean;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceNetworkPresenter implements NetworkServiceContract.NetworkServicePresenter {
    private final NetworkServiceContract.NetworkServiceView view;
    private Context context;
    /**
     * Page sent with the next outlet query; onRefresh resets it to 1 and loadMore increments it
     * before each load.
     */
    private int pageNum = 1;
    /**
     * Stays 0 until a location is found; a 0 makes the requests leave the coordinate out.
     */
    private double longitude;
    private double latitude;

    /**
     * isHome suppresses the loading indicator and the location-failure message; the area lookup
     * runs in both cases.
     */
    public ServiceNetworkPresenter(NetworkServiceContract.NetworkServiceView view, Context context, boolean isHome) {
        this.view = view;
        this.context = context;
        initLocation(isHome);
    }

    private Location findLastLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location bestLocation = null;
        // Only enabled providers are scanned. Of their last known fixes, the one with the smallest
        // accuracy radius wins, and null is returned if no provider has a fix.
        for (String provider : locationManager.getProviders(true)) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null) {
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }
        }
        return bestLocation;
    }

    private void initLocation(boolean isHome) {
        if (!isHome) {
            view.showError("加载中...");
        }
        // Uses cached fixes only, so no new location request is made here. When none exists the
        // coordinates stay 0 and the area lookup is sent without lat and lng.
        Location location = findLastLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            if (!isHome) {
                view.showMessage("位置信息获取失败");
            }
        }
        getAreaByLocation();
    }

    private void requestLocation(boolean isHome) {
        if (!isHome) {
            view.showError("加载中...");
        }
        // The area lookup is sent once right away with the stored coordinates and again from the
        // callback, either after a failure or with the new fix.
        ADIWebUtils.location(view.getContext(), new ADIWebUtils.MyLocationListener() {
            @Override
            public void LocationError() {
                view.hideProgress();
                view.showMessage("定位失败");
                getAreaByLocation();
            }

            @Override
            public void LocationSuccess(AMapLocation aMapLocation) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                getAreaByLocation();
            }
        });
        getAreaByLocation();
    }


    /**
     * 获取新疆地区
     */
    @Override
    public void getXinjiangAreas() {
        NetworkApi.queryXinjiangAreas(new RequestCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                XinjiangAreaBean bean = (XinjiangAreaBean) data;
                // A bean with no children is reported as missing area data instead of being passed
                // on.
                if (bean != null && bean.getChildren() != null && bean.getChildren().size() > 0) {
                    view.showXinjiangArea(bean);
                } else {
                    view.showMessage("未获取到地区信息");
                }
            }

            @Override
            public void onStart() {
            }
        }, view.getContext());
    }

    /**
     * 获取网点
     *
     * @param type 0 查询 1 下拉刷新 2 上拉加载
     */
    @Override
    public void getServiceNetworks(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("areaCode", view.getAreaCode());
        params.put("bankIds", view.getBankIds());
        // Each coordinate is sent on its own when it is non-zero, unlike getAreaByLocation, which
        // needs both.
        if (latitude != 0) {
            params.put("locationLat", latitude);
        }
        if (longitude != 0) {
            params.put("locationLng", longitude);
        }
        // A query (type 0) starts again from page 1.
        if (type == 0) {
            pageNum = 1;
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("serviceItems", view.getServiceItems());
        params.put("servicehallName", view.getServicehallName());
        params.put("servicehallType", view.getServicehallType());

        NetworkApi.queryNetworkServices(new RequestCallback() {
            @Override
            public void onComplete() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                // Only an initial query (type 0) that fails with the message "网络异常" switches the
                // view to its network-error state; refresh and load-more just show the message.
                if (type == 0) {
                    if (msg.equals("网络异常")) {
                        view.showNetworkError();
                    } else {
                        view.showMessage(msg);
                    }
                } else {
                    view.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List) data;
                switch (type) {
                    case 0:
                        if (list != null && list.size() != 0) {
                            view.showServiceNetworks(list);
                        } else {
                            view.showEmpty();
                        }
                        // a query also runs the refresh handling below
                    case 1:
                        if (list != null && list.size() != 0) {
                            view.refreshServiceNetworks(list);
                        } else {
                            view.showEmpty();
                        }
                        break;
                    case 2:
                        // Load-more passes the list as it is, including null or empty, and never
                        // calls showEmpty.
                        view.loadMoreServiceNetworks(list);
                        break;
                }
            }

            @Override
            public void onStart() {
                view.hideProgress();
            }

        }, context, params);
    }

    /**
     * 根据经纬度查询地区
     */
    @Override
    public void getAreaByLocation() {
        Map<String, Object> params = new HashMap<>();
        // Both coordinates must be non-zero to be sent; otherwise the params map stays empty.
        if (latitude != 0 && longitude != 0) {
            params.put("lat", latitude);
            params.put("lng", longitude);
        }
        NetworkApi.queryAreaByLatLng(new RequestCallback() {
            @Override
            public void onComplete() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                AreaBylngLatBean bean = (AreaBylngLatBean) data;
                if (bean != null) {
                    view.showAreaByLocation(bean);
                }
            }

            @Override
            public void onStart() {
                view.hideProgress();
            }
        }, context, params);
    }

    @Override
    public void loadMore() {
        pageNum++;
        getServiceNetworks(2);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        getServiceNetworks(1);
    }
}
