/*
 * Binds the title text, title bar and MapView of a TSXServiceStationInfoActivity to its fields and
 * nulls them again on unbind; the activity's onCreate relies on these being set before it reads or
 * writes any of them.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TSXServiceStationInfoActivity_ViewBinding implements Unbinder {
  private TSXServiceStationInfoActivity target;

  @UiThread
  public TSXServiceStationInfoActivity_ViewBinding(TSXServiceStationInfoActivity target) {
    // Looks up views from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSXServiceStationInfoActivity_ViewBinding(TSXServiceStationInfoActivity target,
      View source) {
    this.target = target;

    // Throws if an id is missing or the view has a different class.
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.sdSimpleTitleView = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'sdSimpleTitleView'", SDSimpleTitleView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TSXServiceStationInfoActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStationName = null;
    target.sdSimpleTitleView = null;
    target.mMapView = null;
  }
}
