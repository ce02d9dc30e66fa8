/*
 * Wires ObuCarActivity's annotated fields to views found by id in a source view, and routes clicks
 * on seven of them to onViewClicked. The constructor finds each view and assigns it to the
 * activity field. Clickable views are also kept in this binder's own fields, so that unbind can
 * detach their listeners after the activity's references are cleared. unbind must run at most once
 * per instance.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.jungly.gridpasswordview.GridPasswordView;

public class ObuCarActivity_ViewBinding implements Unbinder {
  private ObuCarActivity target;

  /**
   * Binder-owned references used only to remove listeners in unbind.
   */
  private View btEtcBlueClickView;
  private View btEtcYellowClickView;
  private View btEtcWhiteClickView;
  private View btEtcGreenClickView;
  private View tvEtcShowClickView;
  private View btNextClickView;
  private View ivOutClickView;

  @UiThread
  public ObuCarActivity_ViewBinding(ObuCarActivity target) {
    // The default source is the activity's decor view, so every id below must exist somewhere in
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObuCarActivity_ViewBinding(final ObuCarActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails immediately with an exception naming the field from the description
    // string, so a layout that drops one of these views fails at bind time.
    target.etcSDTitle = Utils.findRequiredViewAsType(source, R.id.etc_SDTitle, "field 'etcSDTitle'", SDSimpleTitleView.class);
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", Button.class);
    btEtcBlueClickView = view;
    // Every clickable view forwards to the single onViewClicked, which switches on the view id;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_yellow, "field 'btEtcYellow' and method 'onViewClicked'");
    target.btEtcYellow = Utils.castView(view, R.id.bt_etc_yellow, "field 'btEtcYellow'", Button.class);
    btEtcYellowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_white, "field 'btEtcWhite' and method 'onViewClicked'");
    target.btEtcWhite = Utils.castView(view, R.id.bt_etc_white, "field 'btEtcWhite'", Button.class);
    btEtcWhiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_green, "field 'btEtcGreen' and method 'onViewClicked'");
    target.btEtcGreen = Utils.castView(view, R.id.bt_etc_green, "field 'btEtcGreen'", Button.class);
    btEtcGreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grids, container, keyboard and ID field get no listener here; the activity attaches its
    // own grid and keyboard listeners in plateNumberInput.
    target.gpvPlateNumber = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber, "field 'gpvPlateNumber'", GridPasswordView.class);
    target.gpvPlateNumber2 = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber2, "field 'gpvPlateNumber2'", GridPasswordView.class);
    target.llLicenseInputBoxesContent = Utils.findRequiredViewAsType(source, R.id.ll_license_input_boxes_content, "field 'llLicenseInputBoxesContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_etc_show, "field 'tvEtcShow' and method 'onViewClicked'");
    target.tvEtcShow = Utils.castView(view, R.id.tv_etc_show, "field 'tvEtcShow'", TextView.class);
    tvEtcShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XKeyboardView.class);
    target.etIdnum = Utils.findRequiredViewAsType(source, R.id.et_idnum, "field 'etIdnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_out, "field 'ivOut' and method 'onViewClicked'");
    target.ivOut = Utils.castView(view, R.id.iv_out, "field 'ivOut'", ImageView.class);
    ivOutClickView = view;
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
    ObuCarActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etcSDTitle = null;
    target.btEtcBlue = null;
    target.btEtcYellow = null;
    target.btEtcWhite = null;
    target.btEtcGreen = null;
    target.gpvPlateNumber = null;
    target.gpvPlateNumber2 = null;
    target.llLicenseInputBoxesContent = null;
    target.tvEtcShow = null;
    target.btNext = null;
    target.viewKeyboard = null;
    target.etIdnum = null;
    target.ivOut = null;

    // Listener removal uses the binder's own view references, so it still works after the activity
    // fields above were nulled.
    btEtcBlueClickView.setOnClickListener(null);
    btEtcBlueClickView = null;
    btEtcYellowClickView.setOnClickListener(null);
    btEtcYellowClickView = null;
    btEtcWhiteClickView.setOnClickListener(null);
    btEtcWhiteClickView = null;
    btEtcGreenClickView.setOnClickListener(null);
    btEtcGreenClickView = null;
    tvEtcShowClickView.setOnClickListener(null);
    tvEtcShowClickView = null;
    btNextClickView.setOnClickListener(null);
    btNextClickView = null;
    ivOutClickView.setOnClickListener(null);
    ivOutClickView = null;
  }
}
