/*
 * Search screen for parks. Each edit of the search box calls parkPresenter.onRefresh, which reads
 * the query through getSearchName and returns ParkBean lists through onInitComplete,
 * onRefreshComplete or onLoadMoreComplete. Each of these replaces the contents of parkBeans, the
 * list the adapter shows. Tapping a result posts that ParkBean on EventBus and closes the screen.
 * An empty box, an empty result or a network failure empties the list. A separate AMap POI search
 * path, seach together with onPoiSearched, fills local variables from the returned POI items.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ParkListContract;
import com.zalriro.yousuxing.mvp.model.bean.AddressSearchBean;
import com.zalriro.yousuxing.mvp.model.bean.ParkBean;
import com.zalriro.yousuxing.mvp.presenter.LoginPresenterImpl;
import com.zalriro.yousuxing.mvp.presenter.ParkPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.AddressSearchAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressSearchActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener,
        PoiSearch.OnPoiSearchListener, ParkListContract.ParkListView, TextWatcher {




    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toll_bt_search)
    ImageView tollBtSearch;
    @BindView(R.id.toll_ed_search)
    EditText tollEdSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.lv_address)
    RecyclerView lvAddress;

    private AddressSearchAdapter adapter;
    private List<AddressSearchBean> beans = new ArrayList<>();
    private String name;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private String text;
    private String cityName;
    private String provinceName;
    private String addressInfo;
    private String addressInfo1;

    /**
     * Passed as the POI query's page number; nothing in the shown code changes it from 0.
     */
    private int page=0;
    private ParkPresenterImpl parkPresenter;
    /**
     * Shared with the adapter, so it is always refilled in place and never reassigned.
     */
    private List<ParkBean> parkBeans = new ArrayList<>();
    private double longitude;
    private double latitude;
    private ArrayList<Parcelable> gates;
    private List<ParkBean> mRedLists;

    private LoginPresenterImpl loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        parkPresenter = new ParkPresenterImpl(this);
        lvAddress.setLayoutManager(new LinearLayoutManager(AddressSearchActivity.this,LinearLayoutManager.VERTICAL,false));
        // The activity is the adapter's click listener, so row taps arrive at onItemClickListener
        // with an index into parkBeans.
        adapter = new AddressSearchAdapter(AddressSearchActivity.this,parkBeans, this);
        lvAddress.setAdapter(adapter);
        // Tapping the llSearch container closes the screen.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressSearchActivity.this.finish();

            }
        });
        // Registers this activity as the TextWatcher, so onTextChanged runs on every character
        // added or removed.
        tollEdSearch.addTextChangedListener(this);
    }

    /**
     * 开始进行poi搜索
     */
    private void seach(String name) {
        query = new PoiSearch.Query(name, "", "");
        // Asks for up to 300 POIs in one page, at the page number held in page.
        query.setPageSize(300);//每页多少条数据
        query.setPageNum(page);//查询第几页

        // Each search builds a new PoiSearch and replaces the one kept in the field.
        poiSearch = new PoiSearch(this, query);
        poiSearch.searchPOIAsyn();// 异步搜索
        poiSearch.setOnPoiSearchListener(this);
    }
    @Override
    public void onItemClickListener(int position) {

        Intent intent = new Intent();
        intent.putExtra("data", parkBeans.get(position));
        // The chosen ParkBean object itself is the event, and the screen closes straight after, so
        // any receiver must already be subscribed.
        EventBus.getDefault().post(parkBeans.get(position));
        finish();
    }
    @Override
    public void onItemLongClickListener(int position) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // beans is emptied on every result, whatever the result code.
        beans.clear();
        // Only the success code with a non-null result is processed; any other code leaves beans
        // empty.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {

                ArrayList<PoiItem> poiItems = poiResult.getPois();
                for (PoiItem item : poiItems) {
                    //具体的地理位置的值
                    LatLonPoint point = item.getLatLonPoint();
                    double longitude = point.getLongitude();
                    double latitude = point.getLatitude();

                    //具体的地理名称值
                    String title = item.getTitle();
                    //具体地址
                    String snippet = item.getSnippet();
                    String adName = item.getAdName();
                    String cityName = item.getCityName();
                    String townName = item.getBusinessArea();
                    String provinceName = item.getProvinceName();
                    // Joins province, city, district (adName) and snippet with no separators into
                    // one address string.
                    String address = provinceName + cityName + adName + snippet;
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onInitComplete(List<ParkBean> parkBeans, double longitude, double latitude) {
        for (int x = 0;x<parkBeans.size();x++){
        }
        // Replaces the contents in place so the adapter keeps drawing from the same list object.
        this.parkBeans.clear();
        this.parkBeans.addAll(parkBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<ParkBean> parkBeans) {
        this.parkBeans.clear();
        this.parkBeans.addAll(parkBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<ParkBean> parkBeans) {
        // Load-more results also replace the list rather than add to it, so only the newest batch
        // is shown.
        this.parkBeans.clear();
        this.parkBeans.addAll(parkBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Clears the old results so that nothing from an earlier query stays on screen when the
        // new one finds nothing.
        parkBeans.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void httpExceptionShow() {
        parkBeans.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getSearchName() {
        // The presenter's query is trimmed, so leading and trailing spaces are never sent.
        return tollEdSearch.getText().toString().trim();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check uses the untrimmed text, so a box holding only spaces still triggers a refresh
        // while getSearchName returns an empty query.
        if (!TextUtils.isEmpty(tollEdSearch.getText().toString())){
            //执行搜索请求
            parkPresenter.onRefresh();
        }else{
            // Clearing the box empties the result list without calling the presenter.
            parkBeans.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
