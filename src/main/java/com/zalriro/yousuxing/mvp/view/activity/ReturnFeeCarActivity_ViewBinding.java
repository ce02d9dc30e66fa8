/*
 * Connects ReturnFeeCarActivity's annotated fields and click handler to the views of a layout. The
 * constructor looks up each view by id, casts it into the matching target field, and gives six
 * views a listener that forwards to onViewClicked. Those six are the four colour buttons, the
 * preview text and the submit button. They are kept in private fields so unbind can detach the
 * listeners after nulling the target's fields. unbind may run only once per binding.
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

public class ReturnFeeCarActivity_ViewBinding implements Unbinder {
  private ReturnFeeCarActivity target;

  private View btEtcBlueView;
  private View btEtcGreenView;
  private View btEtcYellowView;
  private View tvEtcShowView;
  private View btEtcTransactionView;
  private View btEtcWhiteView;

  @UiThread
  public ReturnFeeCarActivity_ViewBinding(ReturnFeeCarActivity target) {
    // Searches from the window's decor view, so it works only after the activity has set its
    // content view, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnFeeCarActivity_ViewBinding(final ReturnFeeCarActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: it is found untyped first so the same reference can be
    // cast into the field and also stored for unbind.
    View view;
    // A required lookup throws with the field's description when the id is absent or the view has
    // another type, rather than leaving a null field.
    target.etcSDTitle = Utils.findRequiredViewAsType(source, R.id.etc_SDTitle, "field 'etcSDTitle'", SDSimpleTitleView.class);
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", Button.class);
    btEtcBlueView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted back after
    // the previous one, so a quick double tap calls onViewClicked once.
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
    // These views get no click binding here; the activity attaches listeners to some of them
    // itself in initView and plateNumberInput.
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
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_etc_transaction, "field 'btEtcTransaction' and method 'onViewClicked'");
    target.btEtcTransaction = Utils.castView(view, R.id.bt_etc_transaction, "field 'btEtcTransaction'", Button.class);
    btEtcTransactionView = view;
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
    // Reads and clears target first, so a second unbind throws instead of nulling the fields
    // again.
    ReturnFeeCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity release its views. Removing the listeners
    // afterwards stops the views from holding the anonymous listeners, which capture target.
    target.etcSDTitle = null;
    target.btEtcBlue = null;
    target.btEtcGreen = null;
    target.btEtcYellow = null;
    target.gpvPlateNumber = null;
    target.gpvPlateNumber2 = null;
    target.llLicenseInputBoxesContent = null;
    target.tvEtcShow = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.btEtcTransaction = null;
    target.viewKeyboard = null;
    target.btEtcWhite = null;

    btEtcBlueView.setOnClickListener(null);
    btEtcBlueView = null;
    btEtcGreenView.setOnClickListener(null);
    btEtcGreenView = null;
    btEtcYellowView.setOnClickListener(null);
    btEtcYellowView = null;
    tvEtcShowView.setOnClickListener(null);
    tvEtcShowView = null;
    btEtcTransactionView.setOnClickListener(null);
    btEtcTransactionView = null;
    btEtcWhiteView.setOnClickListener(null);
    btEtcWhiteView = null;
  }
}
