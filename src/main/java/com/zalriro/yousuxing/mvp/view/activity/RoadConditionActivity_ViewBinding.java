/*
 * Binds the four views RoadConditionActivity reads from its layout into its fields, and clears
 * them again on unbind.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RoadConditionActivity_ViewBinding implements Unbinder {
  private RoadConditionActivity target;

  @UiThread
  public RoadConditionActivity_ViewBinding(RoadConditionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadConditionActivity_ViewBinding(RoadConditionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated type,
    // and names the field in the message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tvRoadNum = Utils.findRequiredViewAsType(source, R.id.tv_road_num, "field 'tvRoadNum'", TextView.class);
    target.llBtRoad = Utils.findRequiredViewAsType(source, R.id.ll_bt_road, "field 'llBtRoad'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadConditionActivity target = this.target;
    // A second unbind throws instead of passing silently; target is nulled right after this check
    // so the next call sees it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.map = null;
    target.tvRoadNum = null;
    target.llBtRoad = null;
  }
}
