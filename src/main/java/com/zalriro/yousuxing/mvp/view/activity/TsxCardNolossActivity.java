/*
 * Collects a loss report for one card and sends it through TsxCardLossPresenterImpl. The card
 * arrives as a serialized TsxCardInfoBean under the "bean" extra, its vehicle and card numbers are
 * shown, and tapping the button calls loss(). The view getters expose the card number, reason
 * text, remark and a fixed status value to the presenter, and requestOk closes the screen.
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

public class TsxCardNolossActivity extends BaseActivity implements TsxCardLossContract.TsxCardLossView {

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
        setContentView(R.layout.activity_tsx_card_noloss);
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
        tsxCardInfoBean = (TsxCardInfoBean) getIntent().getSerializableExtra("bean");
        if (tsxCardInfoBean != null) {
            String carNum = tsxCardInfoBean.getVehicleId();
            // drop the two-character suffix from the vehicle id
            if (carNum.contains("_") && carNum.length() > 2) {
                // For example, a vehicle id of X123_1 (six characters) becomes X123; the
                // underscore may sit anywhere, and only the last two characters are cut.
                carNum = carNum.substring(0, carNum.length() - 2);
            }
            tvCarNum.setText(carNum);
            tvCardNum.setText(tsxCardInfoBean.getId());
        }
        btLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does not check the fields itself; the values come from the getters
                // below.
                tsxCardLossPresenter.loss();
            }
        });
    }

    @Override
    public String getCardNum() {
        // The card number sent with the request is the id of the bean passed in the "bean" extra.
        return tsxCardInfoBean.getId();
    }

    @Override
    public String getReason() {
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
        // This screen always reports status "1"; TsxLossActivity uses the same presenter with "6".
        return "1";
    }
}
