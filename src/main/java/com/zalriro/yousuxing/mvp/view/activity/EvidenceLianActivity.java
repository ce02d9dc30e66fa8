/*
 * Shows one evidence record. On creation it reads a type code and an id from the launching intent
 * and asks the presenter for the record. The screen is filled when the presenter calls back
 * getSuccess. That callback copies the image URLs and their descriptions into two parallel lists.
 * The URL list backs the horizontal image strip, and tapping an image opens a full-screen pager
 * over that same list at the tapped position.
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
import com.zalriro.yousuxing.mvp.contract.EvidenceLianContract;
import com.zalriro.yousuxing.mvp.model.bean.EvidenceChainBean;
import com.zalriro.yousuxing.mvp.presenter.EvidenceLianPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageUrlAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;

public class EvidenceLianActivity extends BaseActivity implements EvidenceLianContract.EvidenceLianView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @BindView(R.id.tv_txt)
    TextView tvTxt;
    private ImageUrlAdapter imageAdapter;
    /**
     * Backing list shared with imageAdapter and the picture pager; it is changed in place and
     * never reassigned, so the adapter and the pager keep seeing the same instance.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Descriptions kept in the same order as imageList, so index i pairs a URL with its text.
     */
    private ArrayList<String> txtList = new ArrayList<>();

    private EvidenceLianPresenterImpl evidenceLianPresenter;

    private int type;

    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evidence_lian);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        actSDTitle.setTitle("证据链");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);

        // Missing extras give type 0 and a null id, and both are passed to the presenter
        // unchanged.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");

        evidenceLianPresenter = new EvidenceLianPresenterImpl(this, this);
        evidenceLianPresenter.getEvidence(type, id);


        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageUrlAdapter(this, imageList, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The pager receives imageList itself and the tapped index, so position 2 opens on
                // the third URL added by getSuccess; downloading and page numbering are turned
                // off.
                PictureConfig config = new PictureConfig.Builder()
                        .setListData(imageList)
                        .setPosition(position)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .setPlacrHolder(R.mipmap.icon_no_data)
                        .build();
                ImagePagerActivity.startActivity(EvidenceLianActivity.this, config);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        rvImage.setAdapter(imageAdapter);

    }

    /**
     * The audit result goes straight to tvResult. Each image entry appends its URL and its
     * description to the parallel lists, and only the first description is shown: entries (a.jpg,
     * "front") and (b.jpg, "side") leave tvContent at "front".
     */
    @Override
    public void getSuccess(EvidenceChainBean bean) {
        tvResult.setText(bean.getAuditResult());
        for (int i = 0; i < bean.getImgList().size(); i++) {

            imageList.add(bean.getImgList().get(i).getUrl());
            txtList.add(bean.getImgList().get(i).getDesc());

        }

        // Guard for a record with no images, where tvContent keeps the text it already has.
        if (txtList.size() > 0) {
            tvContent.setText(txtList.get(0));
        }

        // Needed because the lists were filled in place; without it the strip does not show the
        // new URLs.
        imageAdapter.notifyDataSetChanged();
    }


}
