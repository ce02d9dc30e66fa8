/*
 * Shows one submitted feedback item, passed in the launching intent as a serialized FeedBackBean.
 * onCreate sets up the title bar first. initData then writes the commit time, status label and
 * the operator's reply, category label and content into the bound text views.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.FeedBackBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ADIWebUtils;

public class FeedBackDetailsActivity extends BaseActivity {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;


    @BindView(R.id.feed_back_details_tv_date)
    TextView feedBackDetailsTvDate;
    @BindView(R.id.feed_back_details_tv_status)
    TextView feedBackDetailsTvStatus;
    @BindView(R.id.feed_back_details_tv_type)
    TextView feedBackDetailsTvType;
    @BindView(R.id.feed_back_details_tv_content)
    TextView feedBackDetailsTvContent;
    @BindView(R.id.feed_back_details_tv_result)
    TextView feedBackDetailsTvResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_details);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // If the extra is missing, nothing is written and the views keep the text they already
        // have.
        FeedBackBean feedBackBean = (FeedBackBean) getIntent().getSerializableExtra("feedBackBean");
        if (feedBackBean != null) {


            // The commit time is turned into a string before ADIWebUtils.timeStamp2Date formats
            // it.
            feedBackDetailsTvDate.setText(ADIWebUtils.timeStamp2Date(feedBackBean.getCommitTime() + "", null));

            // Only status 1 shows the handled label; every other value shows the unhandled one.
            if (feedBackBean.getStatus() == 1) {
                feedBackDetailsTvStatus.setText("已处理");
            } else {
                feedBackDetailsTvStatus.setText("未处理");
            }
            feedBackDetailsTvResult.setText(feedBackBean.getProcessContent());
            // Type codes 1 to 5 each select their own label. Code 6 and any unknown code both show
            // the "other" label, so 9 reads the same as 6.
            if (feedBackBean.getType() == 1) {
                feedBackDetailsTvType.setText("改进意见");
            } else if (feedBackBean.getType() == 2) {
                feedBackDetailsTvType.setText("支付问题");
            } else if (feedBackBean.getType() == 3) {
                feedBackDetailsTvType.setText("服务投诉");
            } else if (feedBackBean.getType() == 4) {
                feedBackDetailsTvType.setText("活动疑问");
            } else if (feedBackBean.getType() == 5) {
                feedBackDetailsTvType.setText("系统问题");
            } else if (feedBackBean.getType() == 6) {
                feedBackDetailsTvType.setText("其他问题");
            } else {
                feedBackDetailsTvType.setText("其他问题");
            }
            feedBackDetailsTvContent.setText(feedBackBean.getContent());
        }


    }

    private void initView() {
        actSDTitle.setTitle("意见详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
    }

}
