/*
 * Lists toll stations for one section and lets the user filter them by typed text, then hands the
 * chosen station back through EventBus. initView reads the section id, origin flag and station
 * type from the Intent and sends an unfiltered query. Each edit of the search box sends a new
 * query with the current text. Replies arrive in getStationSuccess, which refills the stationList
 * shared by the adapter and the click handler. Tapping a row posts a SectionBackBean carrying
 * isFrom, so receivers can tell which field the station fills, and then closes the screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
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

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.StationSearchContract;
import com.zalriro.yousuxing.mvp.model.bean.SectionBackBean;
import com.zalriro.yousuxing.mvp.model.bean.StationCalculateBean;
import com.zalriro.yousuxing.mvp.presenter.StationSearchPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.StationAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StationSearchActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, TextWatcher, StationSearchContract.StationSearchView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.toll_ed_search)
    EditText tollEdSearch;
    @BindView(R.id.rv_station)
    RecyclerView rvStation;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    private StationAdapter stationAdapter;
    /**
     * Shared with the adapter and read by onItemClickListener, so adapter positions index into it;
     * it is only cleared and refilled in place, never replaced.
     */
    private ArrayList<StationCalculateBean> stationList = new ArrayList<>();
    private StationSearchPresenterImpl stationSearchPresenter;
    private String stationId;
    private String sectionId;
    /**
     * Copied unchanged into each posted SectionBackBean; 0 when the extra is missing.
     */
    private int isFrom;
    /**
     * Sent with every station query; 1 when the extra is missing.
     */
    private int stationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_search);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        actSDTitle.setTitle("收费站列表");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        sectionId = getIntent().getStringExtra("sectionId");
        isFrom = getIntent().getIntExtra("isFrom", 0);
        stationType = getIntent().getIntExtra("stationType", 1);
        stationSearchPresenter = new StationSearchPresenterImpl(this);
        // The empty filter text asks for the full list before anything is typed.
        stationSearchPresenter.stationList("", sectionId,stationType);
        rvStation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stationAdapter = new StationAdapter(this, stationList, this);
        rvStation.setAdapter(stationAdapter);
        tollEdSearch.addTextChangedListener(this);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only non-empty text avoids firing onTextChanged, and so another query,
                // when the box is already empty.
                if (!TextUtils.isEmpty(tollEdSearch.getText().toString())) {
                    tollEdSearch.setText("");
                }
            }
        });
    }

    /**
     * pos must be valid for stationList as last filled by getStationSuccess; the id and name are
     * copied from that row before finish.
     */
    @Override
    public void onItemClickListener(int pos) {
        SectionBackBean sectionBackBean = new SectionBackBean();
        sectionBackBean.setIsFrom(isFrom);
        sectionBackBean.setStationId(stationList.get(pos).getStationId());
        sectionBackBean.setStationName(stationList.get(pos).getStationName());
        EventBus.getDefault().post(sectionBackBean);
        stationId = stationList.get(pos).getStationId();
        finish();
    }

    @Override
    public void onItemLongClickListener(int pos) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Fires on every edit, including the clear done by ivClose, so each typed character sends one
     * request with the whole current text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        stationSearchPresenter.stationList(getSearchTxt(), sectionId,stationType);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Both the empty panel and the error panel are hidden first, so a good reply after a failure
     * removes the failure view. The list is cleared and refilled so the adapter keeps working on
     * the same list instance.
     */
    @Override
    public void getStationSuccess(List<StationCalculateBean> stationBean) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        stationList.clear();
        stationList.addAll(stationBean);
        stationAdapter.setDataList(stationList);
    }

    /**
     * Only shows the empty panel; stationList is not cleared, so rows from an earlier reply stay
     * in the adapter.
     */
    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    /**
     * Gives the presenter the raw current text of the search box.
     */
    @Override
    public String getSearchTxt() {
        return tollEdSearch.getText().toString();
    }
}
