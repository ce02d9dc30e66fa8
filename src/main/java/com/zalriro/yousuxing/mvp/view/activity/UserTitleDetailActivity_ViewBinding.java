/*
 * Wires UserTitleDetailActivity's fields to its layout and sends taps on all three buttons to the
 * single onViewClicked(View), which tells the buttons apart by view id. The constructor assigns
 * each required view into the activity. Each button is also kept in a field of this class so that
 * unbind can detach its listener after clearing the activity's references. unbind may run only
 * once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class UserTitleDetailActivity_ViewBinding implements Unbinder {
  private UserTitleDetailActivity target;

  /**
   * One field per clickable button; unbind uses them to remove the listeners.
   */
  private View compileTitleView;

  private View setDefaultView;

  private View deleteView;

  @UiThread
  public UserTitleDetailActivity_ViewBinding(UserTitleDetailActivity target) {
    // Searching from the decor view requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTitleDetailActivity_ViewBinding(final UserTitleDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the field's name if its id is missing from the layout or
    // the view has the wrong type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.llPhoneNum = Utils.findRequiredViewAsType(source, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.llBankName = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.llBankNum = Utils.findRequiredViewAsType(source, R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
    // The local variable view is reused for all three buttons. Each listener is attached before
    // the variable is reassigned.
    View view = Utils.findRequiredView(source, R.id.bt_compile_title, "field 'btCompileTitle' and method 'onViewClicked'");
    target.btCompileTitle = Utils.castView(view, R.id.bt_compile_title, "field 'btCompileTitle'", Button.class);
    compileTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; it is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set_default, "field 'btSetDefault' and method 'onViewClicked'");
    target.btSetDefault = Utils.castView(view, R.id.bt_set_default, "field 'btSetDefault'", Button.class);
    setDefaultView = view;
    // Debouncing drops a second click that comes before the main thread's next turn, so a quick
    // double tap sends at most one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    deleteView = view;
    // Delete only opens a confirmation dialog, and debouncing keeps a double tap from opening two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTitleDetailActivity target = this.target;
    // Nulling target first makes any later unbind fail instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvCode = null;
    target.llCode = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvPhoneNum = null;
    target.llPhoneNum = null;
    target.tvBankName = null;
    target.llBankName = null;
    target.tvBankNum = null;
    target.llBankNum = null;
    target.btCompileTitle = null;
    target.btSetDefault = null;
    target.btDelete = null;

    // The listeners are detached through the views saved here, because the activity's fields are
    // already null at this point.
    compileTitleView.setOnClickListener(null);
    compileTitleView = null;
    setDefaultView.setOnClickListener(null);
    setDefaultView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
