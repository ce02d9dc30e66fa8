/*
 * Shows a car plate and a card number passed in by intent, lets the user correct the card number,
 * and binds the card to the car through the presenter on tap. The getters give the presenter the
 * fixed plate and the field's current text, and bindSuccess closes the screen.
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
import com.zalriro.yousuxing.mvp.contract.TsxCardBindContract;
import com.zalriro.yousuxing.mvp.presenter.TsxCardBindPresenteImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BindingTsxCardActivity extends BaseActivity implements TsxCardBindContract.TsxCardBindView {

    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.bt_binding)
    Button btBinding;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    private String carNum;
    private String cardNum;
    private TsxCardBindPresenteImpl tsxCardBindPresente;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_tsx_card);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("绑定天山行卡");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The card number from the intent is put into an editable field, and getCardNum returns
        // the field's current text, so edits the user makes there reach the presenter.
        carNum = getIntent().getStringExtra("carNum");
        cardNum = getIntent().getStringExtra("cardNum");

        // The plate is display-only: tvCarNum is a TextView, and getCarNum returns the stored
        // extra rather than anything shown on screen.
        tvCarNum.setText(carNum);
        etCardNum.setText(cardNum);
        // The presenter is created before the click listener is set, so it exists by the first
        // tap.
        tsxCardBindPresente = new TsxCardBindPresenteImpl(this);
        btBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tsxCardBindPresente.bind();

            }
        });

    }

    @Override
    public String getCarNum() {
        return carNum;
    }

    @Override
    public String getCardNum() {
        // The text is untrimmed, and it is an empty string rather than null when the field is
        // cleared or the cardNum extra was absent.
        return etCardNum.getText().toString();
    }

    @Override
    public void bindSuccess() {
        finish();

    }
}
