/*
 * Shows one trip, fetched by the id in the launching intent: entry and exit toll stations, camera
 * photos, cost, and a pay or complaint button depending on order status, beside a map that makes a
 * single location request. onCreate binds views, registers on EventBus, creates the map and
 * requests the trip; onStart requests it again. getTripInfo fills the views and stores the bean
 * and image names that the click handlers later use for payment, dispute and zoomed photos.
 * Tapping a thumbnail grows it into a full-screen PhotoView overlay; tapping the overlay or
 * pressing back shrinks it back. Payment outcomes arrive as strings over EventBus.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TripContract;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.mvp.presenter.TripPresenterImpl;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripDetailsActivity extends BaseActivity implements TripContract.TripView, AMapLocationListener {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_trip_order_time)
    TextView tvTripOrderTime;
    @BindView(R.id.tv_trip_into_station)
    TextView tvTripIntoStation;
    @BindView(R.id.tv_trip_into_time)
    TextView tvTripIntoTime;
    @BindView(R.id.tv_trip_into_img)
    PhotoView tvTripIntoImg;
    @BindView(R.id.tv_trip_out_station)
    TextView tvTripOutStation;
    @BindView(R.id.tv_trip_out_time)
    TextView tvTripOutTime;
    @BindView(R.id.tv_trip_out_img)
    PhotoView tvTripOutImg;
    @BindView(R.id.tv_trip_cost)
    TextView tvTripCost;
    @BindView(R.id.tv_trip_car_no)
    TextView tvTripCarNo;
    @BindView(R.id.tv_trip_order_num)
    TextView tvTripOrderNum;
    @BindView(R.id.tv_trip_km)
    TextView tvTripKm;
    @BindView(R.id.tv_trip_h)
    TextView tvTripH;
    @BindView(R.id.tv_trade_complaint)
    Button tvTradeComplaint;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.show_ll_body)
    LinearLayout showLlBody;
    @BindView(R.id.show_ll_body2)
    LinearLayout showLlBody2;
    @BindView(R.id.img)
    PhotoView img;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.parent)
    FrameLayout parent;
    private TripPresenterImpl tripPresenter;
    private AMap aMap;
    private AMapLocationClient mLocationClient;
    /**
     * Geometry of the tapped thumbnail, saved in seeBigImg so that closing the overlay can animate
     * back to the same spot.
     */
    private Info mInfo;
    private TripDetailsBean tripDetailsBean;
    private String inImgUrl;
    private String outImgUrl;
    /**
     * Fade-in and fade-out for the backdrop bg; the fade-out listener hides bg when it ends.
     */
    private AlphaAnimation in = new AlphaAnimation(0, 1);
    private AlphaAnimation out = new AlphaAnimation(1, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_details);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so payment messages reach this activity
        // for its whole life, including while another activity is on top.
        EventBus.getDefault().register(this);
        // The MapView must get onCreate with the saved state before location() calls getMap on it.
        mMapView.onCreate(savedInstanceState);
        initView();
        // onStart calls initData as well, so on first launch the detail request is sent from both
        // places, and each return to this activity reloads it.
        initData();
        location();
    }

    private void initView() {
        tripPresenter = new TripPresenterImpl(this);
        actSDTitle.setTitle("行程详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        img.enable();
        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        in.setDuration(300);
        out.setDuration(300);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initData() {
        String tripId = getIntent().getStringExtra("tripId");
        tripPresenter.tripDetail(tripId);
    }


    /**
     * 定位
     */
    public void location() {
        // The map is configured only while aMap is unset; the location client below is created on
        // every call.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.getUiSettings().setLogoBottomMargin(-50);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            aMap.setMyLocationEnabled(true);
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        //是否单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否开启wifi扫描，如果设置为false时同时会停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        // Fixes are delivered to this activity's onLocationChanged.
        mLocationClient.setLocationListener(this);
        //开始定位
        mLocationClient.startLocation();
    }

    //定位
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers the case where onCreate never reached location(); the client is
        // stopped before it is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mMapView.onDestroy();//在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();//在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();//在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
    }

    /**
     * One handler for five ids, split by view id below.
     */
    @OnClick({R.id.tv_trade_complaint, R.id.bt_pay, R.id.tv_trip_into_img, R.id.tv_trip_out_img, R.id.img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_trade_complaint:
                // tripDetailsBean stays null until getTripInfo has run, so the dispute check needs
                // loaded details; the presenter answers through canApplyDispute().
                if (tripDetailsBean != null)
                    tripPresenter.canApplyDispute(tripDetailsBean.getId());
                else showToast("获取信息失败");
                break;
            case R.id.bt_pay:
                Intent intent = new Intent(this, PayWayActivity.class);
                // Passes whatever bean getTripInfo last stored, null if it has not run yet.
                intent.putExtra("tripDetailsBean", tripDetailsBean);
                startActivity(intent);
                break;
            case R.id.tv_trip_into_img:
                // An absent or empty image name means there is no photo to enlarge, so the tap is
                // ignored.
                if (inImgUrl != null && !"".equals(inImgUrl))
                    seeBigImg(view, inImgUrl);
                break;
            case R.id.tv_trip_out_img:
                if (outImgUrl != null && !"".equals(outImgUrl))
                    seeBigImg(view, outImgUrl);
                break;
            case R.id.img:
                // Closing: the backdrop fades out while the large image shrinks back to mInfo, and
                // the overlay is hidden only when that animation ends.
                bg.startAnimation(out);
                img.animaTo(mInfo, new Runnable() {
                    @Override
                    public void run() {
                        parent.setVisibility(View.GONE);
                    }
                });
                break;
        }
    }

    private void seeBigImg(View view, String imgName) {
        // getInfo captures the thumbnail's on-screen geometry; animaFrom grows the large image
        // from it, and animaTo later shrinks it back.
        mInfo = ((PhotoView) view).getInfo();
        // The image URL is the file endpoint with the image name and the cached user's access
        // token as query parameters; a placeholder is shown if loading fails.
        Glide.with(this).load(RetrofitFactory.URL_FILE_FTP + "?name=" + imgName + "&access_token=" + CacheUtils.getUserInfo(this).getAccess_token()).error(R.mipmap.icon_xinechang).into(img);
        bg.startAnimation(in);
        bg.setVisibility(View.VISIBLE);
        // The overlay must be visible before animaFrom starts, or the grow animation would not be
        // seen.
        parent.setVisibility(View.VISIBLE);
        img.animaFrom(mInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//onCreate中注册
    public void messageEventBus(String position_task) {
        // Messages are plain strings compared with the payment string resources; "0" closes the
        // screen, and any other string is ignored.
        if (getString(R.string.pay_result_success_msg).equals(position_task)) {
            // On success the buttons switch from pay to complaint without reloading the trip.
            btPay.setVisibility(View.GONE);
            tvTradeComplaint.setVisibility(View.VISIBLE);
            showToast(getString(R.string.pay_result_success_msg));
        } else if (getString(R.string.pay_result_cancel_msg).equals(position_task)) {
            showToast(getString(R.string.pay_result_cancel_msg));
        } else if (getString(R.string.pay_result_err_msg).equals(position_task)) {
            showToast(getString(R.string.pay_result_err_msg));
        } else if ("0".equals(position_task))
            finish();
    }

    @Override
    public void success(WXPrepareBean wxPrepareBean) {

    }

    @Override
    public void getTripInfo(TripDetailsBean tripDetailsBean) {
        this.tripDetailsBean = tripDetailsBean;
        tvTripOrderTime.setText(ADIWebUtils.timeStamp2Date(tripDetailsBean.getCreateTime() + "", null));
        tvTripCost.setText(tripDetailsBean.getAmountYuan() + "元");
        tvTripOrderNum.setText(tripDetailsBean.getOrderCode());
        tvTripCarNo.setText(tripDetailsBean.getPlateNo());
        //入口站名为空则入口信息块不显示
        if (tripDetailsBean.getInTollsiteName() == null || tripDetailsBean.getInTollsiteName().equals("")) {//入口信息
            showLlBody.setVisibility(View.GONE);
            showLlBody2.setVisibility(View.GONE);
        } else {
            tvTripIntoStation.setText(tripDetailsBean.getInTollsiteName());
            tvTripIntoTime.setText(ADIWebUtils.timeStamp2Date(tripDetailsBean.getInPassTime() + "", null));
            inImgUrl = tripDetailsBean.getInImgName();
            Glide.with(this).load(RetrofitFactory.URL_FILE_FTP + "?name=" + inImgUrl + "&access_token=" + CacheUtils.getUserInfo(this).getAccess_token()).error(R.mipmap.icon_xinechang).into(tvTripIntoImg);
            // Duration in whole minutes, treating pass times as milliseconds and truncating: in
            // 1,000,000 and out 1,150,000 give 150,000 / 60,000 = 2.
            long time = (tripDetailsBean.getOutPassTime() - tripDetailsBean.getInPassTime()) / (60 * 1000);
            tvTripH.setText(time + "分钟");
            tvTripKm.setText(tripDetailsBean.getDistance() + "km");
        }
        // Exit details are filled whether or not entry details exist.
        tvTripOutStation.setText(tripDetailsBean.getOutTollsiteName());
        tvTripOutTime.setText(ADIWebUtils.timeStamp2Date(tripDetailsBean.getOutPassTime() + "", null));
        outImgUrl = tripDetailsBean.getOutImgName();
        Glide.with(this).load(RetrofitFactory.URL_FILE_FTP + "?name=" + tripDetailsBean.getOutImgName() + "&access_token=" + CacheUtils.getUserInfo(this).getAccess_token()).error(R.mipmap.icon_xinechang).into(tvTripOutImg);
        // Status 1 shows the complaint button and 2 shows the pay button; other values change
        // neither. Nothing is set back to GONE here, so reloads from onStart can only reveal
        // buttons.
        if (tripDetailsBean.getOrderStatus() == 1) {//已支付，申请交易协调
            tvTradeComplaint.setVisibility(View.VISIBLE);
        } else if (tripDetailsBean.getOrderStatus() == 2) {//未支付
            btPay.setVisibility(View.VISIBLE);
        }
    }

    //申请交易协调
    @Override
    public void canApplyDispute() {
        // Reached only when the presenter's dispute check succeeds, and it forwards the stored
        // bean.
        Intent intent = new Intent(this, TradeComplaintActivity.class);
        intent.putExtra("tripDetailsBean", tripDetailsBean);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open photo overlay with the same animation as tapping it; otherwise it
        // falls through to normal back handling.
        if (parent.getVisibility() == View.VISIBLE) {
            bg.startAnimation(out);
            img.animaTo(mInfo, new Runnable() {
                @Override
                public void run() {
                    parent.setVisibility(View.GONE);
                }
            });
        } else
            super.onBackPressed();
    }
}
