/*
 * Binds NetworkMapActivity's title bar, station name text, map view and map button to views in its
 * layout, and clears them in unbind. No listeners are attached here, because the activity sets the
 * button's click handler itself. Binding has to follow setContentView because every lookup is
 * required.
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

public class NetworkMapActivity_ViewBinding implements Unbinder {
  private NetworkMapActivity target;

  @UiThread
  public NetworkMapActivity_ViewBinding(NetworkMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkMapActivity_ViewBinding(NetworkMapActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    // The map field must resolve to a MapView, or binding throws before the activity can forward
    // lifecycle calls to it.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.btMap = Utils.findRequiredViewAsType(source, R.id.bt_map, "field 'btMap'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkMapActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvStationName = null;
    target.map = null;
    target.btMap = null;
  }
}
