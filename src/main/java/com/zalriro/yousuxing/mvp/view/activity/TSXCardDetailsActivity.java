/*
 * Shows one card's details, which the presenter loads using the id from the intent, and lets the
 * user recharge, unbind the card, or switch between a masked and a full card number.
 * getCardDetails stores the number in cardNo, and openEyes and closeEyes then fill the segment
 * views from it with ADIWebUtils.getSubStr. Unbinding first asks for confirmation in a
 * PromptDialog, and the screen closes once the presenter reports success through unBindingOk.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TSXCardDetailsContract;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardBean;
import com.zalriro.yousuxing.mvp.presenter.TSXCardDetailsPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;

public class TSXCardDetailsActivity extends BaseActivity implements  TSXCardDetailsContract.TSXCardDetailsView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tsx_car_top)
    LinearLayout tsxCarTop;
    @BindView(R.id.item_card_last_no)
    TextView itemCardLastNo;
    @BindView(R.id.tv_card_details_car_no)
    TextView tvCardDetailsCarNo;
    @BindView(R.id.tv_card_details_money)
    TextView tvCardDetailsMoney;
    @BindView(R.id.card_unbind)
    Button cardUnbind;
    @BindView(R.id.card_cz)
    Button cardChongzhi;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.item_card_one_no)
    TextView itemCardOneNo;
    @BindView(R.id.item_card_two_no)
    TextView itemCardTwoNo;
    @BindView(R.id.item_card_three_no)
    TextView itemCardThreeNo;
    private TSXCardDetailsPresenterImpl tsxCardDetailsPresenter;
    private String id;
    /**
     * 0 means masked and 1 means fully shown, toggled by the eye icon; it starts at 0 to match the
     * masked view that getCardDetails draws.
     */
    private int eyesOpen = 0;
    /**
     * Null until getCardDetails has run; openEyes checks for that before using it.
     */
    private String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_card_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        tsxCardDetailsPresenter = new TSXCardDetailsPresenterImpl(this);
        // The id is passed as received, null if the extra is absent; the result arrives through
        // getCardDetails.
        tsxCardDetailsPresenter.cardDetails(id);
        actSDTitle.setTitle("天山行卡");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

    }

    /**
     * tv_card_details_money is routed here but has no case in the switch, so tapping the balance
     * does nothing.
     */
    @OnClick({R.id.card_cz, R.id.tv_card_details_money, R.id.card_unbind, R.id.iv_eyes})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_cz: {
                // Started without extras, so the recharge screen is not told which card was open.
                Intent intent = new Intent(TSXCardDetailsActivity.this, RechargeTwoActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.card_unbind: {
                PromptDialog builder = new PromptDialog(this, "提示!", "确认解除绑定？");
                builder.show();
                // unBinding only runs when the user confirms through doOk; cancelling leaves the
                // card bound and the screen open.
                builder.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        tsxCardDetailsPresenter.unBinding(id);
                    }
                });

            }
            break;
            case R.id.iv_eyes: {
                // Example: the first tap moves eyesOpen from 0 to 1 and fills segments 2 and 3;
                // the next tap sets it back to 0 and restores the asterisks.
                if (eyesOpen == 0) {
                    eyesOpen = 1;
                    openEyes();
                } else {
                    eyesOpen = 0;
                    closeEyes();
                }
            }
            break;

        }
    }

    private void closeEyes() {
        itemCardOneNo.setText(ADIWebUtils.getSubStr(cardNo, 1));
        // Segment 1 stays readable while masked; only segments 2 and 3 are hidden.
        itemCardTwoNo.setText("*****");
        itemCardThreeNo.setText("*****");
    }


    private void openEyes() {
        // If the details have not loaded or the number is empty, the masked text stays, although
        // eyesOpen has already flipped to 1.
        if (cardNo == null || cardNo.isEmpty())
            return;
        itemCardOneNo.setText(ADIWebUtils.getSubStr(cardNo, 1));
        itemCardTwoNo.setText(ADIWebUtils.getSubStr(cardNo, 2));
        itemCardThreeNo.setText(ADIWebUtils.getSubStr(cardNo, 3));
    }



    @Override
    public void getCardDetails(TSXCardBean bean) {
        tvCardDetailsCarNo.setText(bean.getPlanNo());
        tvCardDetailsMoney.setText(bean.getFee());
        cardNo = bean.getCardId();
        // Only segments 1 and 4 are filled here; segments 2 and 3 keep whatever the layout shows
        // until the eye is tapped.
        itemCardOneNo.setText(ADIWebUtils.getSubStr(cardNo, 1));
        itemCardLastNo.setText(ADIWebUtils.getSubStr(cardNo, 4));
    }

    @Override
    public void unBindingOk() {
        // Returns to the previous screen; if that is TSXCardActivity, its onStart reloads the list
        // without this card.
        finish();
    }
}
