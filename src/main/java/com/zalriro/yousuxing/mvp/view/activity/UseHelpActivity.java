/*
 * Shows a help screen whose list of images comes from a banner presenter. onStart asks the
 * presenter for banners only while no images are loaded. getBannerInfo turns each banner into an
 * image URL, adds it to the list the adapter already holds, and refreshes the adapter. A tap on
 * list item n opens the link of banner n, which works because images and bannerBeanList are built
 * in the same order. Two text links open a WebViewActivity with fixed request codes.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BannerContract;
import com.zalriro.yousuxing.mvp.model.bean.BannerBean;
import com.zalriro.yousuxing.mvp.presenter.BannerPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.UseHelpAdapter;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class UseHelpActivity extends BaseActivity implements BannerContract.BannerView, CommonViewHolder.onItemCommonClickListener {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rl_help_list)
    RecyclerView rlHelpList;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    private UseHelpAdapter useHelpAdapter;
    private BannerPresenterImpl bannerPresenter;

    private List<BannerBean> bannerBeanList = new ArrayList<>();  // 轮播图的信息
    private List<String> images = new ArrayList<>();              // 轮播图的图片信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_help);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("使用帮助");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        rlHelpList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same images list object that getBannerInfo adds to later. If images
        // were reassigned instead of appended to, the adapter would not see the new entries.
        useHelpAdapter = new UseHelpAdapter(this, images, this);
        rlHelpList.setAdapter(useHelpAdapter);

        tvYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UseHelpActivity.this, WebViewActivity.class);
                // The screen opened is chosen only by the integer "request" extra. 16 and 23 here,
                // and 17 for banner links, are passed as they stand.
                intent.putExtra("request", WebViewActivity.REQUEST_YHXY);
                startActivity(intent);
            }
        });


        tvYszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UseHelpActivity.this, WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_YSZC);
                startActivity(intent);
            }
        });
    }

    /**
     * The presenter is created on first use only. The image list is checked so that returning to
     * this screen does not fetch and append the banners a second time.
     */
    private void initData() {
        if (bannerPresenter == null) {
            bannerPresenter = new BannerPresenterImpl(getContext(), this, "2");
        }
        if(images == null || images.size() == 0){
            bannerPresenter.getBanner();
        }
    }

    /**
     * initData runs before super.onStart, so the banner request is started on every start until at
     * least one image has arrived.
     */
    @Override
    public void onStart() {
        initData();
        super.onStart();
    }

    @Override
    public void getBannerInfo(List<BannerBean> bannerInfo) {
        // The list is replaced, not merged. Position i in images is built from position i in this
        // list, and onItemClickListener relies on that.
        bannerBeanList = bannerInfo;
        images.clear();
        for (BannerBean bean :bannerBeanList) {
            // Example: for fileId "f1" the URL is URL_FILE_ETC + "f1&access_token=" + the token of
            // the cached user. This needs CacheUtils.getUserInfo to return a user.
            images.add(RetrofitFactory.URL_FILE_ETC+bean.getFileId()+"&access_token="+ CacheUtils.getUserInfo(this).getAccess_token());
        }
        useHelpAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int pos) {
        // Items whose link is null or is exactly "www" do nothing when tapped. Any other link is
        // opened with the banner's title.
        if(bannerBeanList.get(pos).getLink() != null && !bannerBeanList.get(pos).getLink().equals("www")){
            Intent intent = new Intent(UseHelpActivity.this, WebViewActivity.class);
            intent.putExtra("request", WebViewActivity.REQUEST_BANNER);
            intent.putExtra("title", bannerBeanList.get(pos).getTitle());
            intent.putExtra("url", bannerBeanList.get(pos).getLink());
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClickListener(int pos) {

    }

    @Override
    public void onHttpException() {

    }
}
