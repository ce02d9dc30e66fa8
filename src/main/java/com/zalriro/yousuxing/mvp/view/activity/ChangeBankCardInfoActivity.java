/*
 * Confirmation screen for moving an ETC card to a different bank card. It shows the plate, CPU id
 * and card type from the ChangeBankCardBean passed as "cardBean". It then asks
 * ChangeBankCardInfoPresenterImpl for the currently signed bank, and the presenter reads its
 * request values back through bankId, cpuId and vehicleId. querySuccess fills in the bank name and
 * masked account number and enables the confirm button. Confirming forwards the collected values
 * to AnewSignActivity and closes this screen, unless the card is a unit card (isUnit 2).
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
import com.zalriro.yousuxing.mvp.contract.ChangeBankCardInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardInfoBean;
import com.zalriro.yousuxing.mvp.presenter.ChangeBankCardInfoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.HideDataUtil;

public class ChangeBankCardInfoActivity extends BaseActivity implements ChangeBankCardInfoContract.ChangeBankCardInfoView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_cpu_num)
    TextView tvCpuNum;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_sign_bank)
    TextView tvSignBank;
    @BindView(R.id.tv_sign_bank_num)
    TextView tvSignBankNum;
    @BindView(R.id.tv_etc_type)
    TextView tvEtcType;
    @BindView(R.id.bt_sure)
    Button btSure;
    private ChangeBankCardBean cardBean;
    private ChangeBankCardInfoPresenterImpl changeBankCardInfoPresenter;
    /**
     * bankNum is set only in querySuccess; the other three are copied from cardBean in initView.
     */
    private String bankNum, bankId, cpuId, carNum;
    /**
     * Stays 0 when no bean arrives, which the checks below treat as a personal card.
     */
    private int isUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bank_card_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("确认更换");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        cardBean = (ChangeBankCardBean) getIntent().getSerializableExtra("cardBean");
        // Without a bean the text views keep their layout contents and the ids stay null.
        if (cardBean != null) {
            tvCarNum.setText(cardBean.getVehicleNoColor()); //车牌号
            tvCpuNum.setText(cardBean.getCpuId());
            tvCardType.setText(cardBean.getCardType());
            bankId = cardBean.getBankId();
            cpuId = cardBean.getCpuId();
            carNum = cardBean.getVehicleId();
            isUnit = cardBean.getIsUnit();   //2 对公
        }
        // Only the value 2 is shown as a unit card; any other value is shown as personal.
        if (isUnit == 2) {
            tvEtcType.setText("单位ETC");
        } else {
            tvEtcType.setText("个人ETC");
        }

        changeBankCardInfoPresenter = new ChangeBankCardInfoPresenterImpl(this);
        // Started only after cardBean is assigned, because the bankId, cpuId and vehicleId getters
        // the presenter gets its values from read that field.
        changeBankCardInfoPresenter.bankInfoQuery();

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //只支持个人，不支持单位
                if (isUnit == 2) {
                    showToast("对公车辆暂不支持更换银行卡操作");
                } else {
                    Intent intent = new Intent(ChangeBankCardInfoActivity.this, AnewSignActivity.class);
                    intent.putExtra("carNum", carNum);
                    // "carNum" holds the vehicle id, while "carNumColor" is the plate text set
                    // from getVehicleNoColor above.
                    intent.putExtra("carNumColor", tvCarNum.getText().toString());
                    // The bank name is read back from the view, so it is filled only after
                    // querySuccess has run.
                    intent.putExtra("bankName", tvSignBank.getText().toString()); //银行名称
                    // Passes the full number; only the masked form is shown on this screen.
                    intent.putExtra("bankNum", bankNum);   //银行卡号
                    intent.putExtra("bankId", bankId);
                    intent.putExtra("cpuId", cpuId);
                    startActivity(intent);
                    // Finished so that backing out of signing does not return to this
                    // confirmation.
                    finish();
                }
            }
        });
    }

    @Override
    public String bankId() {
        // Request values for the presenter, taken directly from the bean received in the intent.
        return cardBean.getBankId();
    }

    @Override
    public String cpuId() {
        return cardBean.getCpuId();
    }

    @Override
    public String vehicleId() {
        return cardBean.getVehicleId();
    }

    @Override
    public void querySuccess(ChangeBankCardInfoBean changeBankCardInfoBean) {
        // With no entity, the bank fields stay empty, bankNum stays null and the button is left as
        // it was.
        if (changeBankCardInfoBean.getEntity() != null) {
            tvSignBank.setText(changeBankCardInfoBean.getEntity().getBankName());
            bankNum = changeBankCardInfoBean.getEntity().getBankAccountNo();
            // The masked form is shown, while bankNum keeps the full number for AnewSignActivity.
            tvSignBankNum.setText(HideDataUtil.hideCardNo(bankNum));
            // Switching to the pressed blue shape together with setEnabled marks the button as
            // usable only after bank data has arrived.
            btSure.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
            btSure.setEnabled(true);
        }
    }
}
