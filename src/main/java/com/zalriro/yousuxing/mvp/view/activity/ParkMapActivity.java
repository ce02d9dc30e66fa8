/*
 * Shows ETC parking lots on an AMap map and follows the park the user picks. onCreate binds views,
 * registers for EventBus, passes state to the MapView, sets up views and the map, then has the
 * presenter request a location. When onInitComplete delivers a park list and a coordinate, the
 * coordinate goes into lat and lng, the camera centres there and one marker is added per park. A
 * ParkBean posted on EventBus clears the map, gives the park's coordinate to the presenter and
 * zooms onto it. The lifecycle overrides forward each event to the MapView.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ParkListContract;
import com.zalriro.yousuxing.mvp.model.bean.ParkBean;
import com.zalriro.yousuxing.mvp.presenter.ParkPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParkMapActivity extends BaseActivity implements ParkListContract.ParkListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_park_search)
    TextView tvParkSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.bt_park_details)
    Button btParkDetails;
    @BindView(R.id.map)
    MapView map;
    /**
     * Set once by initMap; drawParkMarker replaces it with a fresh getMap result.
     */
    private AMap aMap;
    /**
     * lat and lng hold the coordinate from the last onInitComplete and are read by the details
     * button and drawMarkers; until then they are 0.0. lastLat and lastLng end up with the last
     * park's coordinate.
     */
    private double lat, lng,lastLat,lastLng;
    /**
     * 地图定位
     */
    //声明AMapLocationClient类对象
    AMapLocationClient mlocationClient;
    //声明定位回调监听器
    LocationSource.OnLocationChangedListener mListener;
    //声明AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption;
    /**
     * initView creates one presenter and onCreate then replaces it, so the cancel listener, which
     * reads this field when clicked, uses the one from onCreate.
     */
    private ParkPresenterImpl parkPresenter;
    /**
     * Coordinate of the park last received in messageEventBus; drawParkMarker centres on it.
     */
    private double parkLat;
    private double parkLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_map);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; ParkBean events reach messageEventBus only while
        // registered.
        EventBus.getDefault().register(this);
        // Forwarding the saved bundle lets the MapView restore its own state.
        map.onCreate(savedInstanceState);// 此方法必须重写
        initView();
        initMap();
        parkPresenter = new ParkPresenterImpl(this);
        // onInitComplete moves aMap's camera, so initMap has to run before this request is made.
        parkPresenter.requestLocation();
    }

    /**
     * 初始化AMap对象
     */
    public void initMap() {
        // The guard keeps repeated calls from resetting the settings; drawParkMarker fetches the map
        // again without it.
        if (aMap == null) {
            aMap = map.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setLogoBottomMargin(-50);//隐藏logo
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(true);
        }
    }

    /**
     * 跳转到自动提示地址页面
     */

    private void onSearch() {
        // Makes the search text open AddressSearchActivity; onInitComplete sets the same listener.
        tvParkSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ParkMapActivity.this, AddressSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        parkPresenter = new ParkPresenterImpl(this);
        actSDTitle.setTitle("ETC停车场");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // Passes lat and lng as double extras "lat" and "lng"; a tap before onInitComplete sends
        // 0.0 for both.
        btParkDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ParkMapActivity.this, ParkListActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                startActivity(intent);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the text is not already the current-location label: it asks for
                // the location again and resets the label. Later taps do nothing until
                // messageEventBus puts a park name there.
                if (!"当前位置".equals(tvParkSearch.getText().toString())){
                    parkPresenter.requestLocation();
                    tvParkSearch.setText("当前位置");

                }
            }
        });
    }

    @Override
    public void onRefreshComplete(List<ParkBean> listParkBean) {

    }

    @Override
    public void onLoadMoreComplete(List<ParkBean> listParkBean) {

    }

    @Override
    public void onInitComplete(final List<ParkBean> listParkBean, double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        // CameraPosition takes target, zoom, tilt and bearing: here zoom 10, tilt 0, bearing 30.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(lat, lng), 10, 0, 30));
        aMap.moveCamera(cameraUpdate);
        // Adds the red default marker at the coordinate just stored.
        drawMarkers();
        // latList keeps the same order as listParkBean, so index i gives both a marker's position
        // and its title.
        List<LatLng> latList = new ArrayList<>();
        for (ParkBean bean : listParkBean) {
            latList.add(new LatLng(bean.getLat(), bean.getLng()));
        }
        for (int i = 0; i < latList.size(); i++) {
            // Each pass reads the list's last element, so with three parks both end as park
            // three's coordinate; an empty list runs no pass and keeps the old values.
            lastLat = latList.get(latList.size()-1).latitude;
            lastLng = latList.get(latList.size()-1).longitude;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latList.get(i));
            markerOptions.title(listParkBean.get(i).getParkName()).snippet("");
            markerOptions.visible(true);
            // The pin bitmap is decoded again for every marker.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.pc_mark));
            markerOptions.icon(bitmapDescriptor);
            aMap.addMarker(markerOptions);
            // Each pass replaces the previous listener, so one listener is active after the loop;
            // returning false leaves the click to the map's default handling.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    //marker的bean对象
                    Log.e("marker", (marker.getObject() + "marker: " + marker.getPosition().latitude + " ： " + marker));

                    return false;
                }
            });
        }
        tvParkSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ParkMapActivity.this,AddressSearchActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void noDataShow() {

    }

    @Override
    public void httpExceptionShow() {

    }

    @Override
    public String getSearchName() {
        return null;
    }

    /**
     * The MapView is destroyed before the EventBus subscription is dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        EventBus.getDefault().unregister(this);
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
     * Runs on the main thread, so it may change the text view and the map directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ParkBean parkBean) {
        tvParkSearch.setText(parkBean.getParkName());
        // clear removes the map's overlays; the loop then removes any marker getMapScreenMarkers
        // still reports, before the map reloads.
        aMap.clear();
        List<Marker> wdmapScreenMarkers = aMap.getMapScreenMarkers();
        for (int i = 0; i < wdmapScreenMarkers.size(); i++) {
            Marker marker = wdmapScreenMarkers.get(i);
            marker.remove();
        }
        aMap.reloadMap();
        // The presenter gets the park's coordinate; lat and lng in this activity stay unchanged.
        parkPresenter.setLat(parkBean.getLat());
        parkPresenter.setLng(parkBean.getLng());
        parkLat = parkBean.getLat();
        parkLng = parkBean.getLng();
        Log.e("latt",parkLat+"--"+parkLng);
        // drawParkMarker centres on the selected park; drawMarkers then re-adds the marker at the
        // older lat and lng from onInitComplete.
        drawParkMarker();
        drawMarkers();

    }

    /**
     * Fetches the map again, reapplies the same UI settings as initMap, and centres at zoom 15,
     * closer than the zoom 10 of onInitComplete, with a draggable pin marker.
     */
    public void drawParkMarker() {
        aMap = map.getMap();
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-50);//隐藏logo
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(true);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(parkLat, parkLng), 15, 0, 30));
        aMap.moveCamera(cameraUpdate);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.pc_mark));
        Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(parkLat, parkLng))
                .icon(bitmapDescriptor)
                .draggable(true));
        marker.showInfoWindow();
    }

    /**
     * Reads lat and lng, which only onInitComplete sets.
     */
    public void drawMarkers() {
        Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_RED))
                .draggable(true));
        marker.showInfoWindow();
    }
}
