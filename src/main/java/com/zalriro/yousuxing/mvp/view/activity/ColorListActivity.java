/*
 * Shows a list of colour dictionary entries and, when one is tapped, asks the presenter to apply
 * it to the car whose id came in the "carId" intent extra. onCreate binds the views, then initView
 * builds the presenter, title bar and adapter, and initData reads the id and requests the list.
 * getColorInfo appends the returned entries to the adapter's list, and selectColorOk broadcasts
 * the chosen name on the default EventBus and closes the screen. initView must run before initData
 * because initData calls the presenter that initView creates.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ColorListContract;
import com.zalriro.yousuxing.mvp.model.bean.DictBean;
import com.zalriro.yousuxing.mvp.presenter.ColorPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.ColorAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc :  车身颜色
 */
public class ColorListActivity extends BaseActivity  implements ColorListContract.ColorView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.list_text)
    RecyclerView listText;

    /**
     * The adapter receives this exact list instance, so results must be added into it rather than
     * assigned over it, or the adapter would keep showing the old list.
     */
    private List<DictBean> dictBeans;
    private ColorAdapter colorAdapter;
    /**
     * Null until initData runs; if the intent has no "carId" extra it stays null and is passed on
     * as null to selectColor.
     */
    private String id;
    private ColorPresenterImpl colorPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_text);
        // Binding needs the layout inflated first, and initView uses the bound views, so this
        // order is required.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        colorPresenter = new ColorPresenterImpl(this);
        actSDTitle.setTitle("车身颜色");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        listText.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        dictBeans = new ArrayList<>();
        colorAdapter = new ColorAdapter(this, dictBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // position indexes dictBeans, the same list the adapter displays, so row 0 sends
                // the first entry's name and value together with the car id.
                colorPresenter.selectColor(dictBeans.get(position).getName(), id,dictBeans.get(position).getValue());

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        listText.setAdapter(colorAdapter);

    }
    private void  initData(){
        id = getIntent().getStringExtra("carId");
        colorPresenter.ColorDict();
    }

    @Override
    public void getColorInfo(List<DictBean> dictBeans) {
        // Appends rather than replaces, so a second call lists every colour twice.
        this.dictBeans.addAll(dictBeans);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectColorOk(String name) {
        // The name is posted as a bare String, so every subscriber on the default bus that takes a
        // String event receives it.
        EventBus.getDefault().post(name);
        finish();
    }
}
