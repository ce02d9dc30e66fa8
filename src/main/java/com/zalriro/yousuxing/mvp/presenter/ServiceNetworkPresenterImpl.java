/*
 * Construction reads the cached location into latitude and longitude and at once asks for the area
 * of that point, so the view gets getCodeSuccess without calling anything itself. After that the
 * view drives the list through stationList, onRefresh and onLoadMore, which share mCurrentPage.
 * Refresh resets it, load-more advances it before the request, and a failed load steps it back.
 * The coordinates are read only in the constructor and every later query reuses them. The filters
 * are read from the view afresh on each call, so a changed filter takes effect on the next
 * request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.zalriro.yousuxing.mvp.contract.ServiceNetworkContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ServiceNetworkModel;
import com.zalriro.yousuxing.mvp.model.bean.AreaBylngLatBean;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务网点: takes the best last-known location, asks the server for its area, and pages the
 * service halls with the view's filters, ten a page. A coordinate of 0 counts as no location.
 */
public class ServiceNetworkPresenterImpl implements ServiceNetworkContract.ServiceNetworkPresenter {

    private final ServiceNetworkContract.ServiceNetworkView serviceNetworkView;
    private Context context;
    /**
     * Page number sent as pageNum, counted from 1.
     */
    private int mCurrentPage = 1;
    /**
     * Stays 0.0 when no provider had a fix. Both queries then treat 0 as the marker for no
     * location.
     */
    private double latitude;
    private double longitude;

    /**
     * isHome leaves out the loading dialog and the location-failure toast.
     */
    public ServiceNetworkPresenterImpl(ServiceNetworkContract.ServiceNetworkView serviceNetworkView, Context context, boolean isHome) {
        this.serviceNetworkView = serviceNetworkView;
        this.context = context;
        // Runs during construction, so the view passed in must already accept showDialog,
        // showToast and the area callbacks.
        initLocation(isHome);
    }

    /**
     * Among the enabled providers' cached fixes, picks the one with the smallest accuracy radius,
     * e.g. 8 m beats 40 m. Returns null when no provider has a cached fix. No new fix is
     * requested. Without location permission, getLastKnownLocation throws SecurityException.
     */
    private Location findLastLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location bestLocation = null;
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
            // The dialog opened here is closed by whichever callback queryAreaCodeByLngLat
            // receives.
            serviceNetworkView.showDialog("加载中...");
        }
        Location location = findLastLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            if (!isHome) {
                serviceNetworkView.showToast("位置信息获取失败");
            }
        }
        // Called even when there is no fix; the query then goes out with no coordinates.
        queryAreaCodeByLngLat();
    }

    /**
     * 获取新疆地区
     */
    @Override
    public void xjAreaList() {
        // Only a bean with at least one child is passed on; a null or childless bean gives a
        // toast. No dialog is shown or closed by this request.
        ServiceNetworkModel.xjAreaList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                XinjiangAreaBean bean = (XinjiangAreaBean) o;
                if (bean != null && bean.getChildren() != null && bean.getChildren().size() > 0) {
                    serviceNetworkView.getAreaSuccess(bean);
                } else {
                    serviceNetworkView.showToast("未获取到地区信息");
                }
            }

            @Override
            public void onFailure(String msg) {
                serviceNetworkView.showToast(msg);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {
            }
        }, serviceNetworkView.getContext());
    }

    /**
     * 获取网点
     *
     * @param requestDataType 0 查询 1 下拉刷新 2 上拉加载
     */
    @Override
    public void stationList(final int requestDataType) {
        Map<String, Object> param = new HashMap<>();
        param.put("areaCode", serviceNetworkView.areaCode());
        param.put("bankIds", serviceNetworkView.bankIds());
        // A coordinate of exactly 0 is left out, and each axis is checked on its own;
        // queryAreaCodeByLngLat instead requires both to be nonzero.
        if (latitude != 0) {
            param.put("locationLat", latitude);
        }
        if (longitude != 0) {
            param.put("locationLng", longitude);
        }
        // Only the initial query resets the page here. Refresh relies on onRefresh having set it
        // to 1, and load-more relies on onLoadMore having advanced it.
        if (requestDataType == Constants.REQUEST_INIT) {
            mCurrentPage = 1;
        }
        param.put("pageNum", mCurrentPage);
        // Fixed page size of ten rows.
        param.put("pageSize", 10);
        param.put("serviceItems", serviceNetworkView.serviceItems());
        param.put("servicehallName", serviceNetworkView.servicehallName());
        param.put("servicehallType", serviceNetworkView.servicehallType());
        ServiceNetworkModel.queryPageList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                serviceNetworkView.missDialog();
                List list = (List) o;
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (list != null && list.size() != 0) {
                            serviceNetworkView.onInitComplete(list);
                        } else {
                            serviceNetworkView.noDataShow();
                        }
                    case Constants.REQUEST_REFRESH:
                        if (list != null && list.size() != 0) {
                            serviceNetworkView.onRefreshComplete(list);
                        } else {
                            serviceNetworkView.noDataShow();
                        }
                        break;
                    // Load-more passes the list on as it arrived, null or empty included. The
                    // no-data view is chosen only for init and refresh.
                    case Constants.REQUEST_LOAD:
                        serviceNetworkView.onLoadMoreComplete(list);
                        break;
                }
            }

            @Override
            public void onFailure(String msg) {
                serviceNetworkView.missDialog();
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. For example, if page 2 fails, mCurrentPage goes back to 1 and the
                // retry requests 2.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                // Only the initial query can switch to the network-error view. Refresh and load
                // failures are shown as toasts whatever the message.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (msg.equals("网络异常")) {
                        serviceNetworkView.httpExceptionShow();
                    } else {
                        serviceNetworkView.showToast(msg);
                    }
                } else {
                    serviceNetworkView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                serviceNetworkView.missDialog();
            }

            @Override
            public void onComplete() {
                serviceNetworkView.missDialog();
            }
        }, context, param);
    }

    /**
     * 根据经纬度查询地区
     */
    @Override
    public void queryAreaCodeByLngLat() {
        Map<String, Object> param = new HashMap<>();
        // Both coordinates must be nonzero; otherwise the map stays empty and no point is sent.
        if (latitude != 0 && longitude != 0) {
            param.put("lat", latitude);
            param.put("lng", longitude);
        }
        ServiceNetworkModel.queryAreaCodeByLngLat(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                serviceNetworkView.missDialog();
                AreaBylngLatBean bean = (AreaBylngLatBean) o;
                // A null bean is dropped without any feedback to the view.
                if (bean != null) {
                    serviceNetworkView.getCodeSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
                serviceNetworkView.missDialog();
            }

            @Override
            public void onError() {
                serviceNetworkView.missDialog();
            }

            @Override
            public void onComplete() {
                serviceNetworkView.missDialog();
            }
        }, context, param);
    }

    @Override
    public void onRefresh() {
        // stationList with REQUEST_REFRESH does not reset the page itself, so this reset has to
        // come first.
        mCurrentPage = 1;
        stationList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; onFailure in stationList steps it back if the load fails.
        mCurrentPage++;
        stationList(Constants.REQUEST_LOAD);
    }
}
