/*
 * Shows an OBU information screen whose only action is activation. Its button asks
 * ObuPresenterImpl to activate, and the activateSuccess callback opens ActivateSuccessActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ObuContract;
import com.zalriro.yousuxing.mvp.presenter.ObuPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ObuInfoActivity extends BaseActivity implements ObuContract.ObuView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_obu_num)
    TextView tvObuNum;
    @BindView(R.id.tv_cpu_num)
    TextView tvCpuNum;
    @BindView(R.id.tv_using_time)
    TextView tvUsingTime;
    @BindView(R.id.tv_ending_time)
    TextView tvEndingTime;
    @BindView(R.id.bt_activate)
    Button btActivate;

    private String carNum;
    private ObuPresenterImpl obuPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obu_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        carNum = getIntent().getStringExtra("carNum");
        actSDTitle.setTitle("OBU信息");

        // The presenter is created after binding and before the click listener below is attached,
        // so a click can never reach a null presenter.
        obuPresenter = new ObuPresenterImpl(this);

        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView
                .OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {

                finish();
            }
        }, null);

        btActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is given no arguments; the outcome comes back through the ObuView
                // callbacks.
                obuPresenter.obuActivate();
            }
        });
    }

    @Override
    public void infoSuccess(int cardBalance) {

    }

    @Override
    public void activateSuccess() {
        // This screen is not finished here, so it remains on the back stack beneath the success
        // screen.
        startActivity(new Intent(ObuInfoActivity.this, ActivateSuccessActivity.class));
    }
}
