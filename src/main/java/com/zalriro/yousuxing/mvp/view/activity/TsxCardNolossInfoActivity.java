/*
 * Shows one card's details, fetched by id, and leads on to TsxCardNolossActivity. The "id" extra
 * is passed to NewTsxCardDetailPresenterImpl.getDetail during setup. The presenter answers through
 * getDetailSuccess, which stores the bean and fills the text views. The button then forwards that
 * stored bean to TsxCardNolossActivity and closes this screen.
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
import com.zalriro.yousuxing.mvp.contract.NewTsxCardDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardInfoBean;
import com.zalriro.yousuxing.mvp.presenter.NewTsxCardDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TsxCardNolossInfoActivity extends BaseActivity implements NewTsxCardDetailContract.NewTsxCardDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_loss_reason)
    TextView tvLossReason;
    @BindView(R.id.tv_loss_remake)
    TextView tvLossRemake;
    @BindView(R.id.bt_noLoss)
    Button btNoLoss;

    private NewTsxCardDetailPresenterImpl newTsxCardDetailPresenter;
    /**
     * The card id from the intent; it is null if the caller put no "id" extra.
     */
    private String id;
    /**
     * Kept so the button can hand the fetched card on as the "bean" extra.
     */
    private TsxCardInfoBean tsxCardInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_card_noloss_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("天山行卡信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                TsxCardNolossInfoActivity.this.finish();
            }
        }, null);
        id = getIntent().getStringExtra("id");
        newTsxCardDetailPresenter = new NewTsxCardDetailPresenterImpl(this);
        newTsxCardDetailPresenter.getDetail(id);
        btNoLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tsxCardInfoBean stays null until getDetailSuccess runs; tapping before that
                // does nothing.
                if (tsxCardInfoBean == null) {
                    return;
                }
                Intent intent = new Intent(TsxCardNolossInfoActivity.this, TsxCardNolossActivity.class);
                // The bean is passed as a Serializable extra, which TsxCardNolossActivity reads
                // back with getSerializableExtra("bean").
                intent.putExtra("bean", tsxCardInfoBean);
                startActivity(intent);
                // This screen finishes so that going back from the loss screen does not return to
                // these details.
                TsxCardNolossInfoActivity.this.finish();
            }
        });
    }

    @Override
    public void getDetailSuccess(TsxCardInfoBean tsxCardInfoBean) {
        this.tsxCardInfoBean = tsxCardInfoBean;
        String carNum = tsxCardInfoBean.getVehicleId();
        // drop the two-character suffix from the vehicle id
        if (carNum.contains("_") && carNum.length() > 2) {
            // The same trim as on the loss screens: X123_1 becomes X123.
            carNum = carNum.substring(0, carNum.length() - 2);
        }
        tvCarNum.setText(carNum);
        tvCardNum.setText(tsxCardInfoBean.getId());
        tvCardType.setText(tsxCardInfoBean.getCardTypeDesc());
        // The reason and remark shown here come from the fetched bean, not from user input as on
        // the loss screens.
        tvLossReason.setText(tsxCardInfoBean.getReason());
        tvLossRemake.setText(tsxCardInfoBean.getRemark());
    }

}
