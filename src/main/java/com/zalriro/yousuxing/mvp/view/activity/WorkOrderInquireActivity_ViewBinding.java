/*
 * Binds the work-order inquiry activity's views to its fields by resource id and routes clicks on
 * five of them (three buttons, a text view and the next button) to the activity's single
 * onViewClicked method. The constructor must run on the UI thread after the activity's layout is
 * in place, because each required lookup throws if its id is missing or the view has the wrong
 * type. The binding keeps its own references to the clickable views so unbind can detach their
 * listeners after the target's fields are cleared. unbind may run only once per binding.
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

public class WorkOrderInquireActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind call throw.
   */
  private WorkOrderInquireActivity target;

  /**
   * Held separately from the target's fields so unbind can still reach these views after it has
   * nulled those fields.
   */
  private View btEtcBlueView;
  private View btEtcGreenView;
  private View btEtcYellowView;
  private View tvEtcShowView;
  private View btNextView;

  @UiThread
  public WorkOrderInquireActivity_ViewBinding(WorkOrderInquireActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderInquireActivity_ViewBinding(final WorkOrderInquireActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception thrown when the view is absent or of
    // another type.
    target.etcSDTitle = Utils.findRequiredViewAsType(source, R.id.etc_SDTitle, "field 'etcSDTitle'", SDSimpleTitleView.class);
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", Button.class);
    btEtcBlueView = view;
    // Every clickable view shares onViewClicked, so the activity must tell them apart by the id of
    // the view it receives; the debouncing listener drops a click that arrives while an earlier
    // one is still being handled.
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
    // The two plate-number grids and their container are bound without listeners; their input is
    // handled elsewhere.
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
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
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
    WorkOrderInquireActivity target = this.target;
    // Guards against a second call, which would otherwise hit the null view references cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views; any activity code that touches them after unbind
    // sees null.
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
    target.btNext = null;
    target.viewKeyboard = null;

    // Listeners are removed through the saved views because the matching target fields were nulled
    // above.
    btEtcBlueView.setOnClickListener(null);
    btEtcBlueView = null;
    btEtcGreenView.setOnClickListener(null);
    btEtcGreenView = null;
    btEtcYellowView.setOnClickListener(null);
    btEtcYellowView = null;
    tvEtcShowView.setOnClickListener(null);
    tvEtcShowView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
