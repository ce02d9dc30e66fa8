/*
 * Finds MoreFragment's nine annotated views, assigns them to its fields, and routes clicks on the
 * retry panel to onViewClicked through a debouncing listener. Unbind nulls each field and detaches
 * that listener, and it may run only once.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.mkloader.MKLoader;
import com.youth.banner.Banner;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  /**
   * Kept apart from the fragment field so unbind can still detach the listener after that field is
   * nulled.
   */
  private View llHttpExceptionView;

  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llETCYywd = Utils.findRequiredViewAsType(source, R.id.ll_etc_yywd, "field 'llETCYywd'", LinearLayout.class);
    target.llWgPark = Utils.findRequiredViewAsType(source, R.id.ll_wg_park, "field 'llWgPark'", LinearLayout.class);
    target.llWgTollStation = Utils.findRequiredViewAsType(source, R.id.ll_wg_toll_station, "field 'llWgTollStation'", LinearLayout.class);
    View view;
    // Looked up once and then cast, because the same view serves both the llHttpException field
    // and the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.ll_http_exception, "field 'llHttpException' and method 'onViewClicked'");
    target.llHttpException = Utils.castView(view, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    llHttpExceptionView = view;
    // ButterKnife's debouncing listener ignores a further click that comes before the current one
    // has been handled, so rapid taps start only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mkloderFp = Utils.findRequiredViewAsType(source, R.id.mkloder_fp, "field 'mkloderFp'", MKLoader.class);
    target.reRequestText = Utils.findRequiredViewAsType(source, R.id.re_request_text, "field 'reRequestText'", TextView.class);
    target.llReadRescue = Utils.findRequiredViewAsType(source, R.id.ll_read_rescue, "field 'llReadRescue'", LinearLayout.class);
    target.llMessageCenter = Utils.findRequiredViewAsType(source, R.id.ll_message_center, "field 'llMessageCenter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // The cleared target makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llETCYywd = null;
    target.llWgPark = null;
    target.llWgTollStation = null;
    target.llHttpException = null;
    target.mkloderFp = null;
    target.reRequestText = null;
    target.llReadRescue = null;
    target.llMessageCenter = null;

    // Removing the listener drops its hold on the fragment, and nulling the view ends the
    // binding's own hold on it.
    llHttpExceptionView.setOnClickListener(null);
    llHttpExceptionView = null;
  }
}
