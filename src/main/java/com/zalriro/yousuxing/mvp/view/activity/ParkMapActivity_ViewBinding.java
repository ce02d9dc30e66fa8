/*
 * Connects a ParkMapActivity to its title bar, search and cancel texts, details button and
 * MapView, then disconnects them. The one-argument constructor searches the window's decor view.
 * Each lookup throws if the id is absent or the view has another type. unbind drops the activity
 * reference, then nulls the five fields, and may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ParkMapActivity_ViewBinding implements Unbinder {
  private ParkMapActivity target;

  @UiThread
  public ParkMapActivity_ViewBinding(ParkMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkMapActivity_ViewBinding(ParkMapActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvParkSearch = Utils.findRequiredViewAsType(source, R.id.tv_park_search, "field 'tvParkSearch'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.btParkDetails = Utils.findRequiredViewAsType(source, R.id.bt_park_details, "field 'btParkDetails'", Button.class);
    // The MapView bound here is the one the activity forwards its lifecycle calls to.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkMapActivity target = this.target;
    // A repeated unbind throws here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvParkSearch = null;
    target.tvCancel = null;
    target.btParkDetails = null;
    target.map = null;
  }
}
