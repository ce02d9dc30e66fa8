/*
 * Shows the details of one invoice. onCreate sets the layout, binds the views and then runs
 * initView. initView gives the title a back button that finishes the screen, reads the "id" extra
 * from the launching intent and asks the presenter to load that invoice. The presenter reports
 * back through getSuccess, which copies the bean's fields into the text views.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.UserInvoiceDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceDetailBean;
import com.zalriro.yousuxing.mvp.presenter.UserInvoiceDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class UserInvoiceDetailActivity extends BaseActivity implements UserInvoiceDetailContract.UserInvoiceDetailView {

  @BindView(R.id.act_SDTitle)
  SDSimpleTitleView actSDTitle;
  @BindView(R.id.ll_address)
  LinearLayout llAddress;
  @BindView(R.id.ll_phone_num)
  LinearLayout llPhoneNum;
  @BindView(R.id.ll_bank_name)
  LinearLayout llBankName;
  @BindView(R.id.ll_bank_num)
  LinearLayout llBankNum;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_code)
  TextView tvCode;
  @BindView(R.id.ll_code)
  LinearLayout llCode;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.tv_phone_num)
  TextView tvPhoneNum;
  @BindView(R.id.tv_bank_name)
  TextView tvBankName;
  @BindView(R.id.tv_bank_num)
  TextView tvBankNum;
  @BindView(R.id.tv_type)
  TextView tvType;
  private String id;
  private UserInvoiceDetailPresenterImpl userInvoiceDetailPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_invoice_detail);
    // Binding must follow setContentView because it searches the inflated layout, and initView
    // must follow binding because it uses the bound fields.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    actSDTitle.setTitle("发票详情");
    //设置左边按钮样式
    actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
      @Override
      public void onLeftBtnClick(View v) {
        finish();
      }
    }, null);
    // If the intent carries no "id" extra, this is null, and it is passed on to the presenter
    // unchanged.
    id = getIntent().getStringExtra("id");
    // The presenter gets this activity as its view so it can call getSuccess back.
    userInvoiceDetailPresenter = new UserInvoiceDetailPresenterImpl(this);
    userInvoiceDetailPresenter.invoiceDetail(id);

  }

  /**
   * A null bean field shows as empty text, because TextView.setText treats null as an empty
   * string. tvCode shows the tax value.
   */
  @Override
  public void getSuccess(UserInvoiceDetailBean userInvoiceDetailBean) {
    tvAddress.setText(userInvoiceDetailBean.getCompanyAddr());
    tvType.setText(userInvoiceDetailBean.getTypeName());
    tvTitle.setText(userInvoiceDetailBean.getTitle());
    tvCode.setText(userInvoiceDetailBean.getTax());
    tvPhoneNum.setText(userInvoiceDetailBean.getCompanyTel());
    tvBankName.setText(userInvoiceDetailBean.getBankName());
    tvBankNum.setText(userInvoiceDetailBean.getBankNum());
  }
}
