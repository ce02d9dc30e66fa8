/*
 * Looks up the fourteen views of CompileTitleActivity and stores them in its fields, then clears
 * them on unbind. Each edit field has a LinearLayout row stored beside it, which the activity
 * hides as a unit for personal titles. The one-argument constructor uses the activity window's
 * decor view as the lookup root, and the two-argument one accepts any root view.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class CompileTitleActivity_ViewBinding implements Unbinder {
  private CompileTitleActivity target;

  @UiThread
  public CompileTitleActivity_ViewBinding(CompileTitleActivity target) {
    // Looking up under the decor view reaches every view inflated by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompileTitleActivity_ViewBinding(CompileTitleActivity target, View source) {
    // Stored so that unbind knows which activity's fields to clear.
    this.target = target;

    // Each lookup requires the view to exist and to have the given class, and fails at bind time
    // otherwise, so renaming an id in the layout breaks binding.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
    // The tax number is bound as a TextView, not an EditText, which matches the activity's use of
    // it for display only.
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
    // The row containers are bound so that initTitleInfo can hide a whole row, label included, for
    // a personal title.
    target.llInvoiceNum = Utils.findRequiredViewAsType(source, R.id.ll_invoice_num, "field 'llInvoiceNum'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.llPhoneNum = Utils.findRequiredViewAsType(source, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    // The field name llBankeName is kept as declared in the activity; it pairs with the
    // et_bank_name field.
    target.llBankeName = Utils.findRequiredViewAsType(source, R.id.ll_banke_name, "field 'llBankeName'", LinearLayout.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.llBankNum = Utils.findRequiredViewAsType(source, R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompileTitleActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the activity keeps
    // no references to these views.
    target.actSDTitle = null;
    target.tvType = null;
    target.etInvoiceTitle = null;
    target.tvInvoiceNum = null;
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
