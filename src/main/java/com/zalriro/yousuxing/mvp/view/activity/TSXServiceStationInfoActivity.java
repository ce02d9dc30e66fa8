/*
 * Shows one location on an AMap map and offers navigation to it through an external map app.
 * onCreate reads a TSXServerOutletsBean, ParkBean or ServiceAreaBean from the launching intent,
 * takes its coordinates and name, then centres the camera on that point and draws a single marker
 * there. The title bar's right button opens a sheet that launches the Amap or Baidu Maps client
 * with the same coordinates. The MapView has no lifecycle of its own, so each activity callback is
 * forwarded to it.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ParkBean;
import com.zalriro.yousuxing.mvp.model.bean.ServiceAreaBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXServerOutletsBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;

public class TSXServiceStationInfoActivity extends BaseActivity {

    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView sdSimpleTitleView;
    @BindView(R.id.map)
    MapView mMapView;
    private AMap aMap;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    private TSXServerOutletsBean tsxServerOutletsBean;
    /**
     * lng and lat are filled once by initData and then read by the camera, the marker and both
     * navigation intents; with no bean in the intent they stay 0.0.
     */
    private double lng;
    private double lat;
    private ParkBean parkBean;
    private MyLocationStyle myLocationStyle;
    private ServiceAreaBean serviceAreaBean;

    /**
     * Order matches the sheet rows: index 0 is Amap, index 1 is Baidu Maps.
     */
    private String[] select = { "高德地图", "百度地图" };

    /**
     * 初始化
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_service_station_info);
        ButterKnife.bind(this);
        // The MapView must receive onCreate before getMap() is called in location().
        mMapView.onCreate(savedInstanceState);
        // initData runs before initView because the title depends on which bean arrived, and
        // before location() because the camera needs lat and lng.
        initData();
        initView();
        location();
        clickRightBtn();
    }

    private void initData() {
        tsxServerOutletsBean = (TSXServerOutletsBean) getIntent().getSerializableExtra("TSXServerOutletsBean");
        parkBean = (ParkBean) getIntent().getSerializableExtra("ParkBean");
        serviceAreaBean = (ServiceAreaBean) getIntent().getSerializableExtra("ServiceAreaBean");
        // The three checks are not exclusive: if several beans are passed, the last non-null one
        // (serviceAreaBean, then parkBean, then tsxServerOutletsBean) decides both the coordinates
        // and the displayed name.
        if (tsxServerOutletsBean != null) {
            lng = tsxServerOutletsBean.getLng();
            lat = tsxServerOutletsBean.getLat();
            tvStationName.setText(tsxServerOutletsBean.getServicehallName());
        }
        if (parkBean != null) {
            lng = parkBean.getLng();
            lat = parkBean.getLat();
            tvStationName.setText(parkBean.getParkName());
        }
        if (serviceAreaBean != null) {
            lng = serviceAreaBean.lng;
            lat = serviceAreaBean.lat;
            tvStationName.setText(serviceAreaBean.name);
        }
    }

    /**
     * The title uses the park name for a park, a fixed label for a service area, and the outlet
     * label otherwise, including when no bean was passed.
     */
    private void initView() {
        //设置标题
        if (parkBean != null) {
            sdSimpleTitleView.setTitle(parkBean.getParkName());
        } else if (serviceAreaBean != null) {
            sdSimpleTitleView.setTitle("服务区");
        } else {
            sdSimpleTitleView.setTitle("服务网点");
        }
        //设置标题的左按钮
        sdSimpleTitleView.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleView) {
                finish();
            }
        }, null);
    }

    //设置导航选择
    private void clickRightBtn() {
        sdSimpleTitleView.setRightButtonText("导航", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View titleView) {
                new ActionSheetDialog(TSXServiceStationInfoActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                        .addSheetItem(Arrays.asList(select), ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Only which equal to 2 opens Baidu Maps; 1 and every other value
                                // open Amap.
                                if (which - 1 == 1) {
                                    invokingBD();
                                } else {
                                    invokingGD();
                                }
                            }
                        }).show();
            }
        }, null, null);
    }

    /**
     * 初始化AMap对象
     */
    public void location() {
        // The null check makes this a one-time setup, so a second call neither moves the camera
        // again nor adds a duplicate marker.
        if (aMap == null) {
            aMap = mMapView.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setLogoBottomMargin(-50);//隐藏logo
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(true);
            //地图定位
            CameraUpdate mCameraUpdate = CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(new LatLng(lat, lng), 15, 0, 30));
            // The camera position is zoom 15, tilt 0 and bearing 30 degrees centred on lat/lng.
            aMap.moveCamera(mCameraUpdate);
            drawMarkers();
        }
    }

    /**
     * 在地图上绘制标记
     */
    public void drawMarkers() {
        //BitmapDescriptorFactory是用于生成地图覆盖物的加载及显示，一个定位图标对象包含着要显示的图片资源以及对应的图片显示的属性设置。
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.pc_mark));
        // The marker is draggable and its info window is opened immediately after it is added.
        aMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).icon(bitmapDescriptor).draggable(true)).showInfoWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs onResume, onPause, onSaveInstanceState and onDestroy from the activity
        // to start, stop and release its rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    public void invokingBD() {
        // Baidu's geocoder URI takes the point as "lat,lng".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/geocoder?location=" + lat + "," + lng));
        // The intent is only started when the package check passes; otherwise a toast reports the
        // app as missing.
        if (ADIWebUtils.isInstallByread("com.baidu.BaiduMap")) {
            startActivity(intent); //启动调用
            Log.e("GasStation", "百度地图客户端已经安装");
        } else {
            Toast.makeText(this, "没有安装百度地图客户端", Toast.LENGTH_SHORT).show();
        }
    }

    public void invokingGD() {
        // Amap's route URI puts the station in dlat/dlon as the destination; t=2 and dev=0 are
        // passed through unchanged.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://route?sourceApplication=" + "appName&slat=&slon=&sname=我的位置&dlat=" + lat + "&dlon=" + lng + "&dname=目的地&dev=0" +
                        "&t=2"));
        if (ADIWebUtils.isInstallByread("com.autonavi.minimap")) {
            startActivity(intent); //启动调用
            Log.e("GasStation", "高德地图客户端已经安装");
        } else {
            Toast.makeText(this, "没有安装高德地图客户端", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed after super.onDestroy so its resources are released when the
        // activity goes away.
        mMapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

}
