/*
 * Loads a paged list of service areas near the device, filtered by the view's search text.
 * Construction starts the flow: requestLocation asks for fine location, and a successful fix
 * stores the coordinates and makes the first list request. The first page therefore loads only
 * once both permission and a fix are obtained. After that, onRefresh and onLoadMore set
 * mCurrentPage and reuse serviceAreaList, whose results go to different view callbacks depending
 * on the request kind. The view must be an RxActivity with an Activity context.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.mvp.contract.ServiceAreaListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ServiceAreaListModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceAreaListPresenterImpl implements ServiceAreaListContract.ServiceAreaPresenter {

    private static final int REQUEST_DATA_INIT = 0;
    private static final int REQUEST_DATA_REFRESH = 1;
    private static final int REQUEST_DATA_LOAD_MORE = 2;

    /**
     * One-based page sent as page.current: set to 1 by onRefresh, raised by onLoadMore and lowered
     * again when a load more fails.
     */
    private int mCurrentPage = 1;
        /**
         * Zero until a location fix arrives; every request sends them as lat and lng.
         */
        private double latitude;
     private double longitude;
    private String name;
    private final ServiceAreaListContract.ServiceAreaListView serviceAreaListView;

    public ServiceAreaListPresenterImpl(ServiceAreaListContract.ServiceAreaListView serviceAreaListView ) {
        this.serviceAreaListView = serviceAreaListView;
        // Because the permission request starts here, the view's context must already be an
        // Activity when the presenter is built.
        requestLocation();
    }


    public void requestLocation() {
        RxPermissions permissions = new RxPermissions((Activity) serviceAreaListView.getContext());
        permissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Either denial only shows a toast, so no initial load happens.
                        if (permission.granted) {
                            // `permission.name` is granted !
                            serviceAreaListView.showDialog("正在获取当前位置。。。");
                            ADIWebUtils.location(serviceAreaListView.getContext(),  new ADIWebUtils.MyLocationListener() {
                                @Override
                                public void LocationSuccess(AMapLocation aMapLocation) {
                                    serviceAreaListView.missDialog();

                                    latitude=aMapLocation.getLatitude();
                                    longitude=aMapLocation.getLongitude();
                                    // The first page is requested only after the coordinates are
                                    // stored, so it always carries the fix.
                                    serviceAreaList(REQUEST_DATA_INIT);
                                }

                                @Override
                                public void LocationError() {
                                    serviceAreaListView.missDialog();
                                    serviceAreaListView.showToast("定位失败");
                                }
                            });
                            //请求定位权限成功...
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied, the permission may still be asked for again
                            serviceAreaListView.showToast("定位权限被拒绝");
                        } else {
                            // Denied permanently
                            serviceAreaListView.showToast("定位权限被拒绝");
                        }

                    }
                });

    }

    @Override
    public void serviceAreaList(int requestDataType) {

        //服务区集合请求方法

        Map<String, Object> params = new HashMap<>();

        Map<String, Object> pageBean = new HashMap<>();
        pageBean.put("current", mCurrentPage);
        pageBean.put("size", 10);

        Map<String, Object> reqBean = new HashMap<>();
        reqBean.put("name", serviceAreaListView.getSearchName());
        reqBean.put("lat", this.latitude);
        reqBean.put("lng", this.longitude);
        // code and stackNum are always sent as empty strings.
        reqBean.put("code", "");
        reqBean.put("stackNum", "");

        params.put("page", pageBean);
        params.put("params", reqBean);



        ServiceAreaListModel.requestServiceAreaList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                serviceAreaListView.missDialog();
                List list = (List) o;

                // Init and refresh show the no-data state for a null or empty page; load more
                // hands the list on unchanged, null included. The init branch also logs the page
                // at error level.
                switch (requestDataType) {
                    case REQUEST_DATA_INIT:
                        if (list == null || list.size() == 0) {
                            serviceAreaListView.noDataShow();
                        } else {
                            serviceAreaListView.onInitComplete(list,latitude,longitude);
                            Log.e("===",list.toString());
                        }
                        break;
                    case REQUEST_DATA_REFRESH:

                        if (list == null || list.size() == 0) {
                            serviceAreaListView.noDataShow();
                        } else {
                            serviceAreaListView.onRefreshComplete(list);
                        }
                        break;
                    case REQUEST_DATA_LOAD_MORE:
                        serviceAreaListView.onLoadMoreComplete(list);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(String message) {

                serviceAreaListView.missDialog();
                // Every failed load more lowers the page by one. Example: at page 2, onLoadMore
                // raises it to 3, the request fails, and it returns to 2.
                if (requestDataType == REQUEST_DATA_LOAD_MORE) {
                    mCurrentPage = mCurrentPage - 1;
                }

                // Only the first load can show the network-exception state, on an exact match of
                // this message; every other failure becomes a toast.
                if (requestDataType == REQUEST_DATA_INIT) {
                    if (message.equals("网络异常")) {
                        serviceAreaListView.httpExceptionShow();
                    } else {
                        serviceAreaListView.showToast(message);
                    }
                } else {
                    serviceAreaListView.showToast(message);
                }
            }

            @Override
            public void onError() {
                serviceAreaListView.missDialog();
            }

            @Override
            public void onComplete() {
                serviceAreaListView.missDialog();
            }

        }, (RxActivity) serviceAreaListView, params);
    }


    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 before requesting.
        mCurrentPage = 1;
        serviceAreaList(REQUEST_DATA_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and rolled back if loading fails, so a retry
        // asks for the same page again.
        mCurrentPage = mCurrentPage + 1;
        serviceAreaList(REQUEST_DATA_LOAD_MORE);
    }
}
