/*
 * Binds each of TravelingFragment's annotated view fields to the view with the matching id in the
 * inflated layout. It also routes clicks on the error panel to onViewClicked. The constructor does
 * all binding at once on the UI thread, and unbind reverses it by nulling the fields and detaching
 * the click listener.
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

public class TravelingFragment_ViewBinding implements Unbinder {
  private TravelingFragment target;

  /**
   * Kept here so unbind can detach the listener after the fragment's own field has been nulled.
   */
  private View llHttpExceptionView;

  @UiThread
  public TravelingFragment_ViewBinding(final TravelingFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type, so a layout
    // change fails at binding time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llJplx = Utils.findRequiredViewAsType(source, R.id.ll_jplx, "field 'llJplx'", LinearLayout.class);
    target.llLxs = Utils.findRequiredViewAsType(source, R.id.ll_lxs, "field 'llLxs'", LinearLayout.class);
    target.llTourGuide = Utils.findRequiredViewAsType(source, R.id.ll_tour_guide, "field 'llTourGuide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_http_exception, "field 'llHttpException' and method 'onViewClicked'");
    target.llHttpException = Utils.castView(view, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    llHttpExceptionView = view;
    // Repeated clicks in quick succession are debounced by the ButterKnife listener before
    // reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mkloderFp = Utils.findRequiredViewAsType(source, R.id.mkloder_fp, "field 'mkloderFp'", MKLoader.class);
    target.reRequestText = Utils.findRequiredViewAsType(source, R.id.re_request_text, "field 'reRequestText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelingFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvCity = null;
    target.llJplx = null;
    target.llLxs = null;
    target.llTourGuide = null;
    target.llHttpException = null;
    target.mkloderFp = null;
    target.reRequestText = null;

    // Detaching the listener keeps the panel view from holding the fragment after unbinding.
    llHttpExceptionView.setOnClickListener(null);
    llHttpExceptionView = null;
  }
}
