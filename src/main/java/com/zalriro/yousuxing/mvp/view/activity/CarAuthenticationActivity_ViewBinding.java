/*
 * Binds the views of a car-authentication layout to fields of CarAuthenticationActivity and sends
 * clicks on eight of them to its onViewClicked method. The constructor finds each view by resource
 * id under a root view, casts it to the field's type and stores it on the activity. Each clickable
 * view is also kept in a private field of this binder. unbind is meant to run once after
 * construction: it nulls every activity field and removes each listener, and a second call throws
 * IllegalStateException.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.jungly.gridpasswordview.GridPasswordView;

public class CarAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were already cleared, which unbind checks
   * first.
   */
  private CarAuthenticationActivity target;

  /**
   * The clickable views are kept here as well as on the activity, so unbind can still reach them
   * to remove listeners after it nulls the activity's fields.
   */
  private View btEtcBlueView;
  private View btEtcGreenView;
  private View btEtcYellowView;
  private View btEtcYellowGreenView;
  private View tvEtcShowView;
  private View tvAgreementView;
  private View btSureView;
  private View btEtcWhiteView;

  @UiThread public CarAuthenticationActivity_ViewBinding(CarAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarAuthenticationActivity_ViewBinding(final CarAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // The view is found once and then cast, because the same instance is both assigned to the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", Button.class);
    btEtcBlueView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession. All
    // eight listeners call the same onViewClicked, which must tell the views apart by the clicked
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_green, "field 'btEtcGreen' and method 'onViewClicked'");
    target.btEtcGreen = Utils.castView(view, R.id.bt_etc_green, "field 'btEtcGreen'", Button.class);
    btEtcGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_yellow, "field 'btEtcYellow' and method 'onViewClicked'");
    target.btEtcYellow = Utils.castView(view, R.id.bt_etc_yellow, "field 'btEtcYellow'", Button.class);
    btEtcYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_yellow_green, "field 'btEtcYellowGreen' and method 'onViewClicked'");
    target.btEtcYellowGreen = Utils.castView(view, R.id.bt_etc_yellow_green, "field 'btEtcYellowGreen'", Button.class);
    btEtcYellowGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two plate-number grids and their container are bound as fields only and get no listener.
    target.gpvPlateNumber = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber, "field 'gpvPlateNumber'", GridPasswordView.class);
    target.gpvPlateNumber2 = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber2, "field 'gpvPlateNumber2'", GridPasswordView.class);
    target.llLicenseInputBoxesContent = Utils.findRequiredViewAsType(source, R.id.ll_license_input_boxes_content, "field 'llLicenseInputBoxesContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_etc_show, "field 'tvEtcShow' and method 'onViewClicked'");
    target.tvEtcShow = Utils.castView(view, R.id.tv_etc_show, "field 'tvEtcShow'", TextView.class);
    tvEtcShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The checkbox gets no listener here; only the agreement text next to it forwards clicks.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The keyboard view is bound as a field only.
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XKeyboardView.class);
    view = Utils.findRequiredView(source, R.id.bt_etc_white, "field 'btEtcWhite' and method 'onViewClicked'");
    target.btEtcWhite = Utils.castView(view, R.id.bt_etc_white, "field 'btEtcWhite'", Button.class);
    btEtcWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any other cleanup, so a repeated call
    // reaches the null check and fails at once.
    CarAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree.
    target.actSDTitle = null;
    target.btEtcBlue = null;
    target.btEtcGreen = null;
    target.btEtcYellow = null;
    target.btEtcYellowGreen = null;
    target.gpvPlateNumber = null;
    target.gpvPlateNumber2 = null;
    target.llLicenseInputBoxesContent = null;
    target.tvEtcShow = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.btSure = null;
    target.viewKeyboard = null;
    target.btEtcWhite = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable. Nulling the cached view then drops the binder's own reference.
    btEtcBlueView.setOnClickListener(null);
    btEtcBlueView = null;
    btEtcGreenView.setOnClickListener(null);
    btEtcGreenView = null;
    btEtcYellowView.setOnClickListener(null);
    btEtcYellowView = null;
    btEtcYellowGreenView.setOnClickListener(null);
    btEtcYellowGreenView = null;
    tvEtcShowView.setOnClickListener(null);
    tvEtcShowView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btEtcWhiteView.setOnClickListener(null);
    btEtcWhiteView = null;
  }
}
