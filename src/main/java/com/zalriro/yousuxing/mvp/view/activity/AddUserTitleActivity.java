/*
 * Collects invoice title details for a new entry, adds a default-title flag from a checkbox, and
 * hands both to a presenter on commit. The presenter receives the activity as its view and reads
 * the form back through the getters, including isDefault(). A radio group switches titleType
 * between 1 and 2 and hides or shows five detail rows. The checkbox switches isDefault between 1
 * and 2. On success the activity shows a toast and closes.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.AddUserTitleContract;
import com.zalriro.yousuxing.mvp.presenter.AddUserTitllePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class AddUserTitleActivity extends BaseActivity implements AddUserTitleContract.AddInvoiceTitleView{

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
    @BindView(R.id.cb_title)
    CheckBox cbTitle;

    /**
     * Built in initView after binding, so it exists before onViewClicked can be reached through a
     * tap.
     */
    private AddUserTitllePresenterImpl addInvoiceTitllePresenter;

    /**
     * Starts at 2, the value the invoice_rb_qy branch sets, but initial row visibility comes from
     * the layout since showView is not called at start.
     */
    private int titleType = 2;

    /**
     * Set from the checkbox state in initView and kept in step by its listener afterwards.
     */
    private int isDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_title);
        // Must precede initView, because the fields it uses are null until bound, and it also
        // attaches the @OnClick handler.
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

        addInvoiceTitllePresenter = new AddUserTitllePresenterImpl(this);

        rgTitleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unmatched id, such as -1 after the group is cleared, changes neither
                // titleType nor visibility.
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

        // Fires only on a change of state, so the starting value is read from the checkbox here.
        isDefault = cbTitle.isChecked() ? 1 : 2;
        cbTitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Checked gives 1 and unchecked gives 2, for example check then uncheck leaves
                    // 2.
                    isDefault = 1;
                }else {
                    isDefault = 2;
                }
            }
        });

    }

    /**
     * Hiding the rows keeps their typed text, so the getters still return it after switching to
     * type 1.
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
     * ButterKnife attaches this handler during bind, so commit taps go straight to the presenter
     * with no local validation.
     */
    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
        addInvoiceTitllePresenter.addInvoiceTitle();
    }

    @Override
    public int getTitleType() {
        return titleType;
    }

    @Override
    public String getInvoiceTitle() {
        return etInvoiceTitle.getText().toString();
    }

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
    public String getBankName() {
        return etBankName.getText().toString();
    }

    @Override
    public String getBankNum() {
        return etBankNum.getText().toString();
    }

    /**
     * Returns 1 or 2 as set from the checkbox state and its listener above.
     */
    @Override
    public int isDefault() {
        return isDefault;
    }

    @Override
    public void addSuccess() {
        // Unlike the other invoice title screen, this one confirms success with a toast before
        // closing.
        showToast("新增抬头成功");
        finish();
    }
}
