/*
 * Shows a service menu and opens the matching screen when an item is tapped. onCreate binds the
 * views and builds everything in initView, which also looks up a location string when the
 * launching intent carries none. Taps are dispatched by the item's identity code, and most entries
 * send the user to the login screen while the cached access token is empty. The token is re-read
 * on every resume. The menu presenter's results arrive through the view callbacks below, and the
 * location comes from the most accurate last known fix once location permission is held.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.InvoiceLoginAgainContract;
import com.zalriro.yousuxing.mvp.contract.MoreMenuContract;
import com.zalriro.yousuxing.mvp.model.bean.MoreMenuBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceLoginAgainPresenterImpl;
import com.zalriro.yousuxing.mvp.presenter.MoreMenuPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.MoreMenuAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks of both the invoice-login and the more-menu contracts.
 */
public class AllApplyActivity extends BaseActivity implements InvoiceLoginAgainContract.InvoiceLoginAgainView, MoreMenuContract.MoreMenuView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    /**
     * Menu items shown by the list. The adapter is built over this object and getMenuList refills
     * it in place, so the field is never reassigned.
     */
    private List<MoreMenuBean> menuListBeans = new ArrayList<>();
    /**
     * Cached access token; a null or empty value counts as logged out for every menu entry that
     * checks it.
     */
    private String token;
    /**
     * Location as "longitude,latitude", from the intent extra or the last known fix; it stays null
     * or empty until one of them succeeds.
     */
    private String nowLocation;
    private InvoiceLoginAgainPresenterImpl invoiceLoginAgainPresenter;
    private MoreMenuPresenterImpl moreMenuPresenter;
    private MoreMenuAdapter moreMenuAdapter;

    /**
     * Marked for API 23 because initView may call getLocation, which uses the activity's own
     * requestPermissions.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_apply);
        // Binding must come before initView, which uses the bound title bar and list.
        ButterKnife.bind(this);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        // When the caller passes a location, no permission check or location lookup happens on
        // creation.
        nowLocation = getIntent().getStringExtra("location");
        if (TextUtils.isEmpty(nowLocation)){
            getLocation();
        }
        actSDTitle.setTitle("客户服务");
        // The left button only closes this screen.
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // The token is read here and again in onResume, so a login on another screen is seen
        // when the user returns.
        token = CacheUtils.getUserInfo(AllApplyActivity.this).getAccess_token();
        invoiceLoginAgainPresenter = new InvoiceLoginAgainPresenterImpl(this, this);
        moreMenuPresenter = new MoreMenuPresenterImpl(this, this);
        moreMenuPresenter.getMenuList();

        rvMenu.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The adapter starts over the still-empty list, so nothing is shown until getMenuList
        // delivers items.
        moreMenuAdapter = new MoreMenuAdapter(AllApplyActivity.this, menuListBeans);
        moreMenuAdapter.setOnRecyclerViewListener(new MoreMenuAdapter.OnRecyclerViewListener() {
            @Override
            public void onSunItemClick(MoreMenuBean.TypeListBean typeListBean) {
                // 按菜单标识跳转，未登录时多数入口转到登录页
                switch (typeListBean.getApplyIdentity()) {
                    // Example: with a token, identity "001" opens CarsManageActivity with jumpType
                    // 0; with a null or empty token the same tap opens PwdLoginActivity. Codes
                    // with no case here, such as "012" or "026", fall through the switch and do
                    // nothing.
                    case "001":
                        // Each token-checked entry repeats this same test, so a login made on
                        // another screen applies here once onResume has re-read the token.
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(AllApplyActivity.this, CarsManageActivity.class);
                            intent.putExtra("jumpType", 0);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "002":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, TsxCardListActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "003":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(AllApplyActivity.this, ChangeEquipmentActivity.class);
                            intent.putExtra("carType", 2);
                            intent.putExtra("tipType", "2");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "004":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(AllApplyActivity.this, OrderActivity.class);
                            intent.putExtra("jumpType", 1);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "005":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, PayPassageMoneyActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "006":
                        if (token != null && !"".equals(token)) {
                            // Entries "006" and "023" both open EtcTransactionChooseActivity and
                            // differ only in these extras: 3 and "3" here, against 4 and "11"
                            // there. Entry "003" passes the same two keys to
                            // ChangeEquipmentActivity.
                            Intent intent = new Intent(AllApplyActivity.this, EtcTransactionChooseActivity.class);
                            intent.putExtra("carType", 3);
                            intent.putExtra("tipType", "3");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "007":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, TripCarActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "008":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, BillCarActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "009":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, TollCalculateActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "010":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, InvoiceManageActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "011":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, UnusualComplainActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "013":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, TrafficPermitActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "014":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, HighSpeedVideoActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "015":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, InquireCarActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "016":
                        // The weather entry needs a location, not a login. With none yet, this tap
                        // only starts the lookup, and possibly a permission request, so the user
                        // must tap again once nowLocation is set.
                        if (!TextUtils.isEmpty(nowLocation)){
                            Intent intent = new Intent(AllApplyActivity.this, WeatherActivity.class);
                            intent.putExtra("location",nowLocation);
                            startActivity(intent);
                        }else {
                            getLocation();
                        }
                        break;
                    case "017":
                        // The service network screen is the only entry opened with neither a token
                        // check nor a location.
                        startActivity(new Intent(AllApplyActivity.this, ServiceNetworkActivity.class));
                        break;
                    case "018":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, PayTrafficMoneyActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "019":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, ReturnPremiumActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "020":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, ObuActivateWayActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "021":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, ObjectionOrderRecordActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "022":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, SalesReturnCarCheckActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "023":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(AllApplyActivity.this, EtcTransactionChooseActivity.class);
                            intent.putExtra("carType", 4);
                            intent.putExtra("tipType","11");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "024":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, EtcCancelActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "025":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, ReactivateActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                    case "027":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(AllApplyActivity.this, CardSignActivity.class));
                        } else {
                            startActivity(new Intent(AllApplyActivity.this, PwdLoginActivity.class));
                        }
                        break;
                }
            }
        });
        rvMenu.setAdapter(moreMenuAdapter);
    }

    /**
     * true opens InvoiceLoginActivity and false opens TrafficInvoiceActivity.
     */
    @Override
    public void loginSuccess(boolean flag) {
        if (flag) {
            startActivity(new Intent(AllApplyActivity.this, InvoiceLoginActivity.class));
        } else {
            startActivity(new Intent(AllApplyActivity.this, TrafficInvoiceActivity.class));
        }
    }

    @Override
    public void getMenuList(List<MoreMenuBean> menuListBeans) {
        // Replaces the whole menu: old items are dropped before the new ones are appended, so a
        // second delivery does not duplicate entries. An empty incoming list leaves the menu
        // empty.
        if (this.menuListBeans.size() > 0) {
            this.menuListBeans.clear();
        }
        this.menuListBeans.addAll(menuListBeans);
        // A full refresh is used because items may be both removed and added.
        moreMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // The panel is only ever made visible in this class; the menu list is left as it is.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        // Like the empty panel, this is only shown here and the list is not cleared.
        llHttpException.setVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getLocation() {
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);//定位权限
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);//定位权限
        }

        if (permissionList.size() == 0) {
            getLocationLL();
        } else {
            String[] permissionStrings = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
            //申请权限
            requestPermissions(permissionStrings, 2);
            showToast("请开启定位权限");
        }
    }

    /**
     * Builds nowLocation with longitude first: a fix at longitude 116.4 and latitude 39.9 gives
     * "116.4,39.9". With no fix, nowLocation keeps its old value and a toast is shown.
     */
    private void getLocationLL() {
        Location l = getLastKnownLocation();
        if (l != null) {
            nowLocation = (l.getLongitude() + "," + l.getLatitude());
        } else {
            showToast("位置信息获取失败");
        }
    }

    /**
     * Asks each enabled provider for its cached last fix and requests no new one. Providers
     * without a fix are skipped; with no enabled provider or no fix at all, null is returned.
     */
    private Location getLastKnownLocation() {
        LocationManager mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // The argument true limits the list to providers that are currently enabled.
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A smaller accuracy value means a tighter radius, so a 10 m fix wins over a 40 m one.
            // On a tie, the earlier provider's fix is kept.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode == 2) {
            // Any granted location permission, fine or coarse, is enough to read the location.
            boolean granted = false;
            // An empty grantResults array, as when the request is cancelled, leaves granted false
            // and leads to the toast.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
            }
            if (granted) {
                // The location is only stored here; the weather screen opens only when the user
                // taps its entry again.
                getLocationLL();
            } else {
                //提示用户开启权限
                showToast("请开启定位权限");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        token = CacheUtils.getUserInfo(AllApplyActivity.this).getAccess_token();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        missDialog();
    }
}
