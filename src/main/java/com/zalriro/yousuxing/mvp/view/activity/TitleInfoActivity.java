/*
 * Shows the read-only details of one invoice title passed in through the launching intent under
 * the "titleBean" extra. onCreate inflates the layout and binds the views, then initView sets up
 * the title bar and reads the extra. A missing extra shows a toast and closes the screen;
 * otherwise initTitleInfo fills the text views. Title type 1 gets the personal label and hides the
 * tax code, address, phone and bank rows, while any other type keeps them visible. Empty or null
 * fields are replaced by a fixed placeholder text.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TitleInfoActivity extends BaseActivity {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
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
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.ll_bank_num)
    LinearLayout llBankNum;
    /**
     * Read once from the intent in initView and used only to fill the views.
     */
    private OrderInvoiceBean.ItemsBean titleBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_info);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and initView in turn needs the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("抬头详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // The cast assumes the sender put an OrderInvoiceBean.ItemsBean under this key; a null
        // result means the extra was not supplied.
        titleBean = (OrderInvoiceBean.ItemsBean) getIntent().getSerializableExtra("titleBean");
        if (titleBean == null) {
            showToast("获取抬头详情失败");
            // finish() only schedules the close, so the else branch is what keeps initTitleInfo
            // from running against a null bean.
            finish();
        } else {
            initTitleInfo(titleBean);
        }
    }

    /**
     * 获取抬头详情成功
     */
    private void initTitleInfo(OrderInvoiceBean.ItemsBean titleBean) {
        // Only type 1 collapses the extra rows; for example type 2, or any other value, takes the
        // else branch and all rows stay visible.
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

        tvTitle.setText(titleBean.getTitleName());
        // TextUtils.isEmpty treats both null and "" as empty, so each field below falls back to
        // the placeholder in either case; the rows hidden for type 1 are still filled.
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
    }
}
