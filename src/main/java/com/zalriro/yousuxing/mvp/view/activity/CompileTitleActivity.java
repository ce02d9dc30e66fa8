/*
 * Edits an existing invoice title passed in as the serializable "titleBean" extra. initView fills
 * the form from the bean and hides the company rows for title type 1, and the commit button calls
 * the presenter's complieInvoiceTitle. The presenter reads the values back through the getters,
 * and complieSuccess closes the screen. Type, tax number and title id always come from the
 * original bean. Title, address, phone, bank name and bank account come from the edit fields, so
 * only those reflect the user's changes.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CompileTitleContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTitleListBean;
import com.zalriro.yousuxing.mvp.presenter.CompileTitllePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class CompileTitleActivity extends BaseActivity implements CompileTitleContract.CompileTitleView{
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_invoice_title)
    EditText etInvoiceTitle;
    @BindView(R.id.tv_invoice_num)
    TextView tvInvoiceNum;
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

    private CompileTitllePresenterImpl compileTitllePresenter;
    /**
     * Read once from the intent; getTitleType, getInvoiceNum and getTitleId read it directly, so
     * they need it to be non-null.
     */
    private InvoiceTitleListBean titleBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compile_title);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("编辑抬头");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        compileTitllePresenter = new CompileTitllePresenterImpl(this);
        titleBean  = (InvoiceTitleListBean) getIntent().getSerializableExtra("titleBean");
        initTitleInfo(titleBean);
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compileTitllePresenter.complieInvoiceTitle();
            }
        });


    }
    private void initTitleInfo(InvoiceTitleListBean titleBean) {
        // With no bean the form is left blank and every row stays visible.
        if(titleBean!=null){
            // title type 1 is a personal title, which has no company details
            if(titleBean.getTitleType()==1){
                tvType.setText("个人");
                // Hidden rows are only hidden: their getters still run and return whatever text
                // the fields hold.
                llInvoiceNum.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                llPhoneNum.setVisibility(View.GONE);
                llBankeName.setVisibility(View.GONE);
                llBankNum.setVisibility(View.GONE);
            }else {
                // Any type other than 1 is shown as a company title with every row visible.
                tvType.setText("单位");
            }
            etInvoiceTitle.setText(titleBean.getName());
            if (TextUtils.isEmpty(titleBean.getTaxNum())) {
                // An empty value shows "无" only as a hint, so the matching getter returns "" and
                // not "无".
                tvInvoiceNum.setHint("无");
            } else {
                // This view is a TextView, and getInvoiceNum returns the bean's tax number, so
                // this text is display only.
                tvInvoiceNum.setText(titleBean.getTaxNum());
            }
            if (TextUtils.isEmpty(titleBean.getAddress())) {
                etAddress.setHint("无");
            } else {
                etAddress.setText(titleBean.getAddress());
            }
            if (TextUtils.isEmpty(titleBean.getTel())) {
                etPhoneNum.setHint("无");
            } else {
                etPhoneNum.setText(titleBean.getTel());
            }
            if (TextUtils.isEmpty(titleBean.getBank())) {
                etBankName.setHint("无");
            } else {
                etBankName.setText(titleBean.getBank());
            }
            if (TextUtils.isEmpty(titleBean.getBankAccount())) {
                etBankNum.setHint("无");
            } else {
                etBankNum.setText(titleBean.getBankAccount());
            }
        }

    }


    @Override
    public int getTitleType() {
       // Returns the type of the incoming bean; the form gives no way to change it.
       return titleBean.getTitleType();
    }

    @Override
    public String getInvoiceTitle() {
        return etInvoiceTitle.getText().toString();
    }

    @Override
    public String getInvoiceNum() {
        // Reads the bean, not tvInvoiceNum, so the submitted tax number is the original value.
        return titleBean.getTaxNum();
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

    @Override
    public String getTitleId() {
        // The id from the incoming bean tells the presenter which title to update.
        return titleBean.getTitleId();
    }

    @Override
    public void complieSuccess() {
        finish();
    }


}
