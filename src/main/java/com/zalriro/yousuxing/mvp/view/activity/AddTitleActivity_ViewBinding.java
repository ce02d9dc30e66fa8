/*
 * Fills AddTitleActivity's @BindView fields by looking up each id under a root view and casting it
 * to the declared type, then clears them on unbind. No click listeners are attached here, because
 * the activity wires its commit button and radio group itself in initView after binding. Binding
 * must run on the UI thread once the layout is inflated, and unbind may run only once.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class AddTitleActivity_ViewBinding implements Unbinder {
  private AddTitleActivity target;

  /**
   * Uses the decor view as the root, so setContentView must have run first or every lookup below
   * throws.
   */
  @UiThread
  public AddTitleActivity_ViewBinding(AddTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTitleActivity_ViewBinding(AddTitleActivity target, View source) {
    // Kept only so unbind knows which activity to clear and can detect a repeated call.
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another type, so layout and field declarations must stay in step.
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
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTitleActivity target = this.target;
    // Throws on a second call, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above also trips if a later assignment throws.
    this.target = null;

    // Only references are dropped here; the views themselves and any listeners the activity set
    // stay as they were.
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
    target.btCommit = null;
  }
}
