/*
 * Connects ReturnPremiumQueryActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks each view up by id in a source view, casts it to the field's type
 * and assigns it on the activity. The six clickable views also get a listener that forwards to
 * onViewClicked, and they are kept in fields here. unbind reverses this by clearing the activity's
 * fields and detaching those listeners, and it works only once per instance.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.jungly.gridpasswordview.GridPasswordView;

public class ReturnPremiumQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind treats null as the marker that bindings were already cleared.
   */
  private ReturnPremiumQueryActivity target;

  /**
   * These six views are kept only so unbind can remove the click listeners set in the constructor.
   */
  private View btEtcBlueView;
  private View btEtcGreenView;
  private View btEtcWhiteView;
  private View btEtcYellowView;
  private View tvEtcShowView;
  private View btQueryView;

  @UiThread
  public ReturnPremiumQueryActivity_ViewBinding(ReturnPremiumQueryActivity target) {
    // With no source given, lookups run over the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnPremiumQueryActivity_ViewBinding(final ReturnPremiumQueryActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw with the quoted description if the id is missing or the view
    // has the wrong type, rather than leaving a null field.
    target.etcSDTitle = Utils.findRequiredViewAsType(source, R.id.etc_SDTitle, "field 'etcSDTitle'", SDSimpleTitleView.class);
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", Button.class);
    btEtcBlueView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onViewClicked once. The clicked view is passed on so the switch there can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_green, "field 'btEtcGreen' and method 'onViewClicked'");
    target.btEtcGreen = Utils.castView(view, R.id.bt_etc_green, "field 'btEtcGreen'", Button.class);
    btEtcGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_yellow, "field 'btEtcYellow' and method 'onViewClicked'");
    target.btEtcYellow = Utils.castView(view, R.id.bt_etc_yellow, "field 'btEtcYellow'", Button.class);
    btEtcYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only assigned to the activity and are not kept here.
    target.gpvPlateNumber = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber, "field 'gpvPlateNumber'", GridPasswordView.class);
    target.gpvPlateNumber2 = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber2, "field 'gpvPlateNumber2'", GridPasswordView.class);
    target.llLicenseInputBoxesContent = Utils.findRequiredViewAsType(source, R.id.ll_license_input_boxes_content, "field 'llLicenseInputBoxesContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_etc_show, "field 'tvEtcShow' and method 'onViewClicked'");
    target.tvEtcShow = Utils.castView(view, R.id.tv_etc_show, "field 'tvEtcShow'", TextView.class);
    tvEtcShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onViewClicked'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XKeyboardView.class);
    view = Utils.findRequiredView(source, R.id.bt_etc_white, "field 'btEtcWhite' and method 'onViewClicked'");
    target.btEtcWhite = Utils.castView(view, R.id.bt_etc_white, "field 'btEtcWhite'", Button.class);
    btEtcWhiteView = view;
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
    ReturnPremiumQueryActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etcSDTitle = null;
    target.btEtcBlue = null;
    target.btEtcGreen = null;
    target.btEtcYellow = null;
    target.gpvPlateNumber = null;
    target.gpvPlateNumber2 = null;
    target.llLicenseInputBoxesContent = null;
    target.tvEtcShow = null;
    target.btQuery = null;
    target.viewKeyboard = null;
    target.btEtcWhite = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the forwarding callbacks.
    btEtcBlueView.setOnClickListener(null);
    btEtcBlueView = null;
    btEtcGreenView.setOnClickListener(null);
    btEtcGreenView = null;
    btEtcYellowView.setOnClickListener(null);
    btEtcYellowView = null;
    tvEtcShowView.setOnClickListener(null);
    tvEtcShowView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    btEtcWhiteView.setOnClickListener(null);
    btEtcWhiteView = null;
  }
}
