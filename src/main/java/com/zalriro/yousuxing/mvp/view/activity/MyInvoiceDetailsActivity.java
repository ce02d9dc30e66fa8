/*
 * Edits or creates one invoice title record through a form whose company-only rows appear when the
 * company radio button is chosen, with save and delete buttons that hand off to
 * InvoiceTitlePresenterImpl. The activity implements InvoiceTitleContract.InvoiceTitleView, so the
 * presenter reads the form values back through the getters below and calls commitOk to close the
 * screen. onCreate runs initView before initData because the presenter and the radio listener must
 * already exist when initData fills the form. Checking a radio button there relies on that
 * listener to update titleType and the row visibility.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.InvoiceTitleContract;
import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceTitlePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;

public class MyInvoiceDetailsActivity extends BaseActivity implements InvoiceTitleContract.InvoiceTitleView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_my_invoice_name)
    EditText etMyInvoiceName;
    @BindView(R.id.cb_my_invoice_default)
    CheckBox cbMyInvoiceDefault;
    @BindView(R.id.et_my_invoice_num)
    EditText etMyInvoiceNum;
    @BindView(R.id.et_my_invoice_address)
    EditText etMyInvoiceAddress;
    @BindView(R.id.et_my_invoice_phone)
    EditText etMyInvoicePhone;
    @BindView(R.id.et_my_invoice_bankcard)
    EditText etMyInvoiceBankcard;
    @BindView(R.id.bt_address_ok)
    Button btAddressOk;
    @BindView(R.id.et_my_invoice_bank)
    EditText etMyInvoiceBank;
    @BindView(R.id.my_invoice_ll_bank)
    LinearLayout myInvoiceLlBank;
    @BindView(R.id.my_invoice_ll_bankcard)
    LinearLayout myInvoiceLlBankcard;
    @BindView(R.id.my_invoice_ll_address)
    LinearLayout myInvoiceLlAddress;
    @BindView(R.id.my_invoice_ll_num)
    LinearLayout myInvoiceLlNum;
    /**
     * 0 when the personal radio button is selected and 1 when the company one is; the presenter
     * reads it through getTitleType.
     */
    private int titleType = 0;
    @BindView(R.id.rb_gr)
    RadioButton rbGr;
    @BindView(R.id.rb_qy)
    RadioButton rbQy;
    @BindView(R.id.rg_title_type)
    RadioGroup rgTitleType;
    @BindView(R.id.bt_delete)
    Button btDelete;
    private InvoiceTitlePresenterImpl invoiceTitlePresenter;
    /**
     * Non-null only when the screen was opened with a "myInvoice" extra; it supplies the id used
     * by delete and by getInvoiceId.
     */
    private MyInvoiceBean myInvoiceBean;
    private int isDefault = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invoice_details);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initData() {
        // Without the extra the form stays empty, the delete button keeps its layout visibility
        // and titleType stays 0.
        myInvoiceBean = (MyInvoiceBean) getIntent().getSerializableExtra("myInvoice");
        if (myInvoiceBean != null) {
            btDelete.setVisibility(View.VISIBLE);
            etMyInvoiceName.setText(myInvoiceBean.getTitle());
            etMyInvoiceNum.setText(myInvoiceBean.getTaxNo());
            etMyInvoiceAddress.setText(myInvoiceBean.getCompanyAddr());
            etMyInvoicePhone.setText(myInvoiceBean.getPhone());
            etMyInvoiceBank.setText(myInvoiceBean.getBankName());
            etMyInvoiceBankcard.setText(myInvoiceBean.getBankAccount());
            // For type 1 the radio check below would set this value anyway through the listener,
            // but for any other type no listener fires, so this assignment is the value the
            // presenter will see.
            titleType = myInvoiceBean.getTitleType();
            if (myInvoiceBean.getIsDefault() == 1) {
                cbMyInvoiceDefault.setChecked(true);
            }

            if (myInvoiceBean.getTitleType() == 1) {
                // initView has already checked rb_gr, so this is a real change and the listener
                // also sets titleType to 1; the showView call here repeats what the listener did.
                rgTitleType.check(R.id.rb_qy);
                showView();
            } else {
                goneView();
            }
        }
    }

    private void initView() {
        invoiceTitlePresenter = new InvoiceTitlePresenterImpl(this);
        actSDTitle.setTitle("发票抬头");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // This check happens before the listener is attached, so the default selection triggers no
        // callback and the company rows keep their layout visibility until the user or initData
        // changes the selection.
        rgTitleType.check(R.id.rb_gr);
        rgTitleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_gr:
                        titleType = 0;
                        goneView();
                        break;
                    case R.id.rb_qy:
                        titleType = 1;
                        showView();
                        break;
                }
            }
        });
        btAddressOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter reads the form through this view's getters, so the values are
                // taken at the moment of the click.
                invoiceTitlePresenter.requestInvoice();
            }
        });
        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialog dialog = new PromptDialog(MyInvoiceDetailsActivity.this,"提示!","确认删除发票抬头？");
                dialog.show();
                dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        // This runs only after the user confirms. btDelete is made visible only in
                        // initData when a record was passed, so myInvoiceBean is expected to be
                        // non-null here.
                        invoiceTitlePresenter.deteleinvoice(myInvoiceBean.getId());
                    }
                });

            }
        });
    }

    /**
     * The presenter calls this through InvoiceTitleView, and it simply closes the form.
     */
    @Override
    public void commitOk() {
        finish();
    }

    /**
     * Hides the tax number, address, bank and bank account rows, which belong to the company type
     * only. Their EditTexts keep any text, so the getters can still return it.
     */
    public void goneView() {
        myInvoiceLlNum.setVisibility(View.GONE);
        myInvoiceLlBank.setVisibility(View.GONE);
        myInvoiceLlBankcard.setVisibility(View.GONE);
        myInvoiceLlAddress.setVisibility(View.GONE);
    }

    public void showView() {
        myInvoiceLlNum.setVisibility(View.VISIBLE);
        myInvoiceLlBank.setVisibility(View.VISIBLE);
        myInvoiceLlBankcard.setVisibility(View.VISIBLE);
        myInvoiceLlAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTitleName() {
        return etMyInvoiceName.getText().toString();
    }

    @Override
    public String getInvoiceNum() {
        return etMyInvoiceNum.getText().toString();
    }

    @Override
    public String getAddress() {
        return etMyInvoiceAddress.getText().toString();
    }

    @Override
    public String getPhone() {
        return etMyInvoicePhone.getText().toString();
    }

    @Override
    public String getBank() {
        return etMyInvoiceBank.getText().toString();
    }

    @Override
    public String getBankCard() {
        return etMyInvoiceBankcard.getText().toString();
    }

    @Override
    public int getTitleType() {
        return titleType;
    }

    @Override
    public int getIsDefault() {
        // Turns the checkbox state into 1 when checked and 0 otherwise, read at the time of the
        // call.
        return cbMyInvoiceDefault.isChecked() ? 1 : 0;
    }

    @Override
    public String getInvoiceId() {

        // Returns null for a new record, meaning no bean was passed in.
        return myInvoiceBean == null ? null : myInvoiceBean.getId();
    }
}
