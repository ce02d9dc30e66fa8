/*
 * Presenter for a parking-lot list searched around a coordinate. It gets the device position
 * through a runtime permission and an AMap fix, then queries lots near it, either by a name
 * keyword or as a paged list. The latitude, longitude and name fields are shared state: the
 * constructor, the setters and a successful fix write them, and each request reads them when its
 * map is built. mCurrentPage starts at 1, onRefresh resets it and onLoadMore advances it before
 * parkList runs, and a failed load-more can step it back. The view must be an RxActivity whose
 * context is an Activity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.mvp.contract.ParkListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ParkModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.retrofit.Constants;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkPresenterImpl implements ParkListContract.ParkPresenter {
    /**
     * 1-based page number sent as "current" by parkList.
     */
    private int mCurrentPage = 1;
    private final ParkListContract.ParkListView parkListView;
    private double longitude;
    private double latitude;
    private String name;

    public ParkPresenterImpl(ParkListContract.ParkListView parkListView) {
        this.parkListView = parkListView;
    }

    /**
     * Takes latitude before longitude, the reverse of the field order.
     */
    public ParkPresenterImpl(ParkListContract.ParkListView parkListView, double latitude, double longitude) {
        this.parkListView = parkListView;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public void setLng(double longitude) {
        this.longitude = longitude;
    }

    public void setLat(double latitude) {
        this.latitude = latitude;
    }

    //根据模糊查询关键字,搜索车场
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Asks for fine location. Only when it is granted does it show a dialog, take one fix, store
     * the coordinates and run a name search in init mode. A denied permission ends the flow with
     * nothing shown.
     */
    public void requestLocation() {
        RxPermissions rxPermission = new RxPermissions((Activity) parkListView.getContext());
        rxPermission
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            parkListView.showDialog("正在获取当前位置。。。");
                            ADIWebUtils.location(parkListView.getContext(), new ADIWebUtils.MyLocationListener() {
                                @Override
                                public void LocationSuccess(AMapLocation aMapLocation) {
                                    parkListView.missDialog();
                                    // The coordinates are stored before the search so that the map
                                    // built in parkListNme carries the new fix.
                                    latitude = aMapLocation.getLatitude();
                                    longitude = aMapLocation.getLongitude();
                                    parkListNme(Constants.REQUEST_INIT);
                                }

                                @Override
                                public void LocationError() {
                                    parkListView.missDialog();
                                    parkListView.showToast("定位失败");
                                }
                            });
                        } else {
                            boolean shouldShow = permission.shouldShowRequestPermissionRationale;
                        }
                    }
                });
    }

    /**
     * Unpaged search by the keyword given to setName, around the stored coordinates. If setName
     * was never called, the name is put into the map as null.
     */
    public void parkListNme(int requestDataType) {

        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("lat", latitude);
        requestMap.put("lng", longitude);
        requestMap.put("searchName", name);

        ParkModel.requestParkList_name(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                parkListView.missDialog();
                List parkBeen = (List) t;
                // Result routing: init shows the list or the empty view; refresh breaks to the
                // shared check below, which calls onRefreshComplete or noDataShow. Load passes the
                // list straight to onLoadMoreComplete, even when it is null or empty. Any other
                // type returns without touching the view.
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (parkBeen != null && parkBeen.size() != 0) {
                            parkListView.onInitComplete(parkBeen, latitude, longitude);
                        } else {
                            parkListView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        break;
                    case Constants.REQUEST_LOAD:
                        parkListView.onLoadMoreComplete(parkBeen);
                        return;
                    default:
                        return;
                }
                if (parkBeen != null && parkBeen.size() != 0) {
                    parkListView.onRefreshComplete(parkBeen);
                } else {
                    parkListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                parkListView.missDialog();
                // Only an initial load treats the "网络异常" (network error) message specially,
                // showing the network-error view. Every other failure is a toast.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (msg.equals("网络异常")) {
                        parkListView.httpExceptionShow();
                    } else {
                        parkListView.showToast(msg);
                    }
                } else {
                    parkListView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                parkListView.missDialog();
            }

            @Override
            public void onComplete() {
                parkListView.missDialog();
            }
        }, (RxActivity) parkListView, requestMap);
    }

    /**
     * Paged search that sends {page: {current, size: 10}, params: {searchName, lat, lng}}. The
     * keyword comes from the view's getSearchName, not from the name field.
     */
    @Override
    public void parkList(final int requestDataType) {
        Map<String, Object> mainMap = new HashMap<>();
        Map<String, Object> pageMap = new HashMap<>();
        // Remembers which page this request asked for, so that a late failure can tell whether
        // mCurrentPage has moved on since.
        final int requestedPage = mCurrentPage;
        pageMap.put("current", mCurrentPage);
        pageMap.put("size", 10);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("searchName", parkListView.getSearchName());
        paramsMap.put("lat", latitude);
        paramsMap.put("lng", longitude);
        mainMap.put("page", pageMap);
        mainMap.put("params", paramsMap);
        ParkModel.requestParkList(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                parkListView.missDialog();
                List parkBeen = (List) t;
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (parkBeen != null && parkBeen.size() != 0) {
                            parkListView.onInitComplete(parkBeen, latitude, longitude);
                            Log.e("===", parkBeen.toString());
                        } else {
                            parkListView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        break;
                    case Constants.REQUEST_LOAD:
                        parkListView.onLoadMoreComplete(parkBeen);
                        return;
                    default:
                        return;
                }
                if (parkBeen != null && parkBeen.size() != 0) {
                    parkListView.onRefreshComplete(parkBeen);
                } else {
                    parkListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                parkListView.missDialog();
                // Undoes the onLoadMore increment only while the counter still holds this
                // request's page. For example, if page 3 fails after a refresh has reset the
                // counter to 1, the check fails and the counter stays at 1 instead of dropping to
                // 2.
                if (requestDataType == Constants.REQUEST_LOAD && mCurrentPage == requestedPage) {
                    mCurrentPage = requestedPage - 1;
                }
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (msg.equals("网络异常")) {
                        parkListView.httpExceptionShow();
                    } else {
                        parkListView.showToast(msg);
                    }
                } else {
                    parkListView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                parkListView.missDialog();
            }

            @Override
            public void onComplete() {
                parkListView.missDialog();
            }
        }, (RxActivity) parkListView, mainMap);
    }

    /**
     * Restarts at page 1 and routes the result through the refresh branch to onRefreshComplete.
     */
    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        parkList(Constants.REQUEST_REFRESH);
    }

    /**
     * Advances the page first so that parkList requests the next one; a failure of that request
     * steps it back.
     */
    @Override
    public void onLoadMore() {
        mCurrentPage++;
        parkList(Constants.REQUEST_LOAD);
    }
}
