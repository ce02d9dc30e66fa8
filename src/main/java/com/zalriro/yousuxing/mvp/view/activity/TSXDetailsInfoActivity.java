/*
 * Shows one toll-card transaction: order code and time, card, amount, plate, entry and exit
 * station and time, distance and duration, above a map with the location layer on. onCreate reads
 * the "id" and "name" extras, binds views, asks the presenter for the details and starts a single
 * location fix. The presenter answers through getTSXInfo, which fills the views and keeps the bean
 * for the pay button. Payment outcomes arrive as strings in messageEventBus, and the MapView gets
 * each lifecycle callback forwarded to it.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.bm.library.PhotoView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TSXDetailsContract;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.mvp.presenter.TSXDetailsPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ADIWebUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TSXDetailsInfoActivity extends BaseActivity implements TSXDetailsContract.TSXInforView {

    /**
     * Transaction id from the "id" extra; the details request is sent only when it is non-empty.
     */
    private String id;
    private TSXDetailsPresenterImpl tsxDetailsPresenter;
    private AMap aMap;
    /**
     * Last non-null bean given to getTSXInfo; it stays null until a response arrives and is what
     * the pay button forwards.
     */
    private TSXCardDetailsBean tsxCardDetailsBean;
    /**
     * Created in location() and released and nulled in onDestroy.
     */
    private AMapLocationClient mlocationClient;

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView sdSimpleTitleView;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.img)
    PhotoView img;
    @BindView(R.id.parent)
    FrameLayout parent;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_tsx_order_time)
    TextView tvTsxOrderTime;
    @BindView(R.id.tv_tsx_cost)
    TextView tvTsxCost;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.tv_tsx_order_num)
    TextView tvTsxOrderNum;
    @BindView(R.id.tv_tsx_cardNum)
    TextView tvTsxCardNum;
    @BindView(R.id.tv_tsx_car_no)
    TextView tvTsxCarNo;
    @BindView(R.id.tv_tsx_into_station)
    TextView tvTsxIntoStation;
    @BindView(R.id.tv_tsx_into_time)
    TextView tvTsxIntoTime;
    @BindView(R.id.tv_tsx_into_img)
    PhotoView tvTsxIntoImg;
    @BindView(R.id.show_ll_body)
    LinearLayout showLlBody;
    @BindView(R.id.tv_tsx_out_station)
    TextView tvTsxOutStation;
    @BindView(R.id.tv_tsx_out_time)
    TextView tvTsxOutTime;
    @BindView(R.id.tv_tsx_out_img)
    PhotoView tvTsxOutImg;
    @BindView(R.id.tv_tsx_km)
    TextView tvTsxKm;
    @BindView(R.id.tv_tsx_h)
    TextView tvTsxH;
    @BindView(R.id.show_ll_body2)
    LinearLayout showLlBody2;
    @BindView(R.id.tv_tsx_complaint)
    TextView tvTsxComplaint;
    private String date;
    private String date1;
    private String name;
    /**
     * The three rows toggled together in initView depending on whether a "name" extra was passed.
     */
    @BindView(R.id.ly_tsx_sr)
    LinearLayout showLlSr;
    @BindView(R.id.ly_tsx_time)
    LinearLayout showLlTime;
    @BindView(R.id.ly_tsx_km)
    LinearLayout showLlKM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_details_info);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // The map view must get onCreate with the saved state before location() calls getMap on
        // it.
        mMapView.onCreate(savedInstanceState);
        initView();
        location();
    }

    private void initView() {
        // The presenter receives this activity as its view, so its results come back through
        // getTSXInfo and success.
        tsxDetailsPresenter = new TSXDetailsPresenterImpl(this);
        sdSimpleTitleView.setTitle("交易详情");
        sdSimpleTitleView.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        // With an empty id no request is made and the detail fields keep their layout text.
        if (!id.isEmpty()) {
            tsxDetailsPresenter.TSXInfo(id);
        }

        // Only the presence of the extra matters: a "name" of "" still shows all three rows, and
        // only a missing extra hides them.
        if (name==null) {
            showLlSr.setVisibility(View.GONE);
            showLlTime.setVisibility(View.GONE);
            showLlKM.setVisibility(View.GONE);
        }else {
            showLlSr.setVisibility(View.VISIBLE);
            showLlTime.setVisibility(View.VISIBLE);
            showLlKM.setVisibility(View.VISIBLE);
        }

        btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TSXDetailsInfoActivity.this, PayWayTsxActivity.class);
                // Sends whatever bean is stored at click time, which is null if no details have
                // been received yet.
                intent.putExtra("tsxCardDetailsBean",tsxCardDetailsBean);
                startActivity(intent);
            }
        });
    }


    private void location() {
        // The map is set up only on the first call; the location client below is created anew on
        // every call.
        if (aMap == null) {
            aMap = mMapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(true);//显示默认的定位按钮
            uiSettings.setLogoBottomMargin(-50);//隐藏logo
            // Zoom level 14 is applied once here and is not changed later in this class.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            aMap.setMyLocationEnabled(true);
        }
        // The application context keeps the location client from holding a reference to this
        // activity.
        mlocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        locationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI，默认为强制刷新
        locationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        locationOption.setMockEnable(false);
        mlocationClient.setLocationOption(locationOption);
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is nulled after release so the check guards against releasing it
        // twice.
        mMapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs onResume, onPause and onSaveInstanceState forwarded to it alongside
        // the activity's own calls.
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

    @Override
    public void getTSXInfo(TSXCardDetailsBean tsxCardDetailsBean) {
        // A null bean is ignored, so the views keep whatever they showed before.
        if (tsxCardDetailsBean != null) {
            this.tsxCardDetailsBean = tsxCardDetailsBean;
            tvTsxOrderNum.setText(tsxCardDetailsBean.getOrderCode());
            tvTsxOrderTime.setText(tsxCardDetailsBean.getCreateTime());
            tvTsxCardNum.setText(tsxCardDetailsBean.getUserCardId());
            // The amount is followed by the yuan sign; for example, 12.5 becomes "12.5元".
            tvTsxCost.setText(tsxCardDetailsBean.getAmountYuan() + "元");
            tvTsxCarNo.setText(tsxCardDetailsBean.getPlateNo());
            tvTsxIntoStation.setText(tsxCardDetailsBean.getInTollsiteName());
            tvTsxIntoTime.setText(tsxCardDetailsBean.getInPassTime());
            tvTsxOutTime.setText(tsxCardDetailsBean.getOutPassTime());
            tvTsxOutStation.setText(tsxCardDetailsBean.getOutTollsiteName());
            // The distance is written only when present, for example 35 as "35KM"; otherwise the
            // view keeps its earlier text.
            if (tsxCardDetailsBean.getDistance() != null) {
                tvTsxKm.setText(tsxCardDetailsBean.getDistance() + "KM");
            }
            tvTsxH.setText(ADIWebUtils.TimeDifference(tsxCardDetailsBean.getDuration()));
            // Only status 2 reveals the pay button; other statuses leave its visibility as the
            // layout or an earlier call set it.
            if (tsxCardDetailsBean.getOrderStatus() == 2) {
                btPay.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Ignores the payment-preparation result, because payment is started from PayWayTsxActivity
     * instead.
     */
    @Override
    public void success(WXPrepareBean wxPrepareBean) {

    }

 
    /**
     * Runs on the main thread and compares the string with the three payment messages in turn.
     * Success hides the pay button and shows a toast, while cancel and error only show a toast.
     * "0" closes the screen, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(String message) {
        if (getString(R.string.pay_result_success_msg).equals(message)) {
            btPay.setVisibility(View.GONE);
            showToast(getString(R.string.pay_result_success_msg));
        } else if (getString(R.string.pay_result_cancel_msg).equals(message)) {
            showToast(getString(R.string.pay_result_cancel_msg));
        } else if (getString(R.string.pay_result_err_msg).equals(message)) {
            showToast(getString(R.string.pay_result_err_msg));
        }else if ("0".equals(message)){
            finish();
        }
    }

    

}
