/*
 * Gives UserInvoiceDetailActivity its thirteen view fields by looking up each id under a root
 * view, and takes them away again in unbind. The ids are the same thirteen that
 * TitleInfoActivity_ViewBinding binds, only in a different order. Each lookup is independent, so
 * their order does not matter. The fields are assigned directly and need package access in the
 * activity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class UserInvoiceDetailActivity_ViewBinding implements Unbinder {
  private UserInvoiceDetailActivity target;

  @UiThread
  public UserInvoiceDetailActivity_ViewBinding(UserInvoiceDetailActivity target) {
    // Defaults the search root to the window's decor view, which holds the content only once the
    // activity has set it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInvoiceDetailActivity_ViewBinding(UserInvoiceDetailActivity target, View source) {
    this.target = target;

    // A lookup throws when its id is missing under source or the view is not of the given class;
    // the string names the field in that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llPhoneNum = Utils.findRequiredViewAsType(source, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
    target.llBankName = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    target.llBankNum = Utils.findRequiredViewAsType(source, R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  /**
   * Overrides must call this, as CallSuper requires, so that the thirteen fields are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInvoiceDetailActivity target = this.target;
    // A null target means an earlier unbind already ran; a second release throws rather than being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llAddress = null;
    target.llPhoneNum = null;
    target.llBankName = null;
    target.llBankNum = null;
    target.tvTitle = null;
    target.tvCode = null;
    target.llCode = null;
    target.tvAddress = null;
    target.tvPhoneNum = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvType = null;
  }
}
