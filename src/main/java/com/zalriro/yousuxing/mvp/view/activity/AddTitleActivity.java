/*
 * Collects invoice title details for a new entry and hands them to a presenter when the commit
 * button is tapped. The presenter gets the activity as its view and reads the form back through
 * the getters, so the activity only tracks state and does not build the request itself. A radio
 * group sets titleType to 1 or 2 and hides or shows the five detail rows to match. addSuccess is
 * the presenter's callback and closes the screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.AddInvoiceTitleContract;
import com.zalriro.yousuxing.mvp.presenter.AddInvoiceTitllePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class AddTitleActivity extends BaseActivity implements AddInvoiceTitleContract.AddInvoiceTitleView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.invoice_rb_gr)
    RadioButton invoiceRbGr;
    @BindView(R.id.invoice_rb_qy)
    RadioButton invoiceRbQy;
    @BindView(R.id.rg_title_type)
    RadioGroup rgTitleType;
    @BindView(R.id.et_invoice_title)
    EditText etInvoiceTitle;
    @BindView(R.id.et_invoice_num)
    EditText etInvoiceNum;
    @BindView(R.id.ll_invoice_num)
    LinearLayout llInvoiceNum;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.ll_banke_name)
    LinearLayout llBankeName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.ll_bank_num)
    LinearLayout llBankNum;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Created in initView, so the commit listener must not fire before onCreate finishes; binding
     * and setup both happen there.
     */
    private AddInvoiceTitllePresenterImpl addInvoiceTitllePresenter;

    /**
     * Starts at 2, the value the invoice_rb_qy branch sets, but showView is not called here, so
     * the rows' first visibility comes from the layout.
     */
    private int titleType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_title);
        // Must run before initView, because every @BindView field is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        actSDTitle.setTitle("新增抬头");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        addInvoiceTitllePresenter = new AddInvoiceTitllePresenterImpl(this);

        rgTitleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, such as -1 when the group is cleared, matches no case and
                // leaves titleType and the row visibility unchanged.
                switch (checkedId) {
                    case R.id.invoice_rb_gr:
                        titleType = 1;
                        goneView();
                        break;
                    case R.id.invoice_rb_qy:
                        titleType = 2;
                        showView();
                        break;
                }
            }
        });

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter pulls each value through the getters below at tap time, so it sees
                // whatever the fields hold at that moment.
                addInvoiceTitllePresenter.addInvoiceTitle();
            }
        });

    }


    /**
     * Hiding the rows leaves their EditText content in place, so the getters still return any text
     * typed before switching to type 1.
     */
    public void goneView() {
        llAddress.setVisibility(View.GONE);
        llBankeName.setVisibility(View.GONE);
        llBankNum.setVisibility(View.GONE);
        llInvoiceNum.setVisibility(View.GONE);
        llPhoneNum.setVisibility(View.GONE);
    }

    public void showView() {
        llAddress.setVisibility(View.VISIBLE);
        llBankeName.setVisibility(View.VISIBLE);
        llBankNum.setVisibility(View.VISIBLE);
        llInvoiceNum.setVisibility(View.VISIBLE);
        llPhoneNum.setVisibility(View.VISIBLE);
    }

    /**
     * Returns 1 after invoice_rb_gr is chosen and 2 otherwise, including before any selection.
     */
    @Override
    public int getTitleType() {
        return titleType;
    }

    /**
     * Each getter returns an empty string for a blank field, never null, so any emptiness check
     * falls to the presenter.
     */
    @Override
    public String getInvoiceNum() {
        return etInvoiceNum.getText().toString();
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString();
    }

    @Override
    public String getPhoneNum() {
        return etPhoneNum.getText().toString();
    }

    @Override
    public String getInvoiceTitle() {
        return etInvoiceTitle.getText().toString();
    }

    @Override
    public String getBankName() {
        return etBankName.getText().toString();
    }

    @Override
    public String getBankNum() {
        return etBankNum.getText().toString();
    }

    /**
     * Closes the screen with no message, so any confirmation shown to the user has to come from
     * elsewhere.
     */
    @Override
    public void addSuccess() {
        finish();
    }
}
