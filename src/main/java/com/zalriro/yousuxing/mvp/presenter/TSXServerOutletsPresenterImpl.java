/*
 * Asks for fine-location permission as soon as it is built, gets a location fix, and then loads a
 * paged list of halls near that position, filtered by the view's search name. The first list load
 * depends on that chain: only a granted permission followed by a successful fix calls hallList
 * with REQUEST_INIT, so a denial or a failed fix ends with a toast and no list. latitude and
 * longitude stay 0.0 until a fix arrives, and every later page request reuses the stored values.
 * mCurrentPage is reset on refresh, incremented on load-more and decremented when a load-more
 * fails.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.Manifest;
import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.mvp.contract.TSXServerOutletsContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TSXServerOutletsModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.retrofit.Constants;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TSXServerOutletsPresenterImpl implements TSXServerOutletsContract.TSXServerOutletsPresenter {
    /**
     * The view must be an RxActivity, because hallList casts it. Its getContext must return an
     * Activity, because requestPermissions casts that.
     */
    private final TSXServerOutletsContract.TSXServerOutletsView tsxServerOutletsView;
    private int mCurrentPage = 1;//page默认是1
    /**
     * Both coordinates are 0.0 until LocationSuccess stores a fix, so an onRefresh before then
     * sends lat 0 and lng 0.
     */
    private double latitude;
    private double longitude;

    public TSXServerOutletsPresenterImpl(TSXServerOutletsContract.TSXServerOutletsView tsxServerOutletsView) {
        this.tsxServerOutletsView = tsxServerOutletsView;
        // The permission flow starts inside the constructor, so the view's context must already be
        // usable when the presenter is built.
        requestPermissions();

    }

    /**
     * 权限动态获取
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions((Activity) this.tsxServerOutletsView.getContext());//权限
        // requestEach emits one Permission per permission named. Only one is named here, so accept
        // runs once.
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // The dialog shown before locating is dismissed in both listener
                        // callbacks, whether the fix succeeds or fails.
                        if (permission.granted) {
                            //权限授予
                            tsxServerOutletsView.showDialog("正在获取当前位置。。。");
                            ADIWebUtils.location(tsxServerOutletsView.getContext(),
                                    new ADIWebUtils.MyLocationListener() {
                                        @Override
                                        public void LocationSuccess(AMapLocation location) {
                                            tsxServerOutletsView.missDialog();
                                            latitude = location.getLatitude();//纬度
                                            longitude = location.getLongitude();//经度

                                            // Coordinates are stored before this call, so the
                                            // first page already carries the current position.
                                            hallList(Constants.REQUEST_INIT);//初始化请求
                                        }

                                        @Override
                                        public void LocationError() {
                                            tsxServerOutletsView.missDialog();
                                            tsxServerOutletsView.showToast("定位失败");

                                        }
                                    });


                        } else {
                            //权限被拒绝
                            tsxServerOutletsView.showToast("定位权限被拒绝");
                        }
                    }
                });
    }

    //所有网点数据
    @Override
    public void hallList(final int requestDataType) {
        Map<String, Object> requestBody = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        // This request uses the keys "current" and "size". Example body: {"page": {"current": 1,
        // "size": 10}, "params": {"hallName": search text, "lat": latitude, "lng": longitude}}.
        page.put("current", mCurrentPage);
        page.put("size", 10);
        Map<String, Object> Params = new HashMap<>();
        Params.put("hallName", tsxServerOutletsView.getSearchName());
        Params.put("lat", latitude);//纬度
        Params.put("lng", longitude);//经度
        requestBody.put("page", page);
        requestBody.put("params", Params);
        TSXServerOutletsModel.requestTSXHallList(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                List list = (List) object;
                switch (requestDataType) {
                    // The init case has no break, so control continues into the refresh case. An
                    // empty init result calls noDataShow twice, and a non-empty one calls
                    // onInitComplete and then onRefreshComplete with the same list.
                    case Constants.REQUEST_INIT:
                        if (list == null || list.size() == 0) {
                            tsxServerOutletsView.noDataShow();
                        } else {
                            tsxServerOutletsView.onInitComplete(list);
                        }
                        // 初始化后继续执行刷新处理
                    case Constants.REQUEST_REFRESH:
                        if (list == null || list.size() == 0) {
                            tsxServerOutletsView.noDataShow();
                        } else {
                            tsxServerOutletsView.onRefreshComplete(list);
                        }
                        break;
                    // A load-more result is passed on as it is, even when it is null or empty.
                    case Constants.REQUEST_LOAD:
                        tsxServerOutletsView.onLoadMoreComplete(list);
                        break;
                }

            }

            @Override
            public void onFailure(String faildCode) {
                // Rolls back the increment from onLoadMore so the failed page is asked for again
                // next time.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                // Only an initial load that fails with exactly "网络异常" shows the network-error
                // view. Every other failure shows a toast.
                if (requestDataType == Constants.REQUEST_INIT) { //为了区分是初始化请求的失败还是加载更多的失败
                    if (faildCode.equals("网络异常")) {
                        tsxServerOutletsView.httpExceptionShow();
                    } else {
                        tsxServerOutletsView.showToast(faildCode);
                    }
                } else {
                    tsxServerOutletsView.showToast(faildCode);
                }

            }

            @Override
            public void onError() {
                tsxServerOutletsView.missDialog();
            }

            @Override
            public void onComplete() {
                tsxServerOutletsView.missDialog();
            }
        }, (RxActivity) tsxServerOutletsView, requestBody);

    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        hallList(Constants.REQUEST_REFRESH);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Incremented before hallList runs, so the request carries the new page number.
        mCurrentPage++;
        hallList(Constants.REQUEST_LOAD);
    }
}
