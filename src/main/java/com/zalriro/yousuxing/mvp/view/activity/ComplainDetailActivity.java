/*
 * Shows one complaint's details, fetched by the presenter, along with a horizontal strip of its
 * attached photos. The list item passed in as the "bean" extra supplies only the roll number. The
 * presenter loads the full ComplainDetailBean and delivers it through getComplainInfo, which fills
 * the text views and appends image URLs. phontList is shared by the adapter and the full-screen
 * viewer. Filling it and notifying the adapter updates the strip, and tapping a photo opens the
 * viewer at that index over the same list.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ComplainDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplainDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainListBean;
import com.zalriro.yousuxing.mvp.presenter.ComplainDetailPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageUrlAdapter;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;

public class ComplainDetailActivity extends BaseActivity implements ComplainDetailContract.ComplainDetailView {

    @BindView(R.id.etc_SDTitle)
    SDSimpleTitleView etcSDTitle;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.iv_shu_two)
    View ivShuTwo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_complain_time)
    TextView tvComplainTime;
    @BindView(R.id.tv_complain_type)
    TextView tvComplainType;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    private ComplainDetailPresenterImpl complainDetailPresenter;
    private ComplainListBean bean;
    private ImageUrlAdapter imageAdapter;
    /**
     * Full image URLs, built by prefixing each returned file path. ImageUrlAdapter and the picture
     * viewer both read this same list.
     */
    private ArrayList<String> phontList = new ArrayList<String>();
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.ll_dispose)
    LinearLayout llDispose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        etcSDTitle.setTitle("投诉详情");
        etcSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
                    @Override
                    public void onLeftBtnClick(View v) {
                        finish();
                    }
                },
                null);
        // Must be non-null, because the roll number is read from it on the next lines.
        bean = (ComplainListBean) getIntent().getSerializableExtra("bean");
        complainDetailPresenter = new ComplainDetailPresenterImpl(this);
        // Only the roll number from the list item is used. Every displayed detail comes from the
        // presenter's reply.
        complainDetailPresenter.complainDetail(bean.getRoll_number());
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageUrlAdapter(this, phontList, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The viewer opens at the tapped index over the whole photo list, with numbering
                // and download turned off and icon_no_data as the placeholder.
                PictureConfig config=new PictureConfig.Builder()
                        .setListData(phontList)
                        .setPosition(position)     //初始点击图片
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .setPlacrHolder(R.mipmap.icon_no_data)
                        .build();
                ImagePagerActivity.startActivity(ComplainDetailActivity.this,config);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        imageList.setAdapter(imageAdapter);

    }

    private void initInfo(ComplainDetailBean bean) {
        tvCarNum.setText(bean.getPlateNumColor());
        // The handling rows are made visible only when a handle date is present. Otherwise
        // llDispose and llLine keep whatever visibility the layout gives them.
        if (!TextUtils.isEmpty(bean.getHandleDate())) {
            llDispose.setVisibility(View.VISIBLE);
            llLine.setVisibility(View.VISIBLE);
            tvType.setText(bean.getHandleNote());
            tvTime.setText(bean.getHandleDate());
        }
        tvComplainTime.setText(bean.getRollDate());
        tvName.setText(bean.getPayrollName());
        tvPhoneNum.setText(bean.getCompanyTel());
        tvComplainType.setText(bean.getEventTypeName());
        tvContent.setText(bean.getRollContent());
        // Each path is prefixed with URL_FILE_COMPLAIN. For example, paths [a.jpg, b.jpg] give two
        // URLs at positions 0 and 1. A null or empty list skips the notify, so the strip stays
        // empty. The list is not cleared first, so a second delivery appends after the earlier
        // URLs.
        if(bean.getFilePaths()!=null&&bean.getFilePaths().size()>0){
            for (int i = 0; i < bean.getFilePaths().size(); i++) {
                phontList.add(RetrofitFactory.URL_FILE_COMPLAIN+bean.getFilePaths().get(i));
            }
            imageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getComplainInfo(ComplainDetailBean bean) {
        // Presenter callback that hands the loaded detail straight to initInfo.
        initInfo(bean);
    }
}
