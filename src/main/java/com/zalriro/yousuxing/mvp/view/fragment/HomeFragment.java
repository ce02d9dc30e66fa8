/*
 * Builds the home screen: banner carousel, two grids of feature shortcuts, a scrolling notice
 * marquee, a short key-news list, up to three service stations and a current-weather strip. Each
 * onStart runs initData, which reads the cached access token, starts the
 * permission-location-weather chain and asks the presenters for menu, banner, notice and user
 * data. The presenters answer through the view callbacks, which refill the field lists in place
 * and notify the adapters built in initView. Most shortcuts open their screen only when the token
 * is non-empty and otherwise open the password login screen. Weather arrives through
 * requestLocation, search, weatgerHandler and then updateUI, in that order.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BannerContract;
import com.zalriro.yousuxing.mvp.contract.MainInfoContract;
import com.zalriro.yousuxing.mvp.contract.ServiceNetworkContract;
import com.zalriro.yousuxing.mvp.model.bean.AreaBylngLatBean;
import com.zalriro.yousuxing.mvp.model.bean.BannerBean;
import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;
import com.zalriro.yousuxing.mvp.model.bean.MainMenuBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.UserBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;
import com.zalriro.yousuxing.mvp.presenter.BannerPresenterImpl;
import com.zalriro.yousuxing.mvp.presenter.MainInfoPresenterImpl;
import com.zalriro.yousuxing.mvp.presenter.ServiceNetworkPresenterImpl;
import com.zalriro.yousuxing.mvp.view.activity.AllApplyActivity;
import com.zalriro.yousuxing.mvp.view.activity.BillCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.BindPayActivity;
import com.zalriro.yousuxing.mvp.view.activity.CarsManageActivity;
import com.zalriro.yousuxing.mvp.view.activity.DriveRecordActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcCancelActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcCarChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcTransactionChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.HighSpeedVideoActivity;
import com.zalriro.yousuxing.mvp.view.activity.InquireCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.InvoiceLoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.InvoiceManageActivity;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.MyCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.NetworkDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.NoticeDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.NoticeListActivity;
import com.zalriro.yousuxing.mvp.view.activity.ObjectionOrderRecordActivity;
import com.zalriro.yousuxing.mvp.view.activity.ObuActivateWayActivity;
import com.zalriro.yousuxing.mvp.view.activity.OrderActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayPassageMoneyActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficMoneyActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReactivateActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnPremiumActivity;
import com.zalriro.yousuxing.mvp.view.activity.SalesReturnCarCheckActivity;
import com.zalriro.yousuxing.mvp.view.activity.ServiceNetworkActivity;
import com.zalriro.yousuxing.mvp.view.activity.TollCalculateActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficInvoiceActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficPermitActivity;
import com.zalriro.yousuxing.mvp.view.activity.TripCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.TsxCardListActivity;
import com.zalriro.yousuxing.mvp.view.activity.UnusualComplainActivity;
import com.zalriro.yousuxing.mvp.view.activity.WeatherActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;
import com.zalriro.yousuxing.mvp.view.adapter.HomeStationAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.MainHeadLinesAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.MainMenu1Adapter;
import com.zalriro.yousuxing.mvp.view.adapter.MainMenuAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.NoticeListAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.UPMarqueeView;
import com.zalriro.yousuxing.ui.mkloader.MKLoader;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.GpsUtil;
import com.zalriro.yousuxing.util.ImageLoader;
import com.zalriro.yousuxing.util.JsonBean;
import com.zalriro.yousuxing.util.StatusBarUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements OnBannerListener, MainInfoContract.MainInfoView, BannerContract.BannerView, ServiceNetworkContract.ServiceNetworkView, onItemCommonClickListener {
    public static final int SHOW_RESPONSE = 0;
    /**
     * Views below are injected by ButterKnife in onCreateView and released through unbinder in
     * onDestroyView, so they are only usable between those calls; several callbacks that can
     * arrive late check them for null first.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_menu)
    RecyclerView mRvMenu;
    @BindView(R.id.ll_yygd)
    LinearLayout mLlYygd;
    @BindView(R.id.ll_bind)
    LinearLayout mLlBind;
    @BindView(R.id.upview)
    UPMarqueeView mUpview;
    @BindView(R.id.ll_weather)
    LinearLayout mLlWeather;
    @BindView(R.id.ll_wg_park)
    LinearLayout mLlWgPark;
    @BindView(R.id.ll_bfgl)
    LinearLayout mLlBfgl;
    @BindView(R.id.main_tv_bind_car)
    TextView mMainTvBindCar;
    @BindView(R.id.rv_menu1)
    RecyclerView mRvMenu1;
    @BindView(R.id.list_notice)
    RecyclerView mListNotice;
    @BindView(R.id.rv_station)
    RecyclerView mRvStation;
    @BindView(R.id.tv_station_more)
    TextView mTvStationMore;
    @BindView(R.id.ll_etc_transaction)
    ImageView llEtcTransaction;
    @BindView(R.id.ll_obu_activate)
    ImageView mLlObuActivate;
    @BindView(R.id.iv_jiaodian_more)
    ImageView ivJiaodianMore;
    @BindView(R.id.iv_card_notice_more)
    ImageView ivCardNoticeMore;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.iv_now_cond)
    ImageView ivNowCond;
    /**
     * Reminder panel whose visibility getRemindPayment sets: shown only when the reported total is
     * nonzero.
     */
    @BindView(R.id.ll_show_notice)
    LinearLayout llShowNotice;
    /**
     * Error panel that is hidden again when banner data or user status arrives; tapping it
     * schedules a delayed retry of initData in onViewClicked.
     */
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    /**
     * Loading indicator swapped in for reRequestText during the two-second retry delay.
     */
    @BindView(R.id.mkloder_fp)
    MKLoader mkloderFp;
    @BindView(R.id.re_request_text)
    TextView reRequestText;
    /**
     * Banner image URLs built by initBanner; an empty list is what makes initData request the
     * banner again.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Runs only the delayed retry posted from onViewClicked; onDestroyView removes anything still
     * pending on it.
     */
    private Handler handler = new Handler();
    private MainMenuAdapter mainMenuAdapter;
    private MainMenu1Adapter mainMenuAdapter1;

    /**
     * Five-column grid items: every menu entry from index 4 onward. The adapter holds this same
     * list instance, so it is cleared and refilled, never reassigned.
     */
    private List<MainMenuBean> menuListBeans = new ArrayList<>();
    /**
     * Four-column grid items: the first four menu entries returned by the server.
     */
    private List<MainMenuBean> menuListBeans1 = new ArrayList<>();
    /**
     * Headline items, refilled in place by getHeadLines so the adapter built over this instance
     * sees the change.
     */
    private List<HeadLinesBean> headLinesBean = new ArrayList<>();
    private NoticeListAdapter noticeListAdapter;
    private MainInfoPresenterImpl mainInfoPresenter;
    private BannerPresenterImpl bannerPresenter;
    private MainHeadLinesAdapter mainHeadLinesAdapter;

    /**
     * Marquee rows, one inflated view per entry of noticeList, rebuilt by setView.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Notices for the marquee; getNoticeRoll swaps the whole reference, and the marquee click
     * handler reads the field at click time so it always sees the latest list.
     */
    private List<TSXNoiceBean> noticeList = new ArrayList<>();
    /**
     * Key-news entries shown in mListNotice, capped at five; onItemClickListener indexes it by the
     * adapter position.
     */
    private List<TSXNoiceBean> jiaodianList = new ArrayList<>();
    private String noiceId;
    /**
     * Access token re-read from the cache on every onStart; non-null and non-empty means logged
     * in, which gates most shortcuts and the user-specific requests in initData.
     */
    private String token;
    /**
     * User status from getUserStatus; it stays 0 until that callback arrives, and onViewClicked
     * picks the ll_bind target from it.
     */
    private int status;
    private SystemBarTintManager tintManager;

    /**
     * Banner beans from the last getBannerInfo; OnBannerClick indexes it with the carousel
     * position, which lines up because initBanner builds images in the same order.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    public static MainActivity instance;
    private ServiceNetworkPresenterImpl serviceNetworkPresenter;
    /**
     * Stations shown on the home screen; onInitComplete keeps at most the first three.
     */
    private List<NetworkServiceListBean> stationBeans = new ArrayList<>();
    private HomeStationAdapter homeStationAdapter;
    Unbinder unbinder;
    /**
     * City name shown in tvCity, set on each successful location fix.
     */
    private String cityName;
    /**
     * Last fix as "longitude,latitude", e.g. "87.6,43.8"; null until a fix succeeds, and the
     * weather shortcuts refuse to open while it is empty.
     */
    private String nowLocation;
    /**
     * First element of the weather response array, kept from the latest updateUI call.
     */
    private JSONObject weatherArray;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private double lat = 0.0;
    private double lng = 0.0;

    /**
     * initData runs on every start, so returning to this screen re-reads the token and refreshes
     * notices, key news and user data, while menu and banner are refetched only when their lists
     * are empty.
     */
    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.status_bar));
        // Created here so the station adapter's presenter exists early; initData only builds
        // another one if this is still null.
        serviceNetworkPresenter = new ServiceNetworkPresenterImpl(this, getActivity(), true);

        mRvStation.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Station tap passes the tapped bean as the Serializable extra "beans"; the position
        // indexes stationBeans, which holds at most three entries.
        homeStationAdapter = new HomeStationAdapter(getActivity(), stationBeans, new onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                Intent intent = new Intent(getActivity(), NetworkDetailActivity.class);
                intent.putExtra("beans", (Serializable) stationBeans.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });
        mRvStation.setAdapter(homeStationAdapter);
        // With exactly one notice the reported position is ignored and index 0 is opened; with two
        // or more the position picks the notice; with none a tap does nothing.
        mUpview.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (noticeList.size() == 1) {
                    Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                    intent.putExtra("noiceId", noticeList.get(0).getId());
                    startActivity(intent);
                } else if (noticeList.size() > 0) {
                    Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                    intent.putExtra("noiceId", noticeList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        // Before any location fix nowLocation is empty and taps on the weather row are ignored
        // without feedback.
        mLlWeather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(nowLocation)) {
                    Intent intent = new Intent(getActivity(), WeatherActivity.class);
                    intent.putExtra("location", nowLocation);
                    startActivity(intent);
                }
            }
        });
        // Login gate used by almost every shortcut: a non-null, non-empty token opens the target
        // screen, anything else opens PwdLoginActivity. The token is read at click time, so it
        // reflects the last initData.
        llEtcTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !"".equals(token)) {
                    startActivity(new Intent(getActivity(), EtcCarChooseActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                }
            }
        });
        mLlObuActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !"".equals(token)) {
                    startActivity(new Intent(getActivity(), ObuActivateWayActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                }
            }
        });

        // Four-column grid holding the first four menu entries chosen in getMenuList.
        mRvMenu1.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mainMenuAdapter1 = new MainMenu1Adapter(getActivity(), menuListBeans1, new onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Routes by the entry's apply identity code. "000" opens the all-apps screen with
                // the current location, "016" opens weather or shows a location-failed toast,
                // "017" opens the station list without a login check, and every other listed code
                // goes through the login gate. Codes with no case, such as "012", do nothing.
                switch (menuListBeans1.get(position).getApplyIdentity()) {
                    case "000":
                        // nowLocation may still be null here; the extra is passed as it stands.
                        Intent allApplyIntent = new Intent(getActivity(), AllApplyActivity.class);
                        allApplyIntent.putExtra("location", nowLocation);
                        startActivity(allApplyIntent);
                        break;
                    case "001":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(getActivity(), CarsManageActivity.class);
                            // CarsManageActivity gets jumpType 0, while code "004" opens
                            // OrderActivity with jumpType 1.
                            intent.putExtra("jumpType", 0);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "002":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), TsxCardListActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "003":
                        if (token != null && !"".equals(token)) {
                            // Codes "003", "006" and "023" all open EtcTransactionChooseActivity
                            // and differ only in their extras: carType 2 with tipType "2", 3 with
                            // "3", and 4 with "11".
                            Intent intent = new Intent(getActivity(), EtcTransactionChooseActivity.class);
                            intent.putExtra("carType", 2);
                            intent.putExtra("tipType", "2");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "004":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(getActivity(), OrderActivity.class);
                            intent.putExtra("jumpType", 1);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;

                    case "005":

                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), PayPassageMoneyActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;

                    case "006":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(getActivity(), EtcTransactionChooseActivity.class);
                            intent.putExtra("carType", 3);
                            intent.putExtra("tipType", "3");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "007":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), TripCarActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "008":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), BillCarActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "009":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), TollCalculateActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "010":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), InvoiceManageActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "011":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), UnusualComplainActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;

                    case "013":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), TrafficPermitActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "014":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), HighSpeedVideoActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "015":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), InquireCarActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "016":
                        // Weather needs a location fix rather than a login; without one the user
                        // is told location failed and asked to retry.
                        if (!TextUtils.isEmpty(nowLocation)) {
                            Intent weatherIntent = new Intent(getActivity(), WeatherActivity.class);
                            weatherIntent.putExtra("location", nowLocation);
                            startActivity(weatherIntent);
                        } else {
                            showToast("定位失败，请重试");
                        }
                        break;
                    case "017":

                        // The station list is the only listed code besides "000" and "016" that
                        // opens without a token.
                        startActivity(new Intent(getActivity(), ServiceNetworkActivity.class));
                        break;
                    case "018":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), PayTrafficMoneyActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;

                    case "019":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), ReturnPremiumActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "020":
                        if (token != null && !"".equals(token)) {
                            // Same target as the OBU activation image button bound to
                            // mLlObuActivate above.
                            startActivity(new Intent(getActivity(), ObuActivateWayActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "021":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), ObjectionOrderRecordActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "022":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), SalesReturnCarCheckActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;

                    case "023":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(getActivity(), EtcTransactionChooseActivity.class);
                            intent.putExtra("carType", 4);
                            intent.putExtra("tipType", "11");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "024":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), EtcCancelActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "025":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), ReactivateActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                }
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        }, 0);
        // Opens the full station list; the home screen shows only the first three stations.
        mTvStationMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ServiceNetworkActivity.class));
            }
        });

        mRvMenu1.setAdapter(mainMenuAdapter1);
        // Five-column grid holding every menu entry from index 4 onward.
        mRvMenu.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mainMenuAdapter = new MainMenuAdapter(getActivity(), menuListBeans, new onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Same code-to-screen routing as the four-column grid above, case for case; a code
                // added or changed in one switch has to be mirrored in the other or the two grids
                // will open different screens for the same entry.
                switch (menuListBeans.get(position).getApplyIdentity()) {
                    case "000":
                        Intent allApplyIntent = new Intent(getActivity(), AllApplyActivity.class);
                        allApplyIntent.putExtra("location", nowLocation);
                        startActivity(allApplyIntent);
                        break;
                    case "001":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(getActivity(), CarsManageActivity.class);
                            intent.putExtra("jumpType", 0);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "002":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), TsxCardListActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "003":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(getActivity(), EtcTransactionChooseActivity.class);
                            intent.putExtra("carType", 2);
                            intent.putExtra("tipType", "2");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "004":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(getActivity(), OrderActivity.class);
                            intent.putExtra("jumpType", 1);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;

                    case "005":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), PayPassageMoneyActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;

                    case "006":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(getActivity(), EtcTransactionChooseActivity.class);
                            intent.putExtra("carType", 3);
                            intent.putExtra("tipType", "3");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "007":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), TripCarActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "008":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), BillCarActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "009":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), TollCalculateActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "010":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), InvoiceManageActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "011":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), UnusualComplainActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;

                    case "013":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), TrafficPermitActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "014":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), HighSpeedVideoActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "015":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), InquireCarActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "016":
                        if (!TextUtils.isEmpty(nowLocation)) {
                            Intent weatherIntent = new Intent(getActivity(), WeatherActivity.class);
                            weatherIntent.putExtra("location", nowLocation);
                            startActivity(weatherIntent);
                        } else {
                            showToast("定位失败，请重试");
                        }
                        break;
                    case "017":
                        startActivity(new Intent(getActivity(), ServiceNetworkActivity.class));
                        break;
                    case "018":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), PayTrafficMoneyActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "019":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), ReturnPremiumActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "020":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), ObuActivateWayActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "021":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), ObjectionOrderRecordActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "022":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), SalesReturnCarCheckActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;

                    case "023":
                        if (token != null && !"".equals(token)) {
                            Intent intent = new Intent(getActivity(), EtcTransactionChooseActivity.class);
                            intent.putExtra("carType", 4);
                            intent.putExtra("tipType", "11");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "024":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), EtcCancelActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                    case "025":
                        if (token != null && !"".equals(token)) {
                            startActivity(new Intent(getActivity(), ReactivateActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                        }
                        break;
                }


            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        }, 1);
        mRvMenu.setAdapter(mainMenuAdapter);

        // A headline tap opens the web view in REQUEST_HEAD_LINE mode, passing the tapped
        // headline's id as "headlineId".
        mainHeadLinesAdapter = new MainHeadLinesAdapter(getActivity(), headLinesBean, new onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_HEAD_LINE);
                intent.putExtra("headlineId", headLinesBean.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

    }

    /**
     * Picker data: first-level items, second-level strings per first-level index, and third-level
     * strings per second-level index. showPickerView reloads all three each time it runs.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * A confirmed choice shows a toast joining the first-level text with the chosen second-level
     * string; for options1 0 and option2 2 that is options1Items[0]'s text followed by
     * options2Items[0][2]. The third index is not read because only two levels are set on the
     * picker.
     */
    public void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2);

                showToast(tx);
            }
        })

                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        // The returned list is read by position, so its order must stay levels one, two, three for
        // these casts to hold.
        List<Object> list = CityDataUtil.getXinjiangData(getActivity());
        options1Items = (ArrayList<JsonBean>) list.get(0);
        options2Items = (ArrayList<ArrayList<String>>) list.get(1);
        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) list.get(2);


        // Only two levels are handed to the picker, so options3Items is loaded but not shown.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Refreshes all home data and is called from onStart and from the retry in onViewClicked.
     * Presenters are created lazily and reused across starts, and their results come back through
     * the view callbacks further down.
     */
    private void initData() {
        GpsUtil.isOPen(getActivity());
        UserBean userInfoBean = CacheUtils.getUserInfo(getActivity());
        // Token is refreshed before any request below so the login check and the banner URLs use
        // the current session.
        token = userInfoBean.getAccess_token();
        // Starts the asynchronous permission, location and weather chain; nothing here waits for
        // it.
        requestLocation();
        mBanner.setVisibility(View.VISIBLE);
        if (mainInfoPresenter == null) {
            mainInfoPresenter = new MainInfoPresenterImpl(getActivity(), this);
        }
        if (serviceNetworkPresenter == null) {
            serviceNetworkPresenter = new ServiceNetworkPresenterImpl(this, getActivity(), true);
        }
        // Checks only the five-column list. If the server returns four entries or fewer, all of
        // them go to menuListBeans1, this list stays empty, and the menu is requested again on
        // every start.
        if (menuListBeans == null || menuListBeans.size() == 0) {
            mainInfoPresenter.getMenuList();//首页菜单
        }

        if (bannerPresenter == null) {
            // The "1" passed here is fixed for this screen's banner presenter.
            bannerPresenter = new BannerPresenterImpl(getActivity(), this, "1");
        }
        // The banner is fetched only while no images are loaded; initBanner replaces them and
        // onDestroyView clears them.
        if (images == null || images.size() == 0) {
            bannerPresenter.getBanner();//轮播
        }
        // Notices and key news are requested on every start whether or not a user is logged in;
        // their type values "1" and "2" match the "type" extras sent to NoticeListActivity in
        // onViewClicked.
        mainInfoPresenter.noiceRoll("1");//公示通告
        mainInfoPresenter.jiaodianRoll("2");//要闻要点

        // Requests that need a session are sent only with a non-empty token; otherwise status
        // stays at its last value and the reminder panel is left unchanged.
        if (token != null && !"".equals(token)) {
            mainInfoPresenter.userInfo();//用户信息
            mainInfoPresenter.userStatus();//用户状态
            mainInfoPresenter.UserIncomeIndex();
            mainInfoPresenter.getHeadLines();
        }

        // Only the layout manager is set here; getJiaodianRoll attaches a fresh adapter when key
        // news arrives.
        mListNotice.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    }


    /**
     * Rebuilds the carousel from the beans: each URL is URL_FILE_ETC plus the file id plus
     * "&access_token=" plus the token, so file id "abc" gives the base followed by
     * "abc&access_token=" and the token. With no login the token is null and string concatenation
     * appends the text "null".
     */
    private void initBanner(List<BannerBean> bannerBeanList) {
        images.clear();
        for (int i = 0; i < bannerBeanList.size(); i++) {
            images.add(RetrofitFactory.URL_FILE_ETC + bannerBeanList.get(i).getFileId() + "&access_token="
                    + token);
        }
        // The banner result can arrive after onDestroyView has unbound the views, so the carousel
        // is set up only while it is still bound.
        if (mBanner != null) {
            mBanner.setIndicatorGravity(BannerConfig.CENTER);
            mBanner.isAutoPlay(true);
            // Slides advance every 5000 ms while auto-play is on.
            mBanner.setDelayTime(5000);
            mBanner.setImages(images).setImageLoader(new ImageLoader())
                    .setOnBannerListener(this).start();
        }
    }

    /**
     * Skips beans whose link is null or exactly "www"; any other link opens the web view in
     * REQUEST_BANNER mode with that bean's title and link.
     */
    @Override
    public void OnBannerClick(int position) {
        if (bannerBeanList.get(position).getLink() == null || bannerBeanList.get(position).getLink().equals("www")) {
            return;
        }
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("request", WebViewActivity.REQUEST_BANNER);
        intent.putExtra("title", bannerBeanList.get(position).getTitle());
        intent.putExtra("url", bannerBeanList.get(position).getLink());
        startActivity(intent);
    }

    /**
     * ButterKnife routes clicks on these four ids here. Both "more" buttons open the notice list,
     * with type "2" for key news and "1" for notices.
     */
    @OnClick({R.id.iv_jiaodian_more, R.id.ll_bind, R.id.iv_card_notice_more, R.id.ll_http_exception})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_jiaodian_more:
                intent = new Intent(getActivity(), NoticeListActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.iv_card_notice_more://查看更多通告
                intent = new Intent(getActivity(), NoticeListActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_bind://点击绑定按钮
                // Status 2 or 4 to 8 opens MyCarActivity, 3 opens BindPayActivity and 1 opens
                // DriveRecordActivity. Any other value, including the default 0 before
                // getUserStatus has answered, makes the tap do nothing.
                if (status == 2 || status == 4 || status == 5 || status == 6 || status == 7 || status == 8) {
                    startActivity(new Intent(getActivity(), MyCarActivity.class));
                } else if (status == 3) {
                    startActivity(new Intent(getActivity(), BindPayActivity.class));
                } else if (status == 1) {
                    startActivity(new Intent(getActivity(), DriveRecordActivity.class));
                }
                break;
            case R.id.ll_http_exception:
                // Retry shows the loader for 2000 ms, then reruns initData and restores the text.
                // The delay goes through handler, so onDestroyView drops it if the view is
                // destroyed first.
                reRequestText.setVisibility(View.GONE);
                mkloderFp.setVisibility(View.VISIBLE);
                handler.postDelayed(() -> {
                    initData();
                    reRequestText.setVisibility(View.VISIBLE);
                    mkloderFp.setVisibility(View.GONE);
                }, 2000);
                break;
        }
    }


    /**
     * Stores the beans before building images so OnBannerClick's position lookup matches the
     * carousel order; a successful answer also hides the error panel.
     */
    @Override
    public void getBannerInfo(List<BannerBean> bannerBeanList) {
        this.bannerBeanList = bannerBeanList;
        if (llHttpException != null) {
            llHttpException.setVisibility(View.GONE);
        }
        initBanner(bannerBeanList);
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }

    /**
     * Stored status is read only when ll_bind is tapped; receiving it also hides the error panel.
     */
    @Override
    public void getUserStatus(int status) {
        this.status = status;
        if (llHttpException != null) {
            llHttpException.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRemindPayment(int total) {
        // Any nonzero total shows the reminder panel, including negative values.
        if (total == 0) {
            llShowNotice.setVisibility(View.GONE);
        } else {
            llShowNotice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits the menu by position: indexes 0 to 3 go to the four-column grid and the rest to the
     * five-column grid, so 10 entries become 4 and 6. Both lists are cleared first so repeated
     * calls do not duplicate entries.
     */
    @Override
    public void getMenuList(List<MainMenuBean> menuList) {
        if (menuListBeans.size() > 0) {
            menuListBeans.clear();
        }
        if (menuListBeans1.size() > 0) {
            menuListBeans1.clear();
        }

        for (int i = 0; i < menuList.size(); i++) {
            if (i < 4) {
                menuListBeans1.add(menuList.get(i));
            } else {
                menuListBeans.add(menuList.get(i));
            }
        }
        mainMenuAdapter.notifyDataSetChanged();
        mainMenuAdapter1.notifyDataSetChanged();

    }

    /**
     * Replaces the headline contents in place so the adapter keeps pointing at the same list.
     */
    @Override
    public void getHeadLines(List<HeadLinesBean> list) {
        if (headLinesBean.size() > 0) {
            headLinesBean.clear();
        }
        headLinesBean.addAll(list);
        mainHeadLinesAdapter.notifyDataSetChanged();
    }


    /**
     * Swaps in the new notices, rebuilds one marquee row per notice, then hands the rows over only
     * if the marquee is still bound.
     */
    @Override
    public void getNoticeRoll(List<TSXNoiceBean> noticesList) {
        this.noticeList = noticesList;
        setView();
        if (mUpview != null) {
            mUpview.setViews(views);
        }
    }

    /**
     * Keeps at most five key-news entries: 8 incoming entries leave the first 5 copied into the
     * field's list, while 5 or fewer make the field the incoming list itself. A new adapter is
     * attached each time, with this fragment as its click listener.
     */
    @Override
    public void getJiaodianRoll(List<TSXNoiceBean> jiaodianList) {
        this.jiaodianList.clear();
        if (jiaodianList.size() > 5) {
            for (int i = 0; i < 5; i++) {
                this.jiaodianList.add(jiaodianList.get(i));
            }
        } else {
            this.jiaodianList = jiaodianList;
        }
        noticeListAdapter = new NoticeListAdapter(getActivity(), this.jiaodianList, this);
        mListNotice.setAdapter(noticeListAdapter);
        noticeListAdapter.notifyDataSetChanged();
    }

    /**
     * Opens InvoiceLoginActivity when isEtc is true and TrafficInvoiceActivity otherwise.
     */
    @Override
    public void loginSuccess(boolean isEtc) {
        if (isEtc) {
            startActivity(new Intent(getActivity(), InvoiceLoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), TrafficInvoiceActivity.class));
        }
    }

    /**
     * Clears views first so the row count always equals noticeList's size; each row is an
     * item_notice layout with the notice title in tv1, and rows keep noticeList's order.
     */
    private void setView() {
        views.clear();
        for (int i = 0; i < noticeList.size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_notice, null, false);
            TextView tv1 = view.findViewById(R.id.tv1);
            tv1.setText(noticeList.get(i).getTitle());
            views.add(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Binds the views once the base class has created the root view; the Unbinder is kept so
     * onDestroyView can release them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Cancels any pending retry, empties images so the next initData requests the banner again,
     * and releases the bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        images.clear();
        unbinder.unbind();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in from the "tel:" URI; the user
     * still has to place the call.
     */
    void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * Click callback for the key-news adapter created in getJiaodianRoll; the position indexes
     * jiaodianList to pick the notice id passed to NoticeDetailActivity.
     */
    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
        intent.putExtra("noiceId", jiaodianList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    /**
     * This and the following query getters for the station view all return null, so this fragment
     * supplies no search name, hall type, area code, service items or bank ids to the station
     * request.
     */
    @Override
    public String getSearchName() {
        return null;
    }

    @Override
    public String servicehallType() {
        return null;
    }

    @Override
    public String servicehallName() {
        return null;
    }

    @Override
    public String areaCode() {
        return null;
    }

    @Override
    public LinkedList serviceItems() {
        return null;
    }

    @Override
    public LinkedList bankIds() {
        return null;
    }

    /**
     * Once the area lookup succeeds, the initial station page is requested with REQUEST_INIT, and
     * its result comes back through onInitComplete.
     */
    @Override
    public void getCodeSuccess(AreaBylngLatBean bean) {
        serviceNetworkPresenter.stationList(Constants.REQUEST_INIT);
    }

    @Override
    public void getAreaSuccess(XinjiangAreaBean bean) {

    }

    @Override
    public void onRefreshComplete(List<NetworkServiceListBean> momentlists) {

    }

    @Override
    public void onHttpException() {

    }

    @Override
    public void onLoadMoreComplete(List<NetworkServiceListBean> momentlists) {

    }

    /**
     * Keeps the first three stations, so 7 incoming entries leave 3 and 2 leave 2, then refreshes
     * the grid and calls missDialog.
     */
    @Override
    public void onInitComplete(List<NetworkServiceListBean> momentlists) {
        stationBeans.clear();
        for (int i = 0; i < momentlists.size(); i++) {
            if (i < 3) {
                stationBeans.add(momentlists.get(i));
            }
        }
        homeStationAdapter.notifyDataSetChanged();
        missDialog();
    }

    @Override
    public void noDataShow() {

    }

    @Override
    public void httpExceptionShow() {

    }


    /**
     * Builds the current-weather request for nowLocation ("longitude,latitude"), passing the base
     * through RetrofitFactory.url. enqueue runs the call asynchronously and the response arrives
     * on an OkHttp thread, so the body is handed to weatgerHandler as a what=1 message for the UI
     * update. Failures are ignored and the weather strip keeps whatever it showed before.
     */
    public void search() {
        OkHttpClient client = new OkHttpClient();

        String weatherUrl = RetrofitFactory.url("https://free-api.heweather.com/s6/weather/now?location=") + nowLocation + "&key=YOUR_HEWEATHER_KEY";
        final Call call = client.newCall(new Request.Builder().url(weatherUrl).build());

        new Thread(new Runnable() {
            @Override
            public void run() {
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        Message msg = new Message();
                        msg.what = 1;
                        // A response body can be read only once; the full JSON text becomes the
                        // message payload.
                        msg.obj = response.body().string();
                        weatgerHandler.sendMessage(msg);
                    }
                });
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * built the fragment, and updateUI runs there. Only messages with what 1 are handled.
     */
    private Handler weatgerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String obj = msg.obj.toString();
                updateUI(obj);
            }
        }
    };

    /**
     * Reads the first element of the "HeWeather6" array and its "now" object. For tmp 12, cond_txt
     * "Sunny" and cond_code "100" the temperature line reads "12℃  Sunny" and the icon is the
     * drawable named "we_100". A JSONException is caught and printed.
     */
    public void updateUI(String result) {
        try {
            JSONObject json = new JSONObject(result);
            JSONArray weatherArray = json.getJSONArray("HeWeather6");
            Log.d("weatherArray", weatherArray.toString());
            this.weatherArray = weatherArray.getJSONObject(0);
            JSONObject nowWeather = this.weatherArray.getJSONObject("now");
            Log.d("weather", nowWeather.toString());
            // The weather response can arrive after the views are unbound; tvTemp and ivNowCond
            // are bound together with tvCity, so checking tvCity alone guards all three.
            if (tvCity != null) {
                tvCity.setVisibility(View.VISIBLE);
                tvCity.setText(cityName);
                tvTemp.setText(nowWeather.get("tmp") + "℃" + "  " + nowWeather.get("cond_txt"));
                String cond_code = "we_" + nowWeather.get("cond_code");
                // Looks the icon up by name among the drawables of the app package, so every
                // condition code needs a matching "we_" drawable.
                int resId = getResources().getIdentifier(cond_code, "drawable", "com.zalriro.yousuxing");
                Drawable drawable = getResources().getDrawable(resId);
                ivNowCond.setImageDrawable(drawable);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Requests fine location through RxPermissions. When it is granted, ADIWebUtils.location
     * reports a fix, and LocationSuccess shows the city, stores the coordinates and starts search.
     * A denial leaves nowLocation unset, so the weather shortcuts stay inactive.
     */
    public void requestLocation() {

        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEach("android.permission.ACCESS_FINE_LOCATION").subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    //同意了权用
                    ADIWebUtils.location(getActivity(), new ADIWebUtils.MyLocationListener() {
                        @Override
                        public void LocationSuccess(AMapLocation amapLocation) {
                            tvCity.setVisibility(View.VISIBLE);
                            // Drops the last character of the city string, so a five-character
                            // city string is shown as its first four characters.
                            cityName = amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1);
                            tvCity.setText(cityName);
                            // Longitude comes first, e.g. "87.6,43.8", which is the order the
                            // weather request and WeatherActivity receive it in.
                            nowLocation = amapLocation.getLongitude() + "," + amapLocation.getLatitude();
                            search();
                        }

                        @Override
                        public void LocationError() {

                        }
                    });
                } else if (permission.shouldShowRequestPermissionRationale) {
                    //拒绝了权限  shouldShowRequestPermissionRationale == true
                } else {
                    //拒绝了权限  shouldShowRequestPermissionRationale == false
                }
            }
        });
    }
}
