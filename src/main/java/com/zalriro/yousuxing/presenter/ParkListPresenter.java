/*
 * Lists parking places near a coordinate, either as pages of ten or as one nearby search, and can
 * get the device location first to set that coordinate. selectPage uses the keyword from the view
 * plus the stored latitude and longitude, while searchParks uses the stored searchName.
 * requestLocation asks for fine location permission, finds the device, stores the fix and then
 * runs searchParks in mode 0. Both queries read modes the same way: 0 for the first load, 1 for
 * refresh, 2 for load more.
 */
package com.zalriro.yousuxing.presenter;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.contract.ParkListContract;
import com.zalriro.yousuxing.request.ParkRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class ParkListPresenter implements ParkListContract.Presenter {


    private final ParkListContract.View2 view;
    /**
     * Page number for selectPage. It starts at 1, onRefresh resets it, and loadMore raises it
     * before the request.
     */
    private int page = 1;
    /**
     * Only searchParks uses this; selectPage gets its keyword from view.getKeyword().
     */
    private String searchName;
    /**
     * Both queries send this coordinate. It stays 0.0 until the first constructor, the setters or
     * a location fix sets it.
     */
    private double latitude;
    private double longitude;

    public ParkListPresenter(ParkListContract.View2 view, double latitude, double longitude) {
        this.view = view;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * This constructor leaves latitude and longitude at 0.0, so any query sent before a setter
     * call or a location fix uses that coordinate.
     */
    public ParkListPresenter(ParkListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadMore() {
        page++;
        selectPage(2);
    }

    @Override
    public void selectPage(int i) {
        final int type = i;

        Map<String, Object> params = new HashMap<>();
        // The body looks like {page: {current, size: 10}, params: {searchName, lat, lng}}.
        Map<String, Object> pagegOb = new HashMap<>();
        pagegOb.put("current", page);
        pagegOb.put("size", 10);

        Map<String, Object> paramsOb = new HashMap<>();
        paramsOb.put("searchName", view.getKeyword());
        paramsOb.put("lat", latitude);
        paramsOb.put("lng", longitude);

        params.put("page", pagegOb);
        params.put("params", paramsOb);

        ParkRequests.getParkPage(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                view.hideLoading();
                if (type == 2) {
                    page--;
                }
                // The network-failure text switches to the network error state only in mode 0;
                // every other case shows a toast.
                if (type == 0) {
                    if (err.equals("网络异常")) {
                        view.showNetworkError();
                    } else {
                        view.showToast(err);
                    }
                } else {
                    view.showToast(err);
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                List list = (List) data;

                switch (type) {
                    // Mode 0 draws markers from the list and the stored coordinate, then falls
                    // through to case 1 and fills the list as well.
                    case 0:
                        if (list != null && list.size() != 0) {
                            view.showParkMarkers(list, latitude, longitude);
                            Log.e("===", list.toString());
                        } else {
                            view.showEmpty();
                        }
                        // 首次加载后继续刷新列表
                    case 1:
                        if (list != null && list.size() != 0) {
                            view.onRefreshData(list);
                        } else {
                            view.showEmpty();
                        }

                        break;
                    case 2:
                        // Load more passes the list on without a check, so null or empty lists get
                        // through.
                        view.onLoadMoreData(list);
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view, params);
    }

    /**
     * The nearby search sends a flat map of lat, lng and searchName with no page data, so modes 1
     * and 2 only change how the result is shown.
     */
    public void searchParks(int type) {

        final int mode = type;

        Map<String, Object> params = new HashMap<>();
        params.put("lat", latitude);
        params.put("lng", longitude);
        params.put("searchName", searchName);

        ParkRequests.getNearbyParks(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                view.hideLoading();
                if (mode == 0) {
                    if (err.equals("网络异常")) {
                        view.showNetworkError();
                    } else {
                        view.showToast(err);
                    }
                } else {
                    view.showToast(err);
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                List list = (List) data;
                // Same handling as in selectPage: mode 0 adds markers and then falls through to
                // the list refresh.
                switch (mode) {
                    case 0:
                        if (list != null && list.size() != 0) {
                            view.showParkMarkers(list, latitude, longitude);
                        } else {
                            view.showEmpty();
                        }
                        // 首次加载后继续刷新列表
                    case 1:
                        if (list != null && list.size() != 0) {
                            view.onRefreshData(list);
                        } else {
                            view.showEmpty();
                        }
                        break;
                    case 2:
                        view.onLoadMoreData(list);
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view, params);
    }

    @Override
    public void onRefresh() {
        page = 1;
        selectPage(1);
    }

    public void requestLocation() {
        // The view's context is cast to Activity for RxPermissions, so it must be an Activity.
        final RxPermissions rxPermissions = new RxPermissions((Activity) view.getContext());
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Location starts only when permission.granted is true; otherwise nothing happens and no
                // message is shown.
                if (permission.granted) {
                    view.showLoading("正在获取当前位置。。。");
                    ADIWebUtils.location(view.getContext(), new ADIWebUtils.MyLocationListener() {
                        @Override
                        public void LocationError() {
                            view.hideLoading();
                            view.showToast("定位失败");
                        }

                        @Override
                        public void LocationSuccess(AMapLocation aMapLocation) {
                            view.hideLoading();
                            // The fix replaces the stored coordinate before searchParks(0) runs,
                            // so that search and any later selectPage use the new position.
                            latitude = aMapLocation.getLatitude();
                            longitude = aMapLocation.getLongitude();
                            searchParks(0);
                        }
                    });
                }
            }
        });
    }

    /**
     * The setters only store values; nothing reloads until a query method is called.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
