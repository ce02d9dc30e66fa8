/*
 * Shows the details of one objection work order. onCreate inflates and binds the layout, then
 * initView sets up the title bar and reads the "id" extra. It asks the presenter to load that
 * order and sets up a horizontal strip of evidence images. The presenter answers through
 * getObjectionInfo, which fills the text views and appends image URLs to phontList. The image
 * adapter and the full-screen viewer both read that same list. Tapping a thumbnail opens the
 * picture pager at the same position.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ObjectionDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionDetailBean;
import com.zalriro.yousuxing.mvp.presenter.ObjectionDetailPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageUrlAdapter;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;

public class ObjectionOrderDetailActivity extends BaseActivity implements ObjectionDetailContract.ObjectionDetailView {
    @BindView(R.id.etc_SDTitle)
    SDSimpleTitleView etcSDTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_objection_name)
    TextView tvObjectionName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_relevance_num)
    TextView tvRelevanceNum;
    @BindView(R.id.tv_objection_type)
    TextView tvObjectionType;
    @BindView(R.id.tv_objection_detail)
    TextView tvObjectionDetail;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.ll_dispose_detail)
    LinearLayout llDisposeDetail;
    @BindView(R.id.tv_order_result)
    TextView tvOrderResult;
    @BindView(R.id.tv_dispose_result)
    TextView tvDisposeResult;
    private ImageUrlAdapter imageAdapter;
    /**
     * Taken from the launching intent's "id" extra and passed unchanged to the presenter. It is
     * null if the extra was not supplied.
     */
    private String id;
    /**
     * The same list is handed to the adapter and to the picture viewer, so both show the same URLs
     * in the same order. It is only ever appended to.
     */
    private ArrayList<String> phontList=new ArrayList<>();
    private ObjectionDetailPresenterImpl objectionDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_order_detail);
        // Binding has to follow setContentView, because the ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        etcSDTitle.setTitle("工单详情");
        //左
        etcSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {

            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        id = getIntent().getStringExtra("id");
        objectionDetailPresenter = new ObjectionDetailPresenterImpl(this);
        // Only the request is sent here. The loaded detail comes back through getObjectionInfo.
        objectionDetailPresenter.objectionDetail(id);
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageUrlAdapter(this, phontList, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Built from phontList and the tapped position, so the viewer opens on the image
                // the user touched.
                PictureConfig config = new PictureConfig.Builder()
                        .setListData(phontList)//图片数据List<String> list
                        .setPosition(position)//图片下标(即第几张)
                        .setDownloadPath("pictureviewer")//图片下载地址
                        .setIsShowNumber(false)//true显示数字标题,false显示圆点
                        .needDownload(false)//长按是否下载图片
                        .setPlacrHolder(R.mipmap.icon_no_data)//占位图
                        .build();
                ImagePagerActivity.startActivity(ObjectionOrderDetailActivity.this, config);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        imageList.setAdapter(imageAdapter);

    }

    private void initInfo(ObjectionDetailBean objectionDetailBean) {
        tvOrderNum.setText(objectionDetailBean.getObjectionOrderId());
        tvState.setText(objectionDetailBean.getOrderStatusName());
        // Status 1 turns the state text green and keeps the disposal section. Any other status
        // leaves the default color and hides that section entirely.
        if(objectionDetailBean.getOrderStatus()==1){
            tvState.setTextColor(getResources().getColor(R.color.green));
        }else{
            llDisposeDetail.setVisibility(View.GONE);
        }
        // The plate is shown as its number followed by its color in parentheses. For example,
        // plate "A1" with color "blue" shows as "A1(blue)".
        tvCarNum.setText(objectionDetailBean.getPlateNum()+"("+objectionDetailBean.getPlateColor()+")");
        tvObjectionName.setText(objectionDetailBean.getClientName());
        tvPhoneNum.setText(objectionDetailBean.getClientPhone());
        tvTime.setText(objectionDetailBean.getInTime());
        tvRelevanceNum.setText(objectionDetailBean.getAbnormalId());
        tvObjectionType.setText(objectionDetailBean.getDissentTypeName());
        tvObjectionDetail.setText(objectionDetailBean.getDissentDesc());
        tvOrderResult.setText(objectionDetailBean.getDissentResults());
        tvDisposeResult.setText(objectionDetailBean.getDissentMes());
        // A null or empty id list leaves the strip empty and skips the adapter refresh.
        if(objectionDetailBean.getEvidenceImageIds()!=null&&objectionDetailBean.getEvidenceImageIds().size()>0){
            for (int i = 0; i <objectionDetailBean.getEvidenceImageIds().size(); i++) {
                // Each image URL is the URL_FILE_ETC prefix followed directly by the image id,
                // with no separator added.
                phontList.add(RetrofitFactory.URL_FILE_ETC+objectionDetailBean.getEvidenceImageIds().get(i));
            }
            // The adapter is notified once, after every URL has been appended.
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getObjectionInfo(ObjectionDetailBean objectionDetailBean) {
        // The presenter's callback does nothing but hand the bean to initInfo.
        initInfo(objectionDetailBean);
    }
}
