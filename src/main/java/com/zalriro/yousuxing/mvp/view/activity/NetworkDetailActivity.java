/*
 * Shows one service outlet received as a serialized NetworkServiceListBean under the "beans"
 * extra: its name, phone, opening hours, address, a header image, a grid of service names and a
 * horizontal strip of photos. initView fills in the text, builds image URLs that carry the access
 * token, and then attaches both RecyclerView adapters, which receive the lists as they stand at
 * that moment. Tapping the address row opens NetworkMapActivity with the same bean, and tapping
 * the phone row asks for confirmation before opening the dialer.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageUrlAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.NetworkServiceDetailAdapter;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class NetworkDetailActivity extends BaseActivity {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.ll_call_phone)
    LinearLayout llCallPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    private NetworkServiceDetailAdapter networkServiceDetailAdapter;
    /**
     * When a bean is present, initView replaces this with the bean's own list; otherwise the
     * adapter receives this empty list.
     */
    private List<String> serviceList = new ArrayList<>();
    private ImageUrlAdapter imageAdapter;
    /**
     * Filled once in initView with full image URLs. It is created as an ArrayList, which the cast
     * in the click handler depends on.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Stays null when the activity starts without the extra, and then the text views keep their
     * layout values.
     */
    private NetworkServiceListBean beans;
    @BindView(R.id.iv_network)
    ImageView ivNetwork;

    private void initView() {
        actSDTitle.setTitle("网点详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        beans = (NetworkServiceListBean) getIntent().getSerializableExtra("beans");
        if (beans != null) {
            tvBankName.setText(beans.getServicehallName());
            tvPhoneNum.setText(beans.getServicehallTel());
            tvWorkTime.setText("营业时间：" + beans.getBusinessHours());
            tvAddress.setText(beans.getAddress());
            serviceList = beans.getServiceItemNamesArr();

            for (int i = 0; i < beans.getImagesArr().size(); i++) {
                // Each URL joins the file base URL, the image key from the bean and the cached
                // user's access token, so imgList holds one URL per key in the same order as
                // getImagesArr.
                imgList.add(RetrofitFactory.URL_FILE_ETC + beans.getImagesArr().get(i) + "&access_token=" + CacheUtils.getUserInfo(NetworkDetailActivity.this).getAccess_token());
            }
            // The first image is shown as the header picture
            if (!beans.getImagesArr().isEmpty()) {
                // Builds the same URL as the loop does for index 0; the isEmpty check keeps get(0)
                // from throwing when the bean has no images.
                Glide.with(NetworkDetailActivity.this).load(RetrofitFactory.URL_FILE_ETC + beans.getImagesArr().get(0) + "&access_token=" + CacheUtils.getUserInfo(NetworkDetailActivity.this).getAccess_token()).into(ivNetwork);
            }
        }

        // Three service names per row.
        rvService.setLayoutManager(new GridLayoutManager(NetworkDetailActivity.this, 3));
        networkServiceDetailAdapter = new NetworkServiceDetailAdapter(NetworkDetailActivity.this, serviceList);
        rvService.setAdapter(networkServiceDetailAdapter);

        rvImg.setLayoutManager(new LinearLayoutManager(NetworkDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // Tapping a photo opens the full-screen pager at that index over all of imgList, with
        // download turned off and no position counter.
        imageAdapter = new ImageUrlAdapter(NetworkDetailActivity.this, imgList, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                PictureConfig config = new PictureConfig.Builder()
                        .setListData((ArrayList<String>) imgList)
                        .setPosition(position)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .setPlacrHolder(R.mipmap.icon_no_data)
                        .build();
                ImagePagerActivity.startActivity(NetworkDetailActivity.this, config);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        rvImg.setAdapter(imageAdapter);
    }

    @OnClick({R.id.ll_address, R.id.ll_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Intent intent = new Intent(this, NetworkMapActivity.class);
                // Passes the whole bean on under the same "beans" key.
                intent.putExtra("beans", beans);
                startActivity(intent);
                break;
            case R.id.ll_call_phone:

                // The dialog shows the phone number as its message, and dialing happens only from
                // doOk.
                if (beans == null) break;
                PromptDialog dialog = new PromptDialog(this, "提示", beans.getServicehallTel());
                dialog.show();
                dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        callPhone(beans.getServicehallTel());
                    }
                });
                break;
        }

    }

    void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }
}
