/*
 * Shows one work order's details. On creation it binds views, sets the title bar, reads the order
 * id from the launching intent and hands it to ObjectionOrderDetailPresenter, then prepares two
 * horizontal thumbnail strips. showOrderDetail fills the text fields from an
 * ObjectionOrderDetailBean and appends evidence pictures to imageUrls, which the image strip's
 * adapter was built with. The two bottom buttons both route through onViewClicked, and
 * hideProgress closes the screen. orderId and presenter are set in initView and reused by the
 * button handler, so initView must have run before any click.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ObjectionOrderDetailContract;
import com.zalriro.yousuxing.mvp.presenter.ObjectionOrderDetailPresenterImpl;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderDetailBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageUrlAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetailActivity extends BaseActivity implements ObjectionOrderDetailContract.ObjectionOrderDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_entrance_tollbooth)
    TextView tvEntranceTollbooth;
    @BindView(R.id.tv_entrance_time)
    TextView tvEntranceTime;
    @BindView(R.id.tv_exit_tollbooth)
    TextView tvExitTollbooth;
    @BindView(R.id.tv_exit_time)
    TextView tvExitTime;
    @BindView(R.id.tv_owe_money)
    TextView tvOweMoney;
    @BindView(R.id.tv_objection_type)
    TextView tvObjectionType;
    @BindView(R.id.tv_objection_detail)
    TextView tvObjectionDetail;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.rv_text)
    RecyclerView rvText;
    @BindView(R.id.ll_text)
    LinearLayout llText;
    @BindView(R.id.bt_order_sure)
    Button btOrderSure;
    @BindView(R.id.bt_second_objection)
    Button btSecondObjection;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_objection_person)
    TextView tvObjectionPerson;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;

    /**
     * Created in initView with this activity as its view, and used again by the confirm button.
     */
    private ObjectionOrderDetailPresenterImpl presenter;
    /**
     * Filled in initView with five identical fixed entries, which set the video strip's item
     * count.
     */
    private List<String> videoThumbUrls = new ArrayList<String>();
    private ImageUrlAdapter videoAdapter;

    private ImageUrlAdapter imageAdapter;
    /**
     * Starts empty, so the image strip shows nothing until showOrderDetail appends addresses.
     */
    private ArrayList<String> imageUrls = new ArrayList<String>();
    private List<String> textUrls = new ArrayList<String>();
    /**
     * Taken from the "orderId" intent extra and passed unchanged to both presenter calls. It is
     * null if the launcher omitted the extra.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_detail);
        // Binding must come after setContentView, which creates the views, and before initView,
        // which dereferences them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("工单详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View button) {
                finish();
            }
        }, null);
        orderId = getIntent().getStringExtra("orderId");

        // The presenter receives this activity as its view and is started with the order id
        // straight away.
        presenter = new ObjectionOrderDetailPresenterImpl(this);
        presenter.requestDetail(orderId);

        videoThumbUrls.add(RetrofitFactory.url("http://tanzi27niu.cdsb.mobi/wps/wp-content/uploads/2017/05/2017-05-17_17-30-43.jpg"));
        videoThumbUrls.add(RetrofitFactory.url("http://tanzi27niu.cdsb.mobi/wps/wp-content/uploads/2017/05/2017-05-17_17-30-43.jpg"));
        videoThumbUrls.add(RetrofitFactory.url("http://tanzi27niu.cdsb.mobi/wps/wp-content/uploads/2017/05/2017-05-17_17-30-43.jpg"));
        videoThumbUrls.add(RetrofitFactory.url("http://tanzi27niu.cdsb.mobi/wps/wp-content/uploads/2017/05/2017-05-17_17-30-43.jpg"));
        videoThumbUrls.add(RetrofitFactory.url("http://tanzi27niu.cdsb.mobi/wps/wp-content/uploads/2017/05/2017-05-17_17-30-43.jpg"));

        rvVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Every video item opens VideoPlayerActivity with the same fixed video address under the
        // "url" extra, whatever its position.
        videoAdapter = new ImageUrlAdapter(this, videoThumbUrls, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                Intent intent = new Intent(WorkOrderDetailActivity.this, VideoPlayerActivity.class);
                intent.putExtra("url", RetrofitFactory.url("http://tanzi27niu.cdsb.mobi/wps/wp-content/uploads/2017/05/2017-05-17_17-33-30.mp4"));
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });
        rvVideo.setAdapter(videoAdapter);

        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageUrlAdapter(this, imageUrls, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Any tap opens the pager on the whole imageUrls list at the tapped index, with the
                // counter and download turned off.
                PictureConfig imagePagerParams = new PictureConfig.Builder()
                        .setListData(imageUrls)
                        .setPosition(position)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(WorkOrderDetailActivity.this, imagePagerParams);
            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });
        rvImage.setAdapter(imageAdapter);
    }


    @Override
    public void requestSuccess(ObjectionOrderDetailBean bean) {
        // The button row is made visible only when type is 1 and status is 2. In every other case
        // its visibility stays as the layout defines it.
        if (bean.getType() == 1 && bean.getStatus() == 2) {
            llBtn.setVisibility(View.VISIBLE);
        }
        tvCarNum.setText(bean.getVehicleId());
        tvEntranceTollbooth.setText(bean.getRealEnStation());
        tvEntranceTime.setText(bean.getRealEnTime());
        tvExitTollbooth.setText(bean.getRealExStation());
        tvExitTime.setText(bean.getRealExTime());
        // The fee is concatenated with a currency suffix, so the text is the fee's string form
        // followed by that character.
        tvOweMoney.setText(bean.getOweFee() + "元");
        tvObjectionType.setText(bean.getDissentTypeName());
        tvObjectionDetail.setText(bean.getDissentDesc());
        tvObjectionPerson.setText(bean.getClientName());
        tvPhoneNum.setText(bean.getClientPhone());
        tvOrderState.setText(bean.getDissentStatusName());
        tvOrderDetail.setText(bean.getDissentDealDetail());
        // Each picture's url is treated as a path and prefixed with a fixed server base.
        // getEvidenceInfo() and getPictureList() must be non-null, or this throws
        // NullPointerException.
        for (int i = 0; i < bean.getEvidenceInfo().getPictureList().size(); i++){
            imageUrls.add(RetrofitFactory.url("http://203.0.113.24:8888") + bean.getEvidenceInfo().getPictureList().get(i).getUrl());
        }
        // Without this call the strip would keep its earlier item count and not show the appended
        // pictures.
        imageAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.bt_order_sure, R.id.bt_second_objection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The confirm button calls the presenter's onCancelObjection with the same order id
            // that was used to load the details.
            case R.id.bt_order_sure:
                presenter.confirmObjectionOrder(orderId);
                break;
            case R.id.bt_second_objection:
                // The second-objection button opens ObjectionAppealActivity with fromType "2". The
                // order id is not passed along.
                Intent intent = new Intent(this, ObjectionAppealActivity.class);
                intent.putExtra("fromType", "2");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void commitSuccess() {
        // Because this finishes the activity, any presenter path that ends by hiding progress also
        // closes this screen.
        finish();
    }
}
