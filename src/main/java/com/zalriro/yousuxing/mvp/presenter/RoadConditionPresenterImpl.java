/*
 * Serves two screens through two constructors: a list screen that pages road conditions near given
 * coordinates, and a view that finds the device's current location. The location constructor asks
 * for fine-location permission through RxPermissions. Once it is granted, it reads a position with
 * ADIWebUtils, stores it and passes latitude and longitude to the view. The list constructor takes
 * coordinates up front, and roadList sends them with a page number and the view's type to
 * RoadConditionModel, then routes the result by request kind. onRefresh and onLoadMore change the
 * shared page counter before each request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.mvp.contract.RoadCondintionContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.RoadConditionModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.retrofit.Constants;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoadConditionPresenterImpl implements RoadCondintionContract.RoadCondintionPresenter {
    private final RoadCondintionContract.RoadCondintionListView roadCondintionListView;
    /**
     * Each constructor sets one view and leaves the other null: roadList needs the list view, and
     * requestLocation needs this one.
     */
    private final RoadCondintionContract.RoadCondintionView condintionView;

    private double latitude;
    private double longitude;
    /**
     * Page number shared by roadList, onRefresh and onLoadMore; it starts at 1.
     */
    private int mCurrentPage = 1;

    public RoadConditionPresenterImpl(RoadCondintionContract.RoadCondintionListView roadCondintionListView,double latitude,double longitude) {
        this.roadCondintionListView = roadCondintionListView;
        this.condintionView = null;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public RoadConditionPresenterImpl(RoadCondintionContract.RoadCondintionView condintionView) {
        this.condintionView = condintionView;
        this.roadCondintionListView = null;
        // The permission request starts inside the constructor, so condintionView must already be
        // an Activity when the presenter is built.
        requestLocation();
    }

    /**
     * setLng and setLat let the list screen replace the coordinates that the next roadList sends.
     */
    public void setLng(double longitude) {
        this.longitude = longitude;
    }

    public void setLat(double latitude) {
        this.latitude = latitude;
    }

    public void requestLocation() {
        //动态请求定位权限
        new RxPermissions((Activity) condintionView).requestEach("android.permission.ACCESS_FINE_LOCATION")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // A denied permission does nothing at all: no dialog and no toast.
                        if (permission.granted) {
                            condintionView.showDialog("正在获取当前位置。。。");
                            ADIWebUtils.location((Activity)condintionView,new ADIWebUtils.MyLocationListener(){
                                @Override
                                public void LocationSuccess(AMapLocation aMapLocation) {
                                    condintionView.missDialog();
                                    // The fix is kept in the presenter's latitude and longitude
                                    // fields as well as passed to the view.
                                    latitude = aMapLocation.getLatitude();
                                    longitude = aMapLocation.getLongitude();
                                    condintionView.getRoadCondintion(latitude,longitude);
                                }

                                @Override
                                public void LocationError() {
                                    condintionView.missDialog();
                                    condintionView.showToast("定位失败");
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void getRoadCondintion() {

    }

    @Override
    public void roadList(final int requestDataType) {
        // The body nests two maps: for page 2 at (30.5, 114.3) it sends page = {current: 2, size:
        // 10} and params = {lat: 30.5, lng: 114.3, type: the view's type}.
        Map<String,Object> pageMap = new HashMap<>();
        Map<String,Object> paramsMap = new HashMap<>();
        Map<String,Object> map = new HashMap<>();
        pageMap.put("current",mCurrentPage);
        pageMap.put("size",10);
        paramsMap.put("lat",latitude);
        paramsMap.put("lng",longitude);
        paramsMap.put("type",roadCondintionListView.getType());
        map.put("page",pageMap);
        map.put("params",paramsMap);
        RoadConditionModel.requestRoadList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                List roadList = (List) o;
                // Case 0 handles the first load only. Any other value than 0, 1 or 2 delivers the
                // list nowhere.
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        roadCondintionListView.getRoadList(roadList);
                        break;
                    case Constants.REQUEST_REFRESH:
                        roadCondintionListView.onRefreshComplete(roadList);
                        break;
                    case Constants.REQUEST_LOAD:
                        roadCondintionListView.onLoadMoreComplete(roadList);
                        break;
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Only a failed load-more moves the page back; a failed refresh or first load
                // leaves it unchanged.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                roadCondintionListView.missDialog();
                roadCondintionListView.showToast(errorMsg);
            }

            @Override
            public void onError() {
                // onError only closes the dialog and shows nothing to the user.
                roadCondintionListView.missDialog();
            }

            @Override
            public void onComplete() {
                roadCondintionListView.missDialog();
            }
        }, (Fragment) roadCondintionListView,map);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1, so the next load-more asks for page 2.
        mCurrentPage = 1;
        roadList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page count rises before the request and is rolled back on failure, so a failed
        // load-more asks for the same page next time.
        mCurrentPage++;
        roadList(Constants.REQUEST_LOAD);
    }
}
