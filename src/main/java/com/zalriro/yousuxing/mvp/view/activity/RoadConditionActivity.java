/*
 * Map screen for road condition events, with a button that opens RoadConditionListActivity. The
 * MapView follows the activity by being sent each lifecycle callback: create, resume, pause, save
 * state and destroy. lat and lng are passed on to the list screen and are also where addMarker
 * places its marker.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.RoadCondintionContract;
import com.zalriro.yousuxing.mvp.presenter.RoadConditionPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RoadConditionActivity extends BaseActivity implements RoadCondintionContract.RoadCondintionView{


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_road_num)
    TextView tvRoadNum;
    @BindView(R.id.ll_bt_road)
    LinearLayout llBtRoad;

    private AMap aMap;
    private RoadConditionPresenterImpl presenter;
    private double lng;
    private double lat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_condition);
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before getMap is called below.
        map.onCreate(savedInstanceState);
        actSDTitle.setTitle("路况事件");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View title) {
                finish();
            }
        }, null);

        // The map is configured only once, while no map reference is held yet.
        if (aMap == null) {
            aMap = map.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setLogoBottomMargin(-50);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setCompassEnabled(true);
        }

        // The presenter gets this activity as its LocationView.
        presenter = new RoadConditionPresenterImpl(this);

        llBtRoad.setOnClickListener(view -> openRoadConditionList(view));
    }

    private void openRoadConditionList(View v) {
        Intent intent = new Intent(this,RoadConditionListActivity.class);
        // Sends whatever lat and lng hold at tap time; unassigned double fields read 0.0.
        intent.putExtra("lat",lat);
        intent.putExtra("lng",lng);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle call is forwarded so the MapView can allocate, pause, resume, save and
        // release its resources in step with the activity.
        map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void getRoadCondintion(double lng, double lat) {

    }


    public void addMarker() {
        // The marker goes at the current lat and lng fields and uses the default icon with hue 0.
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                .draggable(true)).showInfoWindow();
    }

}
