/*
 * Assigns the six annotated fields of StationSearchActivity from a root view, using the window
 * decor view when none is given. No click listeners are set here, since the activity registers its
 * text watcher and close-button listener itself in initView. unbind nulls every field and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class StationSearchActivity_ViewBinding implements Unbinder {
  private StationSearchActivity target;

  @UiThread
  public StationSearchActivity_ViewBinding(StationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationSearchActivity_ViewBinding(StationSearchActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here
    // with a message naming the field.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tollEdSearch = Utils.findRequiredViewAsType(source, R.id.toll_ed_search, "field 'tollEdSearch'", EditText.class);
    target.rvStation = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'rvStation'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tollEdSearch = null;
    target.rvStation = null;
    target.ivClose = null;
    target.llNoData = null;
    target.llHttpException = null;
  }
}
