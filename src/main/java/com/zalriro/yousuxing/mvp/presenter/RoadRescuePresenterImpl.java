/*
 * Loads a paged list of road rescue entries near a position, filtered by the view's search text,
 * and hands each page to the view according to the request kind. roadRescueList builds each
 * request from the shared fields mCurrentPage, latitude and longitude; onRefresh and onLoadMore
 * set the page first and then call it. requestLocation only stores coordinates when a fix arrives
 * and starts no request, so a list request made before then uses the constructor's coordinates or
 * 0.0. The view's context must be an Activity and the view itself an RxActivity, because of the
 * casts applied to them.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.Manifest;
import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.mvp.contract.RoadRescueListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.RoadRescueModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoadRescuePresenterImpl implements RoadRescueListContract.RoadRescuePresenter {

    /**
     * Request kinds passed to roadRescueList; they pick which view callback gets the page and how
     * a failure is reported.
     */
    private static final int REQUEST_DATA_INIT = 0;
    private static final int REQUEST_DATA_REFRESH = 1;
    private static final int REQUEST_DATA_LOAD_MORE = 2;

    /**
     * One-based page sent as page.current: reset to 1 by onRefresh, advanced by onLoadMore and
     * stepped back by rollBackPage.
     */
    private int mCurrentPage = 1;

    private final RoadRescueListContract.RoadRescueListView roadRescueListView;

    /**
     * Sent as lat and lng; 0.0 until set by the second constructor or a successful location fix.
     */
    private double longitude;
    private double latitude;

    public RoadRescuePresenterImpl(RoadRescueListContract.RoadRescueListView roadRescueListView) {
        this.roadRescueListView = roadRescueListView;
    }

    /**
     * Takes latitude before longitude, the reverse of the field order.
     */
    public RoadRescuePresenterImpl(RoadRescueListContract.RoadRescueListView roadRescueListView , double latitude , double longitude) {
        this.roadRescueListView = roadRescueListView;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public void requestLocation() {
        RxPermissions permissions = new RxPermissions((Activity) roadRescueListView.getContext());
        permissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {


                        // Only a granted permission starts a location fix; both denial branches do
                        // nothing and leave the coordinates as they were.
                        if (permission.granted) {
                            // `permission.name` is granted !
                            roadRescueListView.showDialog("正在获取当前位置。。。");
                            ADIWebUtils.location(roadRescueListView.getContext(),  new ADIWebUtils.MyLocationListener() {
                                @Override
                                public void LocationSuccess(AMapLocation aMapLocation) {
                                    roadRescueListView.missDialog();
                                    // Stores the fix for later list requests; it does not reload
                                    // the list.
                                    latitude=aMapLocation.getLatitude();
                                    longitude=aMapLocation.getLongitude();
                                }

                                @Override
                                public void LocationError() {
                                    roadRescueListView.missDialog();
                                    roadRescueListView.showToast("定位失败");
                                }
                            });
                            //请求定位权限成功...

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied, the permission may still be asked for again
                        } else {
                            // Denied permanently
                        }

                    }
                });
    }

    @Override
    public void roadRescueList(int requestDataType) {
        //路救集合请求方法

        Map<String, Object> params = new HashMap<>();

        Map<String, Object> pageBean = new HashMap<>();
        pageBean.put("current", mCurrentPage);
        // Snapshot of the page this request asks for, so a failure can tell whether the page has
        // moved on since.
        final int requestedPage = mCurrentPage;
        pageBean.put("size", 10);

        Map<String, Object> reqBean = new HashMap<>();
        reqBean.put("name", roadRescueListView.getSearchName());
        reqBean.put("lat", this.latitude);
        reqBean.put("lng", this.longitude);

        params.put("page", pageBean);
        params.put("params", reqBean);

        RoadRescueModel.requestRoadRescueList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                roadRescueListView.missDialog();
                List list = (List) o;

                // Init and refresh treat a null or empty page as no data; load more passes the
                // list on as it is, null included.
                switch (requestDataType) {
                    case REQUEST_DATA_INIT:
                        if (list == null || list.size() == 0) {
                            roadRescueListView.noDataShow();
                        } else {
                            roadRescueListView.onInitComplete(list,latitude,longitude);
                        }
                        break;
                    case REQUEST_DATA_REFRESH:

                        if (list == null || list.size() == 0) {
                            roadRescueListView.noDataShow();
                        } else {
                            roadRescueListView.onRefreshComplete(list);
                        }
                        break;
                    case REQUEST_DATA_LOAD_MORE:
                        roadRescueListView.onLoadMoreComplete(list);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onFailure(String message) {
                roadRescueListView.missDialog();
                // Undoes onLoadMore's page advance before the error is reported.
                rollBackPage(requestDataType, requestedPage);
                if (requestDataType == REQUEST_DATA_INIT) {
                    // Only the first load can show the network-exception state, on an exact match
                    // of this message; any other text, and every refresh or load-more failure,
                    // becomes a toast.
                    if (message.equals("网络异常")) {
                        roadRescueListView.httpExceptionShow();
                    } else {
                        roadRescueListView.showToast(message);
                    }
                } else {
                    roadRescueListView.showToast(message);
                }
            }

            @Override
            public void onError() {
                roadRescueListView.missDialog();
            }

            @Override
            public void onComplete() {
                roadRescueListView.missDialog();
            }
        }, (RxActivity) roadRescueListView, params);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        roadRescueList(REQUEST_DATA_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and rolled back if the request fails.
        mCurrentPage = mCurrentPage + 1;
        roadRescueList(REQUEST_DATA_LOAD_MORE);
    }

    /**
     * Steps back only for a failed load more whose page is still current. Example: page 2,
     * onLoadMore makes it 3, the request fails with mCurrentPage still 3, so it returns to 2; if
     * onRefresh had reset it to 1 meanwhile, 1 differs from 3 and the refresh's page is kept.
     */
    private void rollBackPage(int requestDataType, int requestedPage) {
        if (requestDataType == REQUEST_DATA_LOAD_MORE && mCurrentPage == requestedPage) {
            mCurrentPage = requestedPage - 1;
        }
    }
}
