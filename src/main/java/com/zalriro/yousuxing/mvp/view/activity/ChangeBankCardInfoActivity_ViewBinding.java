/*
 * Butter Knife binder that finds the eight views of ChangeBankCardInfoActivity by id and stores
 * them in its package-visible fields, then clears them on unbind. The one-argument constructor
 * searches from the window's decor view, so it must run after setContentView has placed the
 * layout. Every lookup is required. A missing id or a view of another type fails during binding,
 * not later when the activity first uses the field.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ChangeBankCardInfoActivity_ViewBinding implements Unbinder {
  private ChangeBankCardInfoActivity target;

  @UiThread
  public ChangeBankCardInfoActivity_ViewBinding(ChangeBankCardInfoActivity target) {
    // Delegates with the decor view as the search root, which contains the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankCardInfoActivity_ViewBinding(ChangeBankCardInfoActivity target, View source) {
    // Stored so unbind can later clear the same activity's fields.
    this.target = target;

    // The string argument names the field in the failure message if the lookup fails.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCpuNum = Utils.findRequiredViewAsType(source, R.id.tv_cpu_num, "field 'tvCpuNum'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvSignBank = Utils.findRequiredViewAsType(source, R.id.tv_sign_bank, "field 'tvSignBank'", TextView.class);
    target.tvSignBankNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_bank_num, "field 'tvSignBankNum'", TextView.class);
    target.tvEtcType = Utils.findRequiredViewAsType(source, R.id.tv_etc_type, "field 'tvEtcType'", TextView.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBankCardInfoActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind is caught by the check above.
    this.target = null;

    // Nulling every bound view drops the activity's references to its view tree, including btSure,
    // whose click listener holds the activity.
    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvCpuNum = null;
    target.tvCardType = null;
    target.tvSignBank = null;
    target.tvSignBankNum = null;
    target.tvEtcType = null;
    target.btSure = null;
  }
}
