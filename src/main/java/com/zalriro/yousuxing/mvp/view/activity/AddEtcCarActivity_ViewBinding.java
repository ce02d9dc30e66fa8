/*
 * Binds AddEtcCarActivity's views from a root view into its fields and routes clicks on six of
 * them to the activity's single onViewClicked(View) handler. The constructor does all lookups at
 * once and keeps the clickable views in its own fields. unbind() later uses those fields to detach
 * the listeners and null every field it set on the activity. Binding must happen on the UI thread
 * after the layout is inflated. unbind may be called only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * Holds the activity reference until unbind clears it; a null target marks the binding as already
 * released.
 */
public class AddEtcCarActivity_ViewBinding implements Unbinder {
  private AddEtcCarActivity target;

  /**
   * Each clickable view is kept separately from the activity field so unbind can still reach it to
   * remove its listener after the activity fields are nulled.
   */
  private View viewBtEtcBlue;

  private View viewBtEtcGreen;

  private View viewBtEtcYellow;

  private View viewTvEtcShow;

  private View viewBtNext;

  private View viewBtEtcWhite;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public AddEtcCarActivity_ViewBinding(AddEtcCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEtcCarActivity_ViewBinding(final AddEtcCarActivity target, View source) {
    this.target = target;

    View view;
    // The Utils lookup throws an IllegalStateException naming the field when the id is absent, so
    // a layout missing any of these ids fails here rather than with a later NullPointerException.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // The view is fetched untyped first so the same instance serves both the typed field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", Button.class);
    viewBtEtcBlue = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so onViewClicked must tell the sources apart by
        // the passed view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_green, "field 'btEtcGreen' and method 'onViewClicked'");
    target.btEtcGreen = Utils.castView(view, R.id.bt_etc_green, "field 'btEtcGreen'", Button.class);
    viewBtEtcGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_yellow, "field 'btEtcYellow' and method 'onViewClicked'");
    target.btEtcYellow = Utils.castView(view, R.id.bt_etc_yellow, "field 'btEtcYellow'", Button.class);
    viewBtEtcYellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound with no listener, so the activity handles any input on them itself.
    target.gpvPlateNumber = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber, "field 'gpvPlateNumber'", GridPasswordView.class);
    target.gpvPlateNumber2 = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber2, "field 'gpvPlateNumber2'", GridPasswordView.class);
    target.llLicenseInputBoxesContent = Utils.findRequiredViewAsType(source, R.id.ll_license_input_boxes_content, "field 'llLicenseInputBoxesContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_etc_show, "field 'tvEtcShow' and method 'onViewClicked'");
    target.tvEtcShow = Utils.castView(view, R.id.tv_etc_show, "field 'tvEtcShow'", TextView.class);
    viewTvEtcShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    viewBtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XKeyboardView.class);
    view = Utils.findRequiredView(source, R.id.bt_etc_white, "field 'btEtcWhite' and method 'onViewClicked'");
    target.btEtcWhite = Utils.castView(view, R.id.bt_etc_white, "field 'btEtcWhite'", Button.class);
    viewBtEtcWhite = view;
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
    AddEtcCarActivity target = this.target;
    // A second unbind call fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated call hits the check above even if a later line
    // throws.
    this.target = null;

    target.actSDTitle = null;
    target.btEtcBlue = null;
    target.btEtcGreen = null;
    target.btEtcYellow = null;
    target.gpvPlateNumber = null;
    target.gpvPlateNumber2 = null;
    target.llLicenseInputBoxesContent = null;
    target.tvEtcShow = null;
    target.etName = null;
    target.etIdNum = null;
    target.btNext = null;
    target.viewKeyboard = null;
    target.btEtcWhite = null;

    // The anonymous listeners hold the final target parameter, so removing them stops these views
    // from keeping the activity alive after unbind.
    viewBtEtcBlue.setOnClickListener(null);
    viewBtEtcBlue = null;
    viewBtEtcGreen.setOnClickListener(null);
    viewBtEtcGreen = null;
    viewBtEtcYellow.setOnClickListener(null);
    viewBtEtcYellow = null;
    viewTvEtcShow.setOnClickListener(null);
    viewTvEtcShow = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewBtEtcWhite.setOnClickListener(null);
    viewBtEtcWhite = null;
  }
}
