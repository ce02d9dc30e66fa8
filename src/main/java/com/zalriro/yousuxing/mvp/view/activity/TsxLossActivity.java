/*
 * Collects a loss report for one card and sends it through TsxCardLossPresenterImpl, in the same
 * way as TsxCardNolossActivity but with its own layout and a status value of "6" instead of "1".
 * The card comes in as a serialized TsxCardInfoBean under the "bean" extra. The getters hand the
 * card number, reason text and remark to the presenter, and requestOk closes the screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TsxCardLossContract;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardInfoBean;
import com.zalriro.yousuxing.mvp.presenter.TsxCardLossPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TsxLossActivity extends BaseActivity implements TsxCardLossContract.TsxCardLossView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_loss_reason)
    TextView tvLossReason;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bt_loss)
    Button btLoss;

    private TsxCardLossPresenterImpl tsxCardLossPresenter;
    private TsxCardInfoBean tsxCardInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_loss);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("天山行卡挂失");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        tsxCardLossPresenter = new TsxCardLossPresenterImpl(this);
        // Nothing in this screen fetches the card itself; it shows only what the caller serialized
        // into the extra.
        tsxCardInfoBean = (TsxCardInfoBean) getIntent().getSerializableExtra("bean");
        if (tsxCardInfoBean != null) {
            String carNum = tsxCardInfoBean.getVehicleId();
            // drop the two-character suffix from the vehicle id
            if (carNum.contains("_") && carNum.length() > 2) {
                // For example, X123_1 becomes X123; without an underscore the id is shown whole.
                carNum = carNum.substring(0, carNum.length() - 2);
            }
            tvCarNum.setText(carNum);
            tvCardNum.setText(tsxCardInfoBean.getId());
        }
        btLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tsxCardLossPresenter.loss();
            }
        });
    }

    @Override
    public String getCardNum() {
        return tsxCardInfoBean.getId();
    }

    @Override
    public String getReason() {
        // The reason is read from a TextView, not an edit field, so it is whatever text that view
        // shows at the time.
        return tvLossReason.getText().toString();
    }

    @Override
    public String getRemark() {
        return etRemark.getText().toString();
    }

    @Override
    public void requestOk() {
        finish();
    }

    @Override
    public String getStatus() {
        // This is the fixed status sent with this screen's request; TsxCardNolossActivity sends
        // "1" instead.
        return "6";
    }
}
