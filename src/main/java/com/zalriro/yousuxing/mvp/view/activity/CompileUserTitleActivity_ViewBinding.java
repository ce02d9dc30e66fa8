/*
 * Connects CompileUserTitleActivity's annotated view fields and its commit handler to the views in
 * its layout, and undoes that on unbind. The one-argument constructor searches the activity's
 * decor view. The two-argument constructor does the lookups, and every one is required, so a
 * missing id or wrong view type fails at bind time with the quoted field name in the message.
 * unbind clears every field and the click listener, and it may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class CompileUserTitleActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It becomes null after unbind, which is how a second unbind is detected.
   */
  private CompileUserTitleActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View btCommitView;

  @UiThread
  public CompileUserTitleActivity_ViewBinding(CompileUserTitleActivity target) {
    // The decor view is the root of the activity's window, so every id in the content layout can
    // be reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompileUserTitleActivity_ViewBinding(final CompileUserTitleActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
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
    // Looked up once as a plain View so that the same instance serves both the field cast and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onViewClicked.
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
    CompileUserTitleActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvType = null;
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

    // Removing the listener drops the anonymous class's reference to the activity, which the
    // button would otherwise keep.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
