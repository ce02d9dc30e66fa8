/*
 * Invoice request screen: it shows the amount and collects title, tax, bank, recipient and address
 * input as a MadeInvoiceContract view, and hands submission and the region picker to
 * MadeInvoicePresenterImpl. Inputs are exposed through the contract getters, and callbacks such as
 * setMoney, setEdSzdq, commitSuccess and initDataShow update the screen. A title record can arrive
 * through getInvoiceTitleDefault or as a MyInvoiceBean on the default EventBus, and both paths go
 * through initDataShow. Picking the company or personal radio button sets titleType and shows or
 * hides the company-only rows.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.MadeInvoiceContract;
import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;
import com.zalriro.yousuxing.mvp.presenter.MadeInvoicePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开具发票
 * @ClassName: MadeInvoiceActivity
 */
public class MadeInvoiceActivity extends BaseActivity implements MadeInvoiceContract.MadeInvoiceView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rg_title_type)
    RadioGroup rgTitleType;
    @BindView(R.id.invoice_rb_qy)
    RadioButton invoiceRbQy;
    @BindView(R.id.invoice_rb_gr)
    RadioButton invoiceRbGr;
    @BindView(R.id.invoice_ed_tt)
    EditText invoiceEdTt;
    @BindView(R.id.invoice_ed_sh)
    EditText invoiceEdSh;
    @BindView(R.id.invoice_tv_money)
    TextView invoiceTvMoney;
    @BindView(R.id.invoice_ed_sjr)
    EditText invoiceEdSjr;
    @BindView(R.id.invoice_ed_lxdh)
    EditText invoiceEdLxdh;
    @BindView(R.id.invoice_ed_szdq)
    TextView invoiceEdSzdq;
    @BindView(R.id.invoice_ed_xxdz)
    EditText invoiceEdXxdz;
    @BindView(R.id.invoice_ll_zzfp)
    LinearLayout invoiceLlZzfp;
    @BindView(R.id.invoice_ed_dzyj)
    EditText invoiceEdDzyj;
    @BindView(R.id.invoice_ll_wxzf)
    LinearLayout invoiceLlWxzf;
    @BindView(R.id.invoice_ll_hdfk)
    LinearLayout invoiceLlHdfk;
    @BindView(R.id.invoice_ll_postage)
    LinearLayout invoiceLlPostage;
    @BindView(R.id.pay_iv_wx)
    ImageView payIvWx;
    @BindView(R.id.pay_iv_hdfk)
    ImageView payIvHdfk;
    @BindView(R.id.made_invoice_ll_title)
    LinearLayout madeInvoiceLlTitle;
    @BindView(R.id.made_invoice_ll_num)
    LinearLayout madeInvoiceLlNum;
    @BindView(R.id.invoice_ed_address)
    EditText invoiceEdAddress;
    @BindView(R.id.made_invoice_ll_address)
    LinearLayout madeInvoiceLlAddress;
    @BindView(R.id.invoice_ed_phone)
    EditText invoiceEdPhone;
    @BindView(R.id.made_invoice_ll_phone)
    LinearLayout madeInvoiceLlPhone;
    @BindView(R.id.invoice_ed_bank)
    EditText invoiceEdBank;
    @BindView(R.id.made_invoice_ll_bank)
    LinearLayout madeInvoiceLlBank;
    @BindView(R.id.invoice_ed_bankcard)
    EditText invoiceEdBankcard;
    @BindView(R.id.made_invoice_ll_bankcard)
    LinearLayout madeInvoiceLlBankcard;
    @BindView(R.id.invoice_ed_nr)
    TextView invoiceEdNr;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.ll_select_fp)
    LinearLayout llSelectFp;
    /**
     * Last amount passed to setMoney, stored next to the label that displays it.
     */
    private double money;
    private int titleType=0;//开具发票类型 0：个人，1：企业
    /**
     * Starts true, so the invoice_ll_wxzf option is selected until the invoice_ll_hdfk row is
     * tapped; only onViewClicked changes it.
     */
    private boolean isWxPay=true;//是否是微信支付
    /**
     * Nothing in this class reassigns it, so getIsDzfp reports true.
     */
    private boolean isDzfp = true;//是否是电子发票
    private MadeInvoicePresenterImpl madeInvoicePresenter;

    /**
     * Sent as the "request" extra when opening InvoiceTitleActivity; it is not used as a request
     * code for startActivityForResult here.
     */
    public static final int REQUEST_SELECT_INVOICE = 0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks each view up
        // by id and fails on any that is missing.
        setContentView(R.layout.activity_made_invoice);
        ButterKnife.bind(this);
        // Registering before initView means a MyInvoiceBean posted from now on reaches
        // messageEventBus; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // The presenter is created before any listener that calls it is attached, so a click
        // cannot reach a null presenter.
        madeInvoicePresenter = new MadeInvoicePresenterImpl(this);
        actSDTitle.setTitle("开具电子发票");
        actSDTitle.setLeftButton("",R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        },null);
        rgTitleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Company sets titleType 1 and reveals the tax number, address, bank and account
                // rows; personal sets 0 and hides them. The phone row stays visible in both cases.
                // This listener also runs when initDataShow checks a different button.
                switch (checkedId) {
                    case R.id.invoice_rb_qy: {
                        titleType = 1;
                        showView();
                    }
                    break;
                    case R.id.invoice_rb_gr: {
                        titleType = 0;
                        goneView();
                    }
                    break;
                }
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation and sending are not done here; this click only delegates to
                // commitInvoice.
                madeInvoicePresenter.commitInvoice();
            }
        });
        invoiceEdSzdq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The region field is a TextView, not an EditText, so it is filled by the
                // presenter's picker or through setEdSzdq rather than typed.
                madeInvoicePresenter.showPickerView();
            }
        });
    }

    /**
     * Empties the six title-related inputs; invoiceEdSjr, invoiceEdLxdh, invoiceEdXxdz and the
     * other delivery fields keep their text.
     */
    private void clearText() {
        invoiceEdTt.setText("");
        invoiceEdSh.setText("");
        invoiceEdAddress.setText("");
        invoiceEdPhone.setText("");
        invoiceEdBank.setText("");
        invoiceEdBankcard.setText("");
    }


    /**
     * Reached through the generated binding's debouncing listener. The two payment rows exclude
     * each other: each sets isWxPay and swaps the checked and unchecked icons so only one shows as
     * checked.
     */
    @OnClick({R.id.ll_select_fp,R.id.invoice_ll_wxzf, R.id.invoice_ll_hdfk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_ll_wxzf:
                isWxPay = true;
                payIvWx.setImageResource(R.mipmap.ic_checked);
                payIvHdfk.setImageResource(R.mipmap.ic_no_check);
                break;
            case R.id.invoice_ll_hdfk:
                isWxPay = false;
                payIvHdfk.setImageResource(R.mipmap.ic_checked);
                payIvWx.setImageResource(R.mipmap.ic_no_check);
                break;
            case R.id.ll_select_fp:
                // Started with startActivity, so nothing returns through onActivityResult; the
                // MyInvoiceBean subscriber below is the shown path for a title record to come
                // back.
                Intent intent = new Intent(this, InvoiceTitleActivity.class);
                intent.putExtra("request",REQUEST_SELECT_INVOICE);
                startActivity(intent);
                break;
        }
    }

    /**
     * Hides the four company-only rows; the title and phone rows are left alone, and the hidden
     * inputs keep any text they held.
     */
    public void goneView() {
        madeInvoiceLlNum.setVisibility(View.GONE);
        madeInvoiceLlAddress.setVisibility(View.GONE);
        madeInvoiceLlBank.setVisibility(View.GONE);
        madeInvoiceLlBankcard.setVisibility(View.GONE);
    }

    public void showView() {
        madeInvoiceLlNum.setVisibility(View.VISIBLE);
        madeInvoiceLlAddress.setVisibility(View.VISIBLE);
        madeInvoiceLlBank.setVisibility(View.VISIBLE);
        madeInvoiceLlBankcard.setVisibility(View.VISIBLE);
    }
    @Override
    public void commitSuccess() {
        finish();
    }

    @Override
    public void getInvoiceTitleDefault(MyInvoiceBean bean) {
        initDataShow(bean);
    }
    @Override
    public void initDataShow(MyInvoiceBean bean){
        // A company record (titleType 1) fills all six title fields; otherwise only title and
        // phone are set, and the tax, address and bank inputs keep their earlier text. Checking
        // the radio button lets its listener update titleType and row visibility; RadioGroup fires
        // no change if that button is already checked.
        if (bean.getTitleType() == 1){
            rgTitleType.check(R.id.invoice_rb_qy);
            invoiceEdTt.setText(bean.getTitle());
            invoiceEdSh.setText(bean.getTaxNo());
            invoiceEdAddress.setText(bean.getCompanyAddr());
            invoiceEdPhone.setText(bean.getPhone());
            invoiceEdBank.setText(bean.getBankName());
            invoiceEdBankcard.setText(bean.getBankAccount());
        }else {
            rgTitleType.check(R.id.invoice_rb_gr);
            invoiceEdTt.setText(bean.getTitle());
            invoiceEdPhone.setText(bean.getPhone());
        }
    }

    /**
     * Each getter reads the widget's text at the moment of the call; nothing is cached, so the
     * value reflects edits made up to that point.
     */
    @Override
    public String getEdTt() {
        return invoiceEdTt.getText().toString();
    }

    @Override
    public String getEdSh() {
        return invoiceEdSh.getText().toString();
    }

    @Override
    public String getEdAdderss() {
        return invoiceEdAddress.getText().toString();
    }

    @Override
    public String getEdPhone() {
        return invoiceEdPhone.getText().toString();
    }

    @Override
    public String getEdBank() {
        return invoiceEdBank.getText().toString();
    }

    @Override
    public String getEdBankCard() {
        return invoiceEdBankcard.getText().toString();
    }

    @Override
    public String getEdSjr() {
        return invoiceEdSjr.getText().toString();
    }

    @Override
    public String getEdLxdh() {
        return invoiceEdLxdh.getText().toString();
    }

    @Override
    public String getEdSzdq() {
        return invoiceEdSzdq.getText().toString();
    }

    @Override
    public void setEdSzdq(String str) {
        invoiceEdSzdq.setText(str);
    }

    @Override
    public String getEdXxdz() {
        return invoiceEdXxdz.getText().toString();
    }

    @Override
    public String getEdDzyj() {
        return invoiceEdDzyj.getText().toString();
    }

    @Override
    public String getContent() {
        return invoiceEdNr.getText().toString();
    }

    @Override
    public Boolean getIsDzfp() {
        return isDzfp;
    }

    @Override
    public int getTitleType() {
        return titleType;
    }

    /**
     * Shows the amount with a 元 suffix using Java's double-to-string form, so 12.5 gives "12.5元"
     * and 100 gives "100.0元".
     */
    @Override
    public void setMoney(double money) {
        this.money = money;
        invoiceTvMoney.setText(money+"元");
    }

    /**
     * Delivered on the main thread because initDataShow changes views; any MyInvoiceBean posted to
     * the default bus while this activity is registered refills the form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MyInvoiceBean bean) {
        initDataShow(bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it the bus would keep a reference to the
        // destroyed activity and keep delivering beans to it.
        EventBus.getDefault().unregister(this);
    }
}
