/*
 * Connects SettingCarActivity's fields to its layout. Each id is found in the source view, cast to
 * the field's type and assigned to the activity. The four clickable ids get a
 * DebouncingOnClickListener that forwards to onViewClicked; the type row, brand row and root
 * layout are bound without a listener. Construction needs the content view to be in place. unbind
 * nulls the activity's fields and the listeners and fails if called twice.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class SettingCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as already cleared.
   */
  private SettingCarActivity target;

  /**
   * Holds the four views that received listeners, so unbind can remove each listener.
   */
  private View view7f090266;

  private View view7f090268;

  private View view7f090097;

  private View view7f090095;

  @UiThread
  public SettingCarActivity_ViewBinding(SettingCarActivity target) {
    // The decor view is searched when no source is given, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCarActivity_ViewBinding(final SettingCarActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup fail with the quoted field name
    // instead of binding null.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // The same lookup serves the field and the click routing, so its description names both.
    view = Utils.findRequiredView(source, R.id.iv_setting_car_a, "field 'ivSettingCarA' and method 'onViewClicked'");
    target.ivSettingCarA = Utils.castView(view, R.id.iv_setting_car_a, "field 'ivSettingCarA'", SDSimpleSetItemView.class);
    view7f090266 = view;
    // Repeated fast taps are debounced before onViewClicked receives the view and switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener here: onViewClicked has no case for the charge-type or brand rows.
    target.ivSettingCarType = Utils.findRequiredViewAsType(source, R.id.iv_setting_car_type, "field 'ivSettingCarType'", SDSimpleSetItemView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_car_color, "field 'ivSettingCarColor' and method 'onViewClicked'");
    target.ivSettingCarColor = Utils.castView(view, R.id.iv_setting_car_color, "field 'ivSettingCarColor'", SDSimpleSetItemView.class);
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSettingCarBrand = Utils.findRequiredViewAsType(source, R.id.iv_setting_car_brand, "field 'ivSettingCarBrand'", SDSimpleSetItemView.class);
    target.activityMyInfo = Utils.findRequiredViewAsType(source, R.id.activity_my_info, "field 'activityMyInfo'", LinearLayout.class);
    // The pay-binding button forwards to onViewClicked, which opens BindPayActivity.
    view = Utils.findRequiredView(source, R.id.bt_setting_pay_bind, "field 'btSettingPayBind' and method 'onViewClicked'");
    target.btSettingPayBind = Utils.castView(view, R.id.bt_setting_pay_bind, "field 'btSettingPayBind'", Button.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound even when it has been disabled, since binding happens before initData changes the
    // button's state.
    view = Utils.findRequiredView(source, R.id.bt_setting_car_nobind, "field 'btSettingCarNobind' and method 'onViewClicked'");
    target.btSettingCarNobind = Utils.castView(view, R.id.bt_setting_car_nobind, "field 'btSettingCarNobind'", Button.class);
    view7f090095 = view;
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
    SettingCarActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.actSDTitle = null;
    target.ivSettingCarA = null;
    target.ivSettingCarType = null;
    target.ivSettingCarColor = null;
    target.ivSettingCarBrand = null;
    target.activityMyInfo = null;
    target.btSettingPayBind = null;
    target.btSettingCarNobind = null;

    // Detaching the listeners stops the views from calling back into the activity through them.
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
