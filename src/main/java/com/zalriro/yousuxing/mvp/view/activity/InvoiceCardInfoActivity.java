/*
 * Shows one invoice card passed in by the caller and offers two actions on it. onCreate binds the
 * views, then initView reads the card from the "cardBean" Intent extra, fills the labels through
 * initCardInfo and wires the two buttons. The invoice button shows a notice dialog and, on
 * confirm, forwards the same card to OrderInvoiceActivity. The unbind button asks for confirmation
 * and passes the card's user card id to RelieveCardPresenterImpl, which reports back through
 * relieveSuccess to close the screen. The card read once in initView is shared by both click
 * handlers.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.RelieveCardContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;
import com.zalriro.yousuxing.mvp.presenter.RelieveCardPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;

/**
 * Implements RelieveCardContract.RelieveCardView so the presenter can report a finished unbind
 * back through relieveSuccess.
 */
public class InvoiceCardInfoActivity extends BaseActivity implements RelieveCardContract.RelieveCardView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_cpu_num)
    TextView tvCpuNum;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.tv_invoice_code)
    TextView tvInvoiceCode;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.bt_relieve)
    Button btRelieve;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.ll_title_info)
    LinearLayout llTitleInfo;
    private RelieveCardPresenterImpl relieveCardPresenter;
    /**
     * Set once in initView from the Intent; both button handlers read it when they are clicked,
     * not when the listeners are created.
     */
    private InvoiceCardBean cardBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_card_info);
        // Must run before initView, which uses the bound views; without it every annotated field
        // stays null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("用户卡信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The key must match the one InvoiceCardListActivity uses when it starts this screen; a
        // missing extra yields null and takes the else branch.
        cardBean = (InvoiceCardBean) getIntent().getSerializableExtra("cardBean");
        if (cardBean != null) {
            initCardInfo(cardBean);
        } else {
            // finish() does not return from initView, so the presenter and button listeners below
            // are still set up.
            showToast("获取卡信息失败");
            finish();
        }

        // The presenter receives this activity as its view, so relieveSuccess is where its result
        // arrives.
        relieveCardPresenter = new RelieveCardPresenterImpl(this);

        //开电子票
        btCommit.setOnClickListener(v -> {
            //提示用户确认抬头与卡的对应关系
            CustomBtnDialog customBtnDialog = new CustomBtnDialog(InvoiceCardInfoActivity.this,
                    "开票须知",
                    "1.根据国税要求，发票开具前需预设抬头，一旦开票完成，本次发票抬头不可更改。故建议您在每次开票前确认发票抬头，以免产生错误发票；\n" +
                            "2.更换抬头前产生的发票仍根据原抬头开具发票；更换抬头后产生的通行交易开票将根据新抬头开具发票；\n" +
                            "3.关于批量开票\n" +
                            "1）用户可通过选择多条交易进行合并开票；\n" +
                            "2）不支持跨卡开票；\n" +
                            "3）开票方为同一税号的，将合并成一张电子发票；\n" +
                            " 4.开票要点\n" +
                            "1）在您第一次为新绑定的卡片关联发票抬头时，请务必填写正确的发票抬头信息，因为在您下次关联其他发票抬头或者更改该抬头信息之前，您所开具的发票都将显示此抬头信息；\n" +
                            "2）在每次通行前，请务必确认发票抬头信息是否正确，该发票抬头将成为您以当次通行或充值记录开具发票的发票抬头；\n" +
                            "3）如果您想要开具其他发票抬头的发票，请务必在通行前关联其他发票抬头或者修改当前所关联发票抬头的信息。如果是通行后修改的，开票时仍将使用通行前所关联的抬头信息。",
                    "继续开票",
                    "取消");
            customBtnDialog.show();
            customBtnDialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
                @Override
                public void doOk() {
                    // Passes the same card object on, so the order screen works with this one
                    // card.
                    Intent orderIntent = new Intent(InvoiceCardInfoActivity.this, OrderInvoiceActivity.class);
                    orderIntent.putExtra("cardBean",cardBean);
                    startActivity(orderIntent);
                }

                // Cancelling takes no action on this screen.
                @Override
                public void doCancel() {

                }
            });

        });

        //解除绑定
        btRelieve.setOnClickListener(v -> {
            PromptDialog dialog = new PromptDialog(InvoiceCardInfoActivity.this, "提示！", "确认解除绑定该卡？");
            dialog.show();
            dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                @Override
                public void doOk() {
                    // Sends the user card id, the same value shown in tvCpuNum, to the presenter;
                    // the screen stays open until relieveSuccess is called.
                    relieveCardPresenter.relieveCard(cardBean.getUserCardId());
                }
            });
        });
    }

    /**
     * Closing returns to the card list, which reloads its cards in onStart.
     */
    @Override
    public void relieveSuccess() {
        finish();
    }

    /**
     * Card fields go straight to the labels; the title block appears only when the card has a
     * title id. Example: a null or empty titleId hides llTitleInfo and leaves type, title and tax
     * number unset; titleId "7" with cardType "1" shows type and title but hides the tax number
     * row, although its text is still set.
     */
    private void initCardInfo(InvoiceCardBean cardBean) {
        tvCarNum.setText(cardBean.getPlateNumberColor());
        tvCpuNum.setText(cardBean.getUserCardId());
        tvCardType.setText(cardBean.getCardType());
        if (TextUtils.isEmpty(cardBean.getTitleId())) {
            llTitleInfo.setVisibility(View.GONE);
        } else {
            llTitleInfo.setVisibility(View.VISIBLE);
            if (cardBean.getCardType().equals("1")) {
                tvInvoiceCode.setVisibility(View.GONE);
            }
            tvInvoiceType.setText(cardBean.getTitleTypeName());
            tvInvoiceTitle.setText(cardBean.getTitleName());
            tvInvoiceCode.setText(cardBean.getTaxNum());
        }
    }
}
