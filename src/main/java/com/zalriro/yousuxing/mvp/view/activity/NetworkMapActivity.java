/*
 * Shows one service hall on an embedded AMap map and offers to open an external map app pointed at
 * it. initView reads the hall from the "beans" intent extra into lat and lng. location then sets
 * up the map, centres the camera on those coordinates and draws a marker, so initView has to run
 * first. The MapView lifecycle is driven by forwarding onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy to it.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.Arrays;

public class NetworkMapActivity extends BaseActivity {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.bt_map)
    Button btMap;

    private AMap aMap;

    AMapLocationClientOption mLocationOption;
    AMapLocationClient mlocationClient;
    private NetworkServiceListBean beans;
    private double lng;
    private double lat;

    /**
     * Labels for the sheet opened by the map button. Their list order gives the positions that the
     * click handler tests.
     */
    private String[] select = {"高德地图", "百度地图" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_map);
        ButterKnife.bind(this);
        // The MapView receives onCreate before location calls getMap, as the map library requires.
        map.onCreate(savedInstanceState);
        initView();
        location();

    }

    private void initView() {
        actSDTitle.setTitle("地图");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View leftButton) {
                finish();
            }
        }, null);
        btMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet cannot be cancelled and ignores outside touches, so the user has to
                // pick an item. The chosen position decides which app is launched.
                new ActionSheetDialog(NetworkMapActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem(Arrays.asList(select), ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The test holds only for position 2. Any other position, including 0 and
                        // 1, calls invokingGD.
                        if (position - 1 == 1) {
                            invokingBD();

                        } else {
                            invokingGD();
                        }
                    }
                }).show();
            }
        });
        // Without the extra, lat and lng stay 0.0 and the station name keeps its layout text.
        // Double.valueOf parses the coordinate strings and throws on text that is not a number.
        beans = (NetworkServiceListBean) getIntent().getSerializableExtra("beans");
        if (beans != null) {
            lng = Double.valueOf(beans.getLng());
            lat = Double.valueOf(beans.getLat());
            tvStationName.setText(beans.getServicehallName());
        }



    }

    public void location() {
        // The null check makes the map setup run once, and later calls do nothing.
        if (aMap == null) {
            aMap = map.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setLogoBottomMargin(-50);//隐藏logo
            uiSettings.setZoomControlsEnabled(false);//隐藏放大缩小控件
            uiSettings.setCompassEnabled(true);
            // CameraPosition takes the target, zoom, tilt and bearing in that order. Here that is
            // the hall, zoom 15, tilt 0 and bearing 30.
            CameraUpdate mCameraUpdate = CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(new LatLng(lat, lng),
                            15f, 0, 30));
            aMap.moveCamera(mCameraUpdate);
            drawMarkers();
        }


    }

    /**
     * 绘制网点位置标记
     */
    public void drawMarkers() {

        // The icon is decoded from a mipmap resource each time this runs. The marker is draggable
        // and its info window opens straight away.
        BitmapDescriptor mMarker = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.pc_mark));

        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lng))
                .icon(mMarker)
                .draggable(true)).showInfoWindow();

    }


    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * 调用百度地图
     */
    public void invokingBD() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The location is lat followed by lng, each in Java's default double text, e.g.
        // "31.2,121.4".
        intent.setData(Uri.parse("baidumap://map/geocoder?location=" + lat + "," + lng));
        // The intent is started only when ADIWebUtils.isInstallByread reports the package.
        // Otherwise a short toast is shown and nothing opens.
        if (ADIWebUtils.isInstallByread("com.baidu.BaiduMap")){
            startActivity(intent);
            Log.e("GasStation", "百度地图客户端已经安装");
        }else {
            Toast.makeText(NetworkMapActivity.this, "没有安装百度地图客户端", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 调用高德地图
     */
    public void invokingGD() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Builds a route request with an empty start point and the hall as the destination. The
        // hall name is used when a bean arrived, otherwise an empty name.
        intent.setData(Uri.parse("androidamap://route?sourceApplication="
                + "appName" + "&slat=&slon=&sname=我的位置&dlat="
                + lat + "&dlon="
                + lng + "&dname="
                + (beans != null ? beans.getServicehallName() : "") + "&dev=0&t=2"));
        if (ADIWebUtils.isInstallByread("com.autonavi.minimap")){
            startActivity(intent);
            Log.e("GasStation", "高德地图客户端已经安装");
        }else {
            Toast.makeText(NetworkMapActivity.this, "没有安装高德地图客户端", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both references are checked for null before their resources are released after the
        // activity's own teardown.
        if (map != null){
            map.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }
}
