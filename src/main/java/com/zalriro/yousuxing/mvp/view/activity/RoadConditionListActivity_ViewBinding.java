/*
 * Binds the title bar, tab strip and pager of RoadConditionListActivity's layout into its fields,
 * and clears them on unbind so the activity no longer holds those views.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RoadConditionListActivity_ViewBinding implements Unbinder {
  private RoadConditionListActivity target;

  @UiThread
  public RoadConditionListActivity_ViewBinding(RoadConditionListActivity target) {
    // The search root is the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadConditionListActivity_ViewBinding(RoadConditionListActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view's type differs, with the field name in the message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadConditionListActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
