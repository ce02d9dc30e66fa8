/*
 * Connects MakeInvoiceActivity's annotated view fields to the views in its layout and later
 * releases them, following the ButterKnife binding pattern. ButterKnife.bind in the activity
 * creates an instance, and its constructor looks up each view by id and assigns it straight into
 * the package-visible fields. unbind reverses this by nulling the same fields, and an instance can
 * be unbound only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class MakeInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private MakeInvoiceActivity target;

  @UiThread
  public MakeInvoiceActivity_ViewBinding(MakeInvoiceActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeInvoiceActivity_ViewBinding(MakeInvoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so a layout change that drops one of these ids breaks screen
    // creation.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.invoiceRbGr = Utils.findRequiredViewAsType(source, R.id.invoice_rb_gr, "field 'invoiceRbGr'", RadioButton.class);
    target.invoiceRbQy = Utils.findRequiredViewAsType(source, R.id.invoice_rb_qy, "field 'invoiceRbQy'", RadioButton.class);
    target.rgTitleType = Utils.findRequiredViewAsType(source, R.id.rg_title_type, "field 'rgTitleType'", RadioGroup.class);
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
    target.etInvoiceNum = Utils.findRequiredViewAsType(source, R.id.et_invoice_num, "field 'etInvoiceNum'", EditText.class);
    target.llInvoiceNum = Utils.findRequiredViewAsType(source, R.id.ll_invoice_num, "field 'llInvoiceNum'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.llPhoneNum = Utils.findRequiredViewAsType(source, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.llBankeName = Utils.findRequiredViewAsType(source, R.id.ll_banke_name, "field 'llBankeName'", LinearLayout.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.llBankNum = Utils.findRequiredViewAsType(source, R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.llTitleType = Utils.findRequiredViewAsType(source, R.id.ll_title_type, "field 'llTitleType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeInvoiceActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; this list must stay in step
    // with the constructor's assignments.
    target.actSDTitle = null;
    target.invoiceRbGr = null;
    target.invoiceRbQy = null;
    target.rgTitleType = null;
    target.etInvoiceTitle = null;
    target.etInvoiceNum = null;
    target.llInvoiceNum = null;
    target.etAddress = null;
    target.llAddress = null;
    target.etPhoneNum = null;
    target.llPhoneNum = null;
    target.etBankName = null;
    target.llBankeName = null;
    target.etBankNum = null;
    target.llBankNum = null;
    target.tvMoney = null;
    target.tvDetail = null;
    target.etEmail = null;
    target.btCommit = null;
    target.llTitleType = null;
  }
}
