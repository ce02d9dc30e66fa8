/*
 * Connects SettingActivity's fields to its layout. Each id is looked up in the source view, cast
 * to the field's type and stored on the activity. The three clickable rows and buttons also get a
 * DebouncingOnClickListener that forwards to onViewClicked. Construct this only after the content
 * view is set. unbind clears the fields and listeners and may be called only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View view7f090265;

  private View view7f09026a;

  private View view7f090096;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no source view given, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field when the id is missing or has
    // another type, instead of leaving the field null.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.cbSettingXxts = Utils.findRequiredViewAsType(source, R.id.cb_setting_xxts, "field 'cbSettingXxts'", CheckBox.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // error messages.
    view = Utils.findRequiredView(source, R.id.iv_setting_about, "field 'ivSettingAbout' and method 'onViewClicked'");
    target.ivSettingAbout = Utils.castView(view, R.id.iv_setting_about, "field 'ivSettingAbout'", SDSimpleSetItemView.class);
    view7f090265 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_pwd, "field 'ivSettingPwd' and method 'onViewClicked'");
    target.ivSettingPwd = Utils.castView(view, R.id.iv_setting_pwd, "field 'ivSettingPwd'", SDSimpleSetItemView.class);
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_setting_exit, "field 'btSettingExit' and method 'onViewClicked'");
    target.btSettingExit = Utils.castView(view, R.id.bt_setting_exit, "field 'btSettingExit'", Button.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound without any listener.
    target.activityMyInfo = Utils.findRequiredViewAsType(source, R.id.activity_my_info, "field 'activityMyInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.cbSettingXxts = null;
    target.ivSettingAbout = null;
    target.ivSettingPwd = null;
    target.btSettingExit = null;
    target.activityMyInfo = null;

    // Removing the listeners means the views no longer reach the activity through them.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
