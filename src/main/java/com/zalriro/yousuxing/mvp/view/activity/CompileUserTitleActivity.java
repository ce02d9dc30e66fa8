/*
 * Shows an existing invoice title for editing and passes the edited values to the presenter on
 * commit. The record arrives as a serializable "bean" intent extra. initView reads it, fills the
 * form through initTitleInfo and only then builds the presenter, so the bean field is set before
 * any getter can run. Pressing commit calls the presenter, which reads values back through the
 * CompileTitleView getters and calls complieSuccess to close the screen. Type and id come from
 * the stored bean; title, tax number, address, phone, bank name and bank number come from what the
 * user typed.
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
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CompileUserTitleContract;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.zalriro.yousuxing.mvp.presenter.CompileUserTitllePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * 编辑抬头
 */

public class CompileUserTitleActivity extends BaseActivity implements CompileUserTitleContract.CompileTitleView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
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
     * Record passed in by the caller. The type and id getters read it directly, so it
     * must be non-null by the time the presenter calls them.
     */
    private UserTitleListBean userTitleListBean;
    private CompileUserTitllePresenterImpl compileUserTitllePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complie_user_title);
        // Binding must follow setContentView so the @BindView fields resolve against this layout,
        // and initView uses them right after.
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
                },
                null);
       // A missing extra yields null, which takes the else branch below.
       userTitleListBean=(UserTitleListBean)getIntent().getSerializableExtra("bean");
        if(userTitleListBean!=null){
            initTitleInfo(userTitleListBean);
        }else{
            showToast("数据异常");
            // finish() only schedules closing, so the rest of initView still runs and the
            // presenter is still created.
            finish();
        }
        compileUserTitllePresenter=new CompileUserTitllePresenterImpl(this);
    }

    /**
     * Wired up by the binding class through a debouncing listener, so rapid repeat taps do not
     * start several commits.
     */
    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
        compileUserTitllePresenter.complieInvoiceTitle();
    }
    private void initTitleInfo(UserTitleListBean bean){
        if(bean!=null){
            // Type 1 is labelled personal ("个人") and hides the tax, address, phone and bank rows.
            // Any other value is labelled organization ("单位") and keeps those rows visible.
            if (bean.getInvoiceType()==1){
                tvType.setText("个人");
                llInvoiceNum.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                llPhoneNum.setVisibility(View.GONE);
                llBankeName.setVisibility(View.GONE);
                llBankNum.setVisibility(View.GONE);
            }else{
                tvType.setText("单位");
            }
            etInvoiceTitle.setText(bean.getInvoiceTitle());
            // For an empty or null field the box gets the hint "无" (none) instead of text, so a
            // getter reading that box returns an empty string, not "无".
            if(TextUtils.isEmpty(bean.getTaxNumber())){
                etInvoiceNum.setHint("无");
            }else{
                etInvoiceNum.setText(bean.getTaxNumber());
            }
            if(TextUtils.isEmpty(bean.getEnterpriseAddress())){
                etAddress.setHint("无");
            }else{
                etAddress.setText(bean.getEnterpriseAddress());
            }
            if(TextUtils.isEmpty(bean.getEnterpriseTel())){
                etPhoneNum.setHint("无");
            }else{
                etPhoneNum.setText(bean.getEnterpriseTel());
            }
            if(TextUtils.isEmpty(bean.getBank())){
                etBankName.setHint("无");
            }else{
                etBankName.setText(bean.getBank());
            }
            if(TextUtils.isEmpty(bean.getBankNo())){
                etBankNum.setHint("无");
            }else{
                etBankNum.setText(bean.getBankNo());
            }
        }
    }

    @Override
    public int getTitleType() {
        // Read from the bean rather than the UI, since the type appears here only as a label and
        // cannot be edited.
        return userTitleListBean.getInvoiceType();    }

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

    @Override
    public String getTitleId() {
        // Id of the record being edited, taken unchanged from the bean.
        return userTitleListBean.getId();
    }

    @Override
    public void complieSuccess() {
        // Called by the presenter after a successful save; closing returns to the previous screen.
        finish();
    }
}
