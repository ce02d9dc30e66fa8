/*
 * Shows one invoice title passed in the intent and offers actions on it. initView reads the
 * InvoiceTitleListBean, fills the labels through initTitleInfo and wires four actions: view linked
 * ETC cards, edit, link cards and delete. Editing and deleting both go through a confirmation
 * dialog first; deletion is handed to DeleteInvoiceTitllePresenterImpl, which reports back through
 * deleteSuccess() and closes the screen. Editing opens the edit screen with the same bean and also
 * closes this one, so returning from it does not show stale data.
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
import com.zalriro.yousuxing.mvp.contract.DeleteInvoiceTitleContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTitleListBean;
import com.zalriro.yousuxing.mvp.presenter.DeleteInvoiceTitllePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;

public class TitleDetailActivity extends BaseActivity implements DeleteInvoiceTitleContract.DeleteInvoiceTitleView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.bt_compile_title)
    Button btCompileTitle;
    @BindView(R.id.bt_correlation_title)
    Button btCorrelationTitle;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.ll_bank_num)
    LinearLayout llBankNum;
    private InvoiceTitleListBean titleBean;
    /**
     * Copied from the bean in initTitleInfo and read by the card-detail click handler; stays 0
     * when no bean was passed.
     */
    private int bindCardNum;
    private DeleteInvoiceTitllePresenterImpl deleteInvoiceTitllePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("抬头详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleView) {
                finish();
            }
        }, null);
        // The bean arrives as a Serializable extra under the key "titleBean", the same key used
        // when passing it on to CompileTitleActivity.
        titleBean = (InvoiceTitleListBean) getIntent().getSerializableExtra("titleBean");

        // With a null bean nothing is filled in and the layout keeps its default texts.
        initTitleInfo(titleBean);
        // The presenter gets this activity as its view so it can call deleteSuccess() once
        // deletion finishes.
        deleteInvoiceTitllePresenter = new DeleteInvoiceTitllePresenterImpl(this);
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no linked cards a toast is shown instead of opening an empty list;
                // otherwise CorrelatedTitleActivity gets only the title id.
                if (bindCardNum == 0) {
                    showToast("暂无关联的ETC卡片");
                } else {
                    Intent intent = new Intent(TitleDetailActivity.this, CorrelatedTitleActivity.class);
                    intent.putExtra("titleId", titleBean.getTitleId());
                    startActivity(intent);
                }
            }
        });
        btCompileTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CustomBtnDialog customBtnDialog = new CustomBtnDialog(TitleDetailActivity.this, "编辑发票抬头须知", "1.为防止误改税号，单位类型的发票抬头一旦保存，税号（纳税人识别号）将不可更改\n2.若税号（纳税人识别号）确实产生变动，请新建一个发票抬头",
                        "继续编辑", "取消");
                customBtnDialog.show();
                customBtnDialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        Intent intent = new Intent(TitleDetailActivity.this, CompileTitleActivity.class);
                        intent.putExtra("titleBean", titleBean);
                        startActivity(intent);
                        // This screen is closed once the edit screen starts, so it is not left
                        // showing the old values.
                        finish();
                    }

                    @Override
                    public void doCancel() {

                    }
                });


            }
        });
        btCorrelationTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TitleDetailActivity.this, CorrelationTitleActivity.class);
                intent.putExtra("titleId", titleBean.getTitleId());
                startActivity(intent);
            }
        });
        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final PromptDialog promptDialog = new PromptDialog(TitleDetailActivity.this, "提示！", "确认删除该抬头？");
                promptDialog.show();
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        // The delete request runs only after the prompt is confirmed; the screen
                        // stays open until deleteSuccess() is called.
                        deleteInvoiceTitllePresenter.deleteInvoiceTitle(titleBean.getTitleId());
                    }
                });
            }
        });

    }


    private void initTitleInfo(InvoiceTitleListBean titleBean) {
        if (titleBean != null) {
            // Type 1 is shown as a personal title and hides the tax number, address, phone and
            // bank rows; every other value is shown as a company title with all rows visible.
            if (titleBean.getTitleType() == 1) {
                tvType.setText("个人");
                llCode.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                llPhoneNum.setVisibility(View.GONE);
                llBankName.setVisibility(View.GONE);
                llBankNum.setVisibility(View.GONE);
            } else {
                tvType.setText("单位");
            }
            tvTitle.setText(titleBean.getName());
            // Each optional field falls back to "无" when null or empty, so a row never appears
            // blank.
            if (TextUtils.isEmpty(titleBean.getTaxNum())) {
                tvCode.setText("无");
            } else {
                tvCode.setText(titleBean.getTaxNum());
            }

            if (TextUtils.isEmpty(titleBean.getAddress())) {
                tvAddress.setText("无");
            } else {
                tvAddress.setText(titleBean.getAddress());
            }

            if (TextUtils.isEmpty(titleBean.getTel())) {
                tvPhoneNum.setText("无");
            } else {
                tvPhoneNum.setText(titleBean.getTel());
            }
            if (TextUtils.isEmpty(titleBean.getBank())) {
                tvBankName.setText("无");
            } else {
                tvBankName.setText(titleBean.getBank());
            }
            if (TextUtils.isEmpty(titleBean.getBankAccount())) {
                tvBankNum.setText("无");
            } else {
                tvBankNum.setText(titleBean.getBankAccount());
            }
            bindCardNum = titleBean.getBindCardNum();
            // For example, 3 linked cards gives "共3张，查看详情".
            tvDetail.setText("共" + bindCardNum + "张，查看详情");

        }
    }

    @Override
    public void deleteSuccess() {
        // Called by the presenter after a successful delete; closing returns the user to the
        // previous screen.
        finish();
    }
}
