/*
 * Shows, for one card-sign entry, whether the card and the OBU each need renewal, and starts
 * renewal of either one in BltConnectActivity. initData reads the entry from the "cardSignBean"
 * intent extra and decides, from the remaining days, which rows to show and what text they hold.
 * Each of the two buttons sets the cpu flag on that same bean, forwards it, and finishes this
 * screen, so pressing back skips it.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * 卡签续期处理方式选择
 */

public class CardSignDetailActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView mActSDTitle;
    @BindView(R.id.ll_cpu_car)
    LinearLayout mLlCpuCar;
    @BindView(R.id.tv_cpu_start)
    TextView mTvCpuStart;
    @BindView(R.id.btn_cpu_postpone)
    Button mBtnCpuPostpone;
    @BindView(R.id.ll_obu_car)
    LinearLayout mLlObuCar;
    @BindView(R.id.tv_obu_start)
    TextView mTvObuStart;
    @BindView(R.id.btn_obu_postpone)
    Button mBtnObuPostpone;
    /**
     * Assigned in initData, which runs after initView installs the click listeners; the listeners
     * only use it later, when a button is clicked.
     */
    private CardSignBean mCardSignBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_sign_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        mActSDTitle.setTitle("卡签续期");
        mActSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        mBtnCpuPostpone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CardSignDetailActivity.this, BltConnectActivity.class);
                // true here for the card and false in the OBU handler; the next screen learns
                // which one to renew only through this flag on the bean.
                mCardSignBean.setCpu(true);
                intent.putExtra("cardSignBean", mCardSignBean);
                startActivity(intent);
                // Finishing removes this screen from the back stack once renewal has started.
                finish();
            }
        });

        mBtnObuPostpone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CardSignDetailActivity.this, BltConnectActivity.class);
                mCardSignBean.setCpu(false);
                intent.putExtra("cardSignBean", mCardSignBean);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initData() {
        // The result is used without a null check, so callers must always supply this extra.
        mCardSignBean = (CardSignBean) getIntent().getSerializableExtra("cardSignBean");
        // Three ranges apply. Above 365 hides the row; 0 to 365 shows the days through the
        // lose_efficacy_time format string, parsed as HTML; a negative value shows 失效. For
        // example, 120 gives a visible row with the string formatted with "120", and -3 gives 失效.
        if (mCardSignBean.getCardSurplusDay() > 365) {
            mLlCpuCar.setVisibility(View.GONE);
        } else if (mCardSignBean.getCardSurplusDay() >= 0 && mCardSignBean.getCardSurplusDay() <= 365) {
            mLlCpuCar.setVisibility(View.VISIBLE);
            mTvCpuStart.setText(Html.fromHtml(String.format(getResources().getString(R.string.lose_efficacy_time), String.valueOf(mCardSignBean.getCardSurplusDay()))));
        } else {
            mLlCpuCar.setVisibility(View.VISIBLE);
            mTvCpuStart.setText("失效");
        }

        // The OBU row follows the same three ranges, using getObuSurplusDay.
        if (mCardSignBean.getObuSurplusDay() > 365) {
            mLlObuCar.setVisibility(View.GONE);
        } else if (mCardSignBean.getObuSurplusDay() >= 0 && mCardSignBean.getObuSurplusDay() <= 365) {
            mLlObuCar.setVisibility(View.VISIBLE);
            mTvObuStart.setText(Html.fromHtml(String.format(getResources().getString(R.string.lose_efficacy_time), String.valueOf(mCardSignBean.getObuSurplusDay()))));
        } else {
            mLlObuCar.setVisibility(View.VISIBLE);
            mTvObuStart.setText("失效");
        }
    }
}
