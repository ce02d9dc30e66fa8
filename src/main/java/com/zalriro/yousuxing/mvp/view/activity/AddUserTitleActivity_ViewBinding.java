/*
 * Connects the views in AddUserTitleActivity's layout to that activity's fields, routes taps on
 * the commit button to its onViewClicked method, and undoes both on unbind. The constructor looks
 * up each id under the given root view and casts it to the field's type. The commit button is also
 * kept in a field of this class so that unbind can remove its click listener. unbind may run only
 * once per binding.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class AddUserTitleActivity_ViewBinding implements Unbinder {
  /**
   * Points to the bound activity until unbind; a null value marks the binding as already released.
   */
  private AddUserTitleActivity target;

  /**
   * Holds the commit button only so that unbind can detach the click listener set on it.
   */
  private View view7f090061;

  @UiThread
  public AddUserTitleActivity_ViewBinding(AddUserTitleActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserTitleActivity_ViewBinding(final AddUserTitleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the root or the view is of another
    // type; the quoted text only goes into that error message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.invoiceRbQy = Utils.findRequiredViewAsType(source, R.id.invoice_rb_qy, "field 'invoiceRbQy'", RadioButton.class);
    target.invoiceRbGr = Utils.findRequiredViewAsType(source, R.id.invoice_rb_gr, "field 'invoiceRbGr'", RadioButton.class);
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
    target.cbTitle = Utils.findRequiredViewAsType(source, R.id.cb_title, "field 'cbTitle'", CheckBox.class);
    // The commit button is fetched as a plain View because it is both stored in a field and given
    // a listener, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view7f090061 = view;
    // ButterKnife's debouncing listener ignores taps that come in quick succession, so one double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserTitleActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.invoiceRbQy = null;
    target.invoiceRbGr = null;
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
    target.cbTitle = null;
    target.btCommit = null;

    // The anonymous listener captures target, so clearing it stops the button from keeping the
    // activity reachable after unbind.
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
