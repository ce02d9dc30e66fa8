/*
 * Shows one saved invoice title and lets the user edit it, make it the default or delete it. The
 * presenter gets this activity as both context and view, and it calls getTitleDetail on every
 * onStart. getDetailSuccess copies the bean into fields, and the presenter reads them back through
 * the getter methods when it updates or deletes the title. A successful update or delete shows a
 * toast and closes the screen. Coming back from the edit screen runs onStart again, so the title
 * is loaded afresh.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TitleDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.zalriro.yousuxing.mvp.presenter.TitlleDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;

public class UserTitleDetailActivity extends BaseActivity implements TitleDetailContract.TitleDetailView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.ll_bank_num)
    LinearLayout llBankNum;
    @BindView(R.id.bt_compile_title)
    Button btCompileTitle;
    @BindView(R.id.bt_set_default)
    Button btSetDefault;
    @BindView(R.id.bt_delete)
    Button btDelete;

    /**
     * These hold the values of the last loaded bean and are what the presenter reads through the
     * getters below. Before the first getDetailSuccess they are null or 0.
     */
    private String bank;
    private String bankNo;
    private String enterpriseAddress;
    private String enterpriseTel;
    private String id;
    private String invoiceTitle;
    private int invoiceType;
    private String taxNumber;
    /**
     * The value 1 hides the set-default button. Nothing else reads this field.
     */
    private int defaultHead;

    /**
     * Passed whole to the edit screen as the "bean" extra. It stays null until the first detail
     * load arrives.
     */
    private UserTitleListBean userTitleListBean;
    private TitlleDetailPresenterImpl titlleDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_title_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("抬头详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View button) {
                finish();
            }
        }, null);
        // Only the id comes from the intent; every other field is filled from the loaded detail.
        id = getIntent().getStringExtra("id");
        titlleDetailPresenter = new TitlleDetailPresenterImpl(this, this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart instead of initView fetches the title each time the screen becomes
        // visible, for example after returning from CompileUserTitleActivity.
        titlleDetailPresenter.getTitleDetail();
    }

    @OnClick({R.id.bt_compile_title, R.id.bt_set_default, R.id.bt_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_compile_title:
                Intent intent = new Intent(UserTitleDetailActivity.this, CompileUserTitleActivity.class);
                intent.putExtra("bean", userTitleListBean);
                startActivity(intent);
                break;
            case R.id.bt_set_default:
                // updateTitle takes its values from the getters below, so it works on the title as
                // last loaded.
                titlleDetailPresenter.updateTitle();
                break;
            case R.id.bt_delete:
                PromptDialog promptDialog = new PromptDialog(UserTitleDetailActivity.this, "提示！", "确认删除该抬头？");
                promptDialog.show();
                // The listener is attached after show(). Only doOk reaches the presenter, so the
                // title is deleted only after the user confirms.
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        titlleDetailPresenter.deleteInvoiceTitle();
                    }
                });

                break;
        }
    }

    @Override
    public String bank() {
        return bank;
    }

    @Override
    public String bankNo() {
        return bankNo;
    }

    @Override
    public String enterpriseAddress() {
        return enterpriseAddress;
    }

    @Override
    public String enterpriseTel() {
        return enterpriseTel;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String invoiceTitle() {
        return invoiceTitle;
    }

    @Override
    public int invoiceType() {
        return invoiceType;
    }

    @Override
    public String taxNumber() {
        return taxNumber;
    }

    @Override
    public void getDetailSuccess(UserTitleListBean userTitleListBean) {
        this.userTitleListBean = userTitleListBean;
        bank = userTitleListBean.getBank();
        bankNo = userTitleListBean.getBankNo();
        defaultHead = userTitleListBean.getDefaultHead();
        enterpriseAddress = userTitleListBean.getEnterpriseAddress();
        enterpriseTel = userTitleListBean.getEnterpriseTel();
        invoiceTitle = userTitleListBean.getInvoiceTitle();
        invoiceType = userTitleListBean.getInvoiceType();
        taxNumber = userTitleListBean.getTaxNumber();

        // A default title (1) hides the set-default button; any other value leaves the button as
        // the layout defines it.
        if (defaultHead == 1) {
            btSetDefault.setVisibility(View.GONE);
        }
        // Type 1 is labelled "个人" on the type line below, and the tax code, address, bank name,
        // account and phone rows are hidden for it. Any other type is shown as "企业" and keeps
        // those rows.
        if (invoiceType == 1) {
            llCode.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);
            llBankName.setVisibility(View.GONE);
            llBankNum.setVisibility(View.GONE);
            llPhoneNum.setVisibility(View.GONE);
        } else {
            llCode.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.VISIBLE);
            llBankName.setVisibility(View.VISIBLE);
            llBankNum.setVisibility(View.VISIBLE);
            llPhoneNum.setVisibility(View.VISIBLE);
        }

        // Text is set even on hidden rows, so every view holds the loaded values whatever is
        // visible.
        tvBankName.setText(bank);
        tvBankNum.setText(bankNo);
        tvAddress.setText(enterpriseAddress);
        tvPhoneNum.setText(enterpriseTel);
        tvTitle.setText(invoiceTitle);
        tvType.setText(invoiceType == 1 ? "个人" : "企业");
        tvCode.setText(taxNumber);
    }

    @Override
    public void updateSuccess() {

        // Both success callbacks close this screen and return the user to the previous one.
        showToast("设置成功");
        finish();
    }

    @Override
    public void deleteSuccess() {
        showToast("删除成功");
        finish();
    }
}
