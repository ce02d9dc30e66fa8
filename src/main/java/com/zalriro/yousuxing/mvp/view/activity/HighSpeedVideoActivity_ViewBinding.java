/*
 * Connects HighSpeedVideoActivity's fields to the views in its layout and routes clicks from six
 * of them to onViewClicked. The two-argument constructor finds each view by id and casts it to the
 * field's type. For clickable views it also installs a DebouncingOnClickListener and keeps the
 * view in a private field. unbind uses those kept views to remove the listeners and nulls every
 * activity field, so neither the binding nor those fields can be used afterwards. The first unbind
 * also drops the activity reference, and a second call throws.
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

public class HighSpeedVideoActivity_ViewBinding implements Unbinder {
  private HighSpeedVideoActivity target;

  /**
   * Kept only so that unbind can detach the click listeners, since unbind nulls the activity's own
   * fields first.
   */
  private View btEtcBlueView;
  private View btEtcGreenView;
  private View btEtcYellowView;
  private View btEtcWhiteView;
  private View tvEtcShowView;
  private View btSureView;

  @UiThread
  public HighSpeedVideoActivity_ViewBinding(HighSpeedVideoActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighSpeedVideoActivity_ViewBinding(final HighSpeedVideoActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // Clickable views use findRequiredView and castView as two steps so that the same View can
    // fill the field and carry the listener. The quoted text appears only in the failure message
    // when the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", Button.class);
    btEtcBlueView = view;
    // The debouncing listener keeps a burst of taps from reaching onViewClicked more than once.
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
    view = Utils.findRequiredView(source, R.id.bt_etc_white, "field 'btEtcWhite' and method 'onViewClicked'");
    target.btEtcWhite = Utils.castView(view, R.id.bt_etc_white, "field 'btEtcWhite'", Button.class);
    btEtcWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XKeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighSpeedVideoActivity target = this.target;
    // Guards against a second call, because by then target and the kept views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.btEtcBlue = null;
    target.btEtcGreen = null;
    target.btEtcYellow = null;
    target.btEtcWhite = null;
    target.gpvPlateNumber = null;
    target.gpvPlateNumber2 = null;
    target.llLicenseInputBoxesContent = null;
    target.tvEtcShow = null;
    target.btSure = null;
    target.viewKeyboard = null;

    // Removing the listeners stops later clicks from reaching the activity through the captured
    // target.
    btEtcBlueView.setOnClickListener(null);
    btEtcBlueView = null;
    btEtcGreenView.setOnClickListener(null);
    btEtcGreenView = null;
    btEtcYellowView.setOnClickListener(null);
    btEtcYellowView = null;
    btEtcWhiteView.setOnClickListener(null);
    btEtcWhiteView = null;
    tvEtcShowView.setOnClickListener(null);
    tvEtcShowView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
