/*
 * Shows a card's vehicle plate, card number and card type, loaded by the id from the launching
 * intent. The presenter answers through getDetailSuccess, which also keeps the bean. The loss
 * button passes that bean to TsxLossActivity and closes this screen.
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

public class TsxCardInfoActivity extends BaseActivity implements NewTsxCardDetailContract.NewTsxCardDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.bt_loss)
    Button btLoss;

    private NewTsxCardDetailPresenterImpl newTsxCardDetailPresenter;
    private String id;

    /**
     * Null until getDetailSuccess runs. A tap on the loss button before then does nothing.
     */
    private  TsxCardInfoBean tsxCardInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_card_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("天山行卡信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        id = getIntent().getStringExtra("id");
        newTsxCardDetailPresenter = new NewTsxCardDetailPresenterImpl(this);
        newTsxCardDetailPresenter.getDetail(id);

        btLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tsxCardInfoBean == null) {
                    return;
                }
                Intent intent=new Intent(TsxCardInfoActivity.this,TsxLossActivity.class);
                // The whole bean is passed as an extra, so TsxCardInfoBean has to be a type that
                // Intent.putExtra accepts.
                intent.putExtra("bean",tsxCardInfoBean);
                startActivity(intent);
                // Finishing here means going back from the loss screen does not return to this
                // one.
                finish();
            }
        });
    }

    @Override
    public void getDetailSuccess(TsxCardInfoBean tsxCardInfoBeen) {
        tsxCardInfoBean=tsxCardInfoBeen;
        String carNum=tsxCardInfoBeen.getVehicleId();
        // When the vehicle id contains an underscore, its last two characters are dropped. For
        // example "AB123_1" becomes "AB123". The length check keeps the substring bounds valid; a
        // null vehicle id would throw here.
        if (carNum.contains("_") && carNum.length() > 2) {
            carNum = carNum.substring(0, carNum.length() - 2);
        }
        tvCarNum.setText(carNum);
        // The card number shown is the bean's id field.
        tvCardNum.setText(tsxCardInfoBeen.getId());
        tvCardType.setText(tsxCardInfoBeen.getCardTypeDesc());
    }
}
