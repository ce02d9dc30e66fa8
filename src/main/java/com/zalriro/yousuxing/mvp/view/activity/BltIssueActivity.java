/*
 * Shows a three-step issuing screen for one order and lets the user start only the step the server
 * reports as current. initView reads the order from the intent and asks BltIssueStepPresenterImpl
 * for the step of that order's rec id. It also wires three buttons, each opening
 * BltConnectActivity with the order, the latest step bean and an issue type of 1, 2 or 3. The
 * answer arrives through getStep, which stores the bean and repaints the step markers via
 * initStep. onRestart repeats the request, so returning from BltConnectActivity shows the step as
 * it now stands.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BltIssueStepContract;
import com.zalriro.yousuxing.mvp.model.bean.IssueStepBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderListBean;
import com.zalriro.yousuxing.mvp.presenter.BltIssueStepPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BltIssueActivity extends BaseActivity implements BltIssueStepContract.BltIssueStepView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_card_status)
    TextView tvCardStatus;
    @BindView(R.id.tv_et_status)
    TextView tvEtStatus;
    @BindView(R.id.tv_etc_status)
    TextView tvEtcStatus;
    @BindView(R.id.tv_card_issue)
    TextView tvCardIssue;
    @BindView(R.id.tv_et_issue)
    TextView tvEtIssue;
    @BindView(R.id.tv_etc_issue)
    TextView tvEtcIssue;

    /**
     * Built with this activity as its view and reused by onRestart, so initView must have run
     * before any restart.
     */
    private BltIssueStepPresenterImpl bltIssueStepPresenter;
    private OrderListBean orderListBean;
    /**
     * Holds the bean from the most recent getStep callback and is forwarded unchanged by every
     * issue button; it is null until the first callback arrives.
     */
    private IssueStepBean stepBean;//步骤哪一种

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blt_issue);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView relies on those fields being set.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // Read once per creation; getRecId() below and all three issue buttons use this same
        // object.
        orderListBean = (OrderListBean) getIntent().getSerializableExtra("orderBean");
        actSDTitle.setTitle("蓝牙发行");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View leftButton) {
                finish();
            }
        }, null);
        bltIssueStepPresenter = new BltIssueStepPresenterImpl(this);
        // Nothing is returned here; the result comes back later through getStep.
        bltIssueStepPresenter.getStep(orderListBean.getRecId());
        tvCardIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BltIssueActivity.this, BltConnectActivity.class);
                intent.putExtra("orderBean", orderListBean);
                intent.putExtra("stepBean",stepBean);
                // issueType 1 pairs with step "1", the only step for which initStep enables this
                // button.
                intent.putExtra("issueType", 1);
                startActivity(intent);
            }
        });

        tvEtIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BltIssueActivity.this, BltConnectActivity.class);
                intent.putExtra("orderBean", orderListBean);
                intent.putExtra("stepBean",stepBean);
                // issueType 2 pairs with step "2", the only step that enables this button.
                intent.putExtra("issueType", 2);
                startActivity(intent);
            }
        });

        tvEtcIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BltIssueActivity.this, BltConnectActivity.class);
                intent.putExtra("orderBean", orderListBean);
                intent.putExtra("stepBean",stepBean);
                // issueType 3 pairs with step "3", the only step that enables this button.
                intent.putExtra("issueType", 3);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns to the foreground after being stopped, for
        // example after the user leaves BltConnectActivity, so the step is fetched again rather
        // than left stale.
        bltIssueStepPresenter.getStep(orderListBean.getRecId());
    }

    @Override
    public void getStep(IssueStepBean bean) {
        // The bean is stored even when its step is empty, so the buttons forward it either way.
        stepBean = bean;
        // An empty or null step leaves markers, buttons and status texts exactly as the layout or
        // the previous call left them.
        if (!TextUtils.isEmpty(bean.getStep())) {
            initStep(bean.getStep());
        }
    }

    /**
     * 根据步骤（"1"卡、"2"ET、"3"ETC）高亮当前步骤，只启用对应的发行按钮
     */
    private void initStep(String step) {

        // Each branch sets all three markers, buttons and statuses, so moving between steps needs
        // no reset, and any value other than "1", "2" or "3" changes nothing. For step "2": the
        // card step shows 已发行 and is disabled, ET is highlighted and enabled, and ETC stays gray
        // with 待激活.
        if (step.equals("1")) {//代表  就从卡发行
            tvOne.setBackgroundResource(R.drawable.bg_blue_circle);
            tvCardIssue.setBackgroundResource(R.drawable.bg_ok_button);
            tvCardStatus.setText("待发行");

            tvTwo.setBackgroundResource(R.drawable.bg_gray_circle);
            tvEtIssue.setBackgroundResource(R.drawable.bg_cancel_button);
            tvEtStatus.setText("待发行");

            tvThree.setBackgroundResource(R.drawable.bg_gray_circle);
            tvEtcIssue.setBackgroundResource(R.drawable.bg_cancel_button);
            tvEtcStatus.setText("待激活");

            // A disabled TextView does not deliver clicks, so only the highlighted button's
            // listener can fire.
            tvCardIssue.setEnabled(true);
            tvEtIssue.setEnabled(false);
            tvEtcIssue.setEnabled(false);
        } else if (step.equals("2")) {//代表 从卡出发，已经发行好了，可以发行ET
            tvOne.setBackgroundResource(R.drawable.bg_gray_circle);
            tvCardIssue.setBackgroundResource(R.drawable.bg_cancel_button);
            tvCardStatus.setText("已发行");

            tvTwo.setBackgroundResource(R.drawable.bg_blue_circle);
            tvEtIssue.setBackgroundResource(R.drawable.bg_ok_button);
            tvEtStatus.setText("待发行");

            tvThree.setBackgroundResource(R.drawable.bg_gray_circle);
            tvEtcIssue.setBackgroundResource(R.drawable.bg_cancel_button);
            tvEtcStatus.setText("待激活");

            tvCardIssue.setEnabled(false);
            tvEtIssue.setEnabled(true);
            tvEtcIssue.setEnabled(false);
        } else if (step.equals("3")) {
            tvOne.setBackgroundResource(R.drawable.bg_gray_circle);
            tvCardIssue.setBackgroundResource(R.drawable.bg_cancel_button);
            tvCardStatus.setText("已发行");

            tvTwo.setBackgroundResource(R.drawable.bg_gray_circle);
            tvEtIssue.setBackgroundResource(R.drawable.bg_cancel_button);
            tvEtStatus.setText("已发行");

            tvThree.setBackgroundResource(R.drawable.bg_blue_circle);
            tvEtcIssue.setBackgroundResource(R.drawable.bg_ok_button);
            tvEtcStatus.setText("待激活");
            tvCardIssue.setEnabled(false);
            tvEtIssue.setEnabled(false);
            tvEtcIssue.setEnabled(true);
        }
    }
}
