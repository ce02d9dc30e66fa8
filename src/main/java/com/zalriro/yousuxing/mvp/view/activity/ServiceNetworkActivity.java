/*
 * Shows a list of service stations that the user narrows by area, by a name typed in the search
 * box, and by filter choices that arrive on the EventBus as a NetworkFiltrateSureBean. initView
 * builds the presenter with this activity as its view and asks it for the area tree, which
 * getAreaSuccess loads into the city and district pickers. Picking a city or district sets
 * areaCode, a location result in getCodeSuccess also sets it, and each path ends in a first-page
 * station request. Results return through onInitComplete, onRefreshComplete and
 * onLoadMoreComplete, which replace or append to the beans list that the station adapter draws.
 * The getter methods hand the current area code, name, type and filter lists back through the
 * contract.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ServiceNetworkContract;
import com.zalriro.yousuxing.mvp.model.bean.AreaBylngLatBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkFiltrateSureBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;
import com.zalriro.yousuxing.mvp.presenter.ServiceNetworkPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CityAreaAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.RegionAreaAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.ServiceNetworkAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.GpsUtil;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一站式服务网点列表
 */
public class ServiceNetworkActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ServiceNetworkContract.ServiceNetworkView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.toll_bt_search)
    ImageView tollBtSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.service_station_ly)
    LinearLayout serviceStationLy;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tab_address)
    LinearLayout tabAddress;
    @BindView(R.id.tab_filtrate)
    LinearLayout tabFiltrate;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_region)
    RecyclerView rvRegion;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_sure)
    Button btSure;


    /**
     * Backing list of ServiceNetworkAdapter; the result callbacks change it in place and then
     * notify, and it is never reassigned. Its indexes are the positions that onItemClickListener
     * receives.
     */
    private List<NetworkServiceListBean> beans = new ArrayList<>();
    /**
     * Cities from the area tree, filled by getAreaSuccess; the check flag on one entry marks the
     * city drawn as selected.
     */
    private List<XinjiangAreaBean.ChildrenBeanX> cityBeans = new ArrayList<>();
    /**
     * Districts of the chosen city, refilled on each city click.
     */
    private List<XinjiangAreaBean.ChildrenBeanX.ChildrenBean> regionBeans = new ArrayList<>();
    private ServiceNetworkAdapter serviceNetworkAdapter;
    private CityAreaAdapter cityAreaAdapter;
    private RegionAreaAdapter regionAreaAdapter;


    private ServiceNetworkPresenterImpl serviceNetworkPresenter;
    private Handler mHandler = new Handler();
    /**
     * These three filter values stay empty or null until messageEventBus replaces them with the
     * event's values.
     */
    private LinkedList<String> bankIds = new LinkedList<>();
    private LinkedList<String> serviceItems = new LinkedList<>();
    private String servicehallType;
    /**
     * Null until a search action or the cancel link sets it.
     */
    private String servicehallName;
    /**
     * Area filter for station requests: the first four characters of a city id, a full district
     * id, or the adcode from getCodeSuccess. It is null until one of those paths runs.
     */
    private String areaCode;
    /**
     * Pieces of the address label; a city click clears district, so the label shows only the city
     * until a district is picked.
     */
    private String city = "乌鲁木齐市";
    private String district = "天山区";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_network);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so filter events reach this activity only
        // while it exists.
        EventBus.getDefault().register(this);
        initView();
        initRefresh();
    }

    private void initView() {
        actSDTitle.setTitle("一站式服务网点");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        //检测GPS开启
        if (!GpsUtil.isOPen(this)) {
            GpsUtil.openGPSSettings(this);
        }
        // The presenter gets this activity as both context and view. Its area tree comes back
        // through getAreaSuccess.
        serviceNetworkPresenter = new ServiceNetworkPresenterImpl(this, this, false);
        serviceNetworkPresenter.xjAreaList();
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        serviceNetworkAdapter = new ServiceNetworkAdapter(this, beans, this);
        swipeTarget.setAdapter(serviceNetworkAdapter);

        //选项cityAdapter
        rvCity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cityAreaAdapter = new CityAreaAdapter(this, cityBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // A city click clears district, marks the row checked, and then narrows areaCode
                // to the first four characters of the city id. For example, the id "650100" gives
                // "6501". A null id, or an id of three characters or fewer, leaves the earlier
                // areaCode in place.
                city = cityBeans.get(position).getName();
                district = "";
                cityButton(position);
                if (cityBeans.get(position).getId() != null && cityBeans.get(position).getId().length() > 3) {
                    areaCode = cityBeans.get(position).getId().substring(0, 4);
                }
                // regionBeans is cleared and refilled, not replaced, so regionAreaAdapter keeps
                // showing this same list.
                regionBeans.clear();
                for (int i = 0; i < cityBeans.get(position).getChildren().size(); i++) {
                    regionBeans.add(cityBeans.get(position).getChildren().get(i));
                }
                regionAreaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        rvCity.setAdapter(cityAreaAdapter);

        //选项regionAreaAdapter
        rvRegion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        regionAreaAdapter = new RegionAreaAdapter(this, regionBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // A district click sets areaCode to the full district id, which overrides the city
                // prefix until another city is picked.
                district = regionBeans.get(position).getName();
                regionButton(position);
                areaCode = regionBeans.get(position).getId();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        rvRegion.setAdapter(regionAreaAdapter);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llAddress.setVisibility(View.GONE);
            }
        });
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm hides the picker, writes city plus district to the label, and requests
                // the first page. With only a city picked, district is empty and the label is just
                // the city.
                llAddress.setVisibility(View.GONE);
                tvAddress.setText(city + district);
                serviceNetworkPresenter.stationList(Constants.REQUEST_INIT);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. The typed text becomes servicehallName,
                // a refresh is requested, and the keyboard is hidden. Other actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    servicehallName = v.getText().toString();
                    serviceNetworkPresenter.onRefresh();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit shows the cancel link; afterTextChanged hides it again only once the
                // text is empty.
                tvCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });
    }


    //按钮选中点击
    public void cityButton(int position) {
        // Single selection: every check flag is cleared, the one at position is set, and the whole
        // list is redrawn.
        for (XinjiangAreaBean.ChildrenBeanX itemCityAreaBean : cityBeans) {
            itemCityAreaBean.setCheck(false);
        }
        cityBeans.get(position).setCheck(true);
        cityAreaAdapter.notifyDataSetChanged();
    }
    public void regionButton(int position) {
        // Same single-selection pass as cityButton, over the districts.
        for (XinjiangAreaBean.ChildrenBeanX.ChildrenBean items : regionBeans) {
            items.setCheck(false);
        }
        regionBeans.get(position).setCheck(true);
        regionAreaAdapter.notifyDataSetChanged();
    }

    /**
     * 下拉刷新上拉加载
     */
    public void initRefresh() {
        //设置刷新头部和底部
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(ServiceNetworkActivity.this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(ServiceNetworkActivity.this));
        /*
          下拉刷新
         */
        swipeToLoadLayout.setOnRefreshListener(() -> {
            serviceNetworkPresenter.onRefresh();
            // The spinner stops after the fixed Constants.REFRESH_TIME delay, not when the
            // presenter's result arrives.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        /*
          上拉加载
         */
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            serviceNetworkPresenter.onLoadMore();
            // The load-more footer is also stopped on a timer, after Constants.LOAD_TIME.
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tab_address, R.id.tab_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Setting the text to empty also runs the TextWatcher, which hides tvCancel as
                // well.
                etSearch.setText("");
                tvCancel.setVisibility(View.GONE);
                // Reloads from the first page with no name filter.
                servicehallName = "";
                serviceNetworkPresenter.stationList(Constants.REQUEST_INIT);
                break;
            case R.id.tab_address:
                //地址
                if (llAddress.getVisibility() == View.VISIBLE) {
                    llAddress.setVisibility(View.GONE);
                } else {
                    llAddress.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tab_filtrate:
                //筛选
                startActivity(new Intent(ServiceNetworkActivity.this, NetworkFiltrateActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 点击具体信息
     *
     * @param position 列表位置
     */
    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(ServiceNetworkActivity.this, NetworkDetailActivity.class);
        // Sends the tapped station bean under the key "beans", so the bean type must suit one of
        // Intent's putExtra overloads.
        intent.putExtra("beans", beans.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {
    }


    @Override
    public String areaCode() {
        // These getters return the live fields, so a request sees the values current at the time
        // it reads them.
        return areaCode;
    }

    @Override
    public LinkedList bankIds() {
        return bankIds;
    }

    @Override
    public LinkedList serviceItems() {
        return serviceItems;
    }

    @Override
    public String servicehallName() {
        return servicehallName;
    }

    @Override
    public String servicehallType() {
        return servicehallType;
    }

    @Override
    public void onInitComplete(List<NetworkServiceListBean> result) {
        // Replaces the list like onRefreshComplete does, but leaves the no-data and error panels
        // as they are.
        beans.clear();
        beans.addAll(result);
        serviceNetworkAdapter.notifyDataSetChanged();
        missDialog();
    }

    @Override
    public void onRefreshComplete(List<NetworkServiceListBean> result) {
        // A successful refresh hides both the error and the no-data panels before showing the new
        // page.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        beans.clear();
        beans.addAll(result);
        serviceNetworkAdapter.notifyDataSetChanged();
        missDialog();
    }

    @Override
    public void onLoadMoreComplete(List<NetworkServiceListBean> result) {
        // Appends the next page without clearing the list; the panels are not touched.
        beans.addAll(result);
        serviceNetworkAdapter.notifyDataSetChanged();
        missDialog();
    }

    @Override
    public void noDataShow() {
        // Empties the list so no old stations remain visible under the no-data panel.
        beans.clear();
        serviceNetworkAdapter.notifyDataSetChanged();
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        // Shows the network-error panel; onRefreshComplete hides it again.
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public String getSearchName() {
        return etSearch.getText().toString();
    }

    @Override
    public void getAreaSuccess(XinjiangAreaBean result) {
        // Loads all cities, preloads the first city's districts, and checks city 0, so the picker
        // opens on that city. areaCode is not set here; only a click or getCodeSuccess sets it.
        cityBeans.clear();
        regionBeans.clear();
        for (int i = 0; i < result.getChildren().size(); i++) {
            cityBeans.add(result.getChildren().get(i));
        }
        for (int i = 0; i < result.getChildren().get(0).getChildren().size(); i++) {
            regionBeans.add(result.getChildren().get(0).getChildren().get(i));
        }
        cityBeans.get(0).setCheck(true);
        // Both adapters are notified so the preloaded districts appear at once.
        cityAreaAdapter.notifyDataSetChanged();
        regionAreaAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCodeSuccess(AreaBylngLatBean result) {
        // Takes areaCode from the location lookup, requests the first page, and labels the tab
        // with the returned city and district. The city and district fields are left unchanged, so
        // a later confirm in the picker shows their old values.
        areaCode = result.getAdcode();
        serviceNetworkPresenter.stationList(Constants.REQUEST_INIT);
        tvAddress.setText(result.getCity() + result.getDistrict());
    }

    //再服务网点筛选用界面完成选择后 调用本方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(NetworkFiltrateSureBean networkFiltrateSureBean) {
        // Runs on the main thread. It replaces all three filter values with the event's and
        // reloads from the first page, keeping areaCode and servicehallName as they were.
        bankIds = networkFiltrateSureBean.getBankIds();
        serviceItems = networkFiltrateSureBean.getServiceItems();
        servicehallType = networkFiltrateSureBean.getServicehallType();
        serviceNetworkPresenter.stationList(Constants.REQUEST_INIT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
