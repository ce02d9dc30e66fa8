/*
 * Finds the views of a PermitDetailActivity layout, stores them in the activity's fields, and
 * sends taps on eleven of them (three buttons, six edit fields, a confirm button and a download
 * button) to the activity's single onViewClicked method. The constructor does all the lookups and
 * listener wiring in one pass, and any required view that is missing or has the wrong type throws
 * at that point. unbind reverses this: it clears every field, detaches the listeners and drops its
 * own reference to the activity. It may run only once per instance.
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

public class PermitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and a later unbind call uses
   * that null to detect a repeat.
   */
  private PermitDetailActivity target;

  /**
   * Each view field like this one keeps a view that was given a click listener, so unbind can
   * detach exactly those listeners. Views bound without a listener get no field here.
   */
  private View view2131296361;

  private View view2131296362;

  private View view2131296365;

  private View view2131296591;

  private View view2131296590;

  private View view2131296593;

  private View view2131296589;

  private View view2131296549;

  private View view2131296584;

  private View view2131296367;

  private View view2131296360;

  @UiThread
  public PermitDetailActivity_ViewBinding(PermitDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermitDetailActivity_ViewBinding(final PermitDetailActivity target, View source) {
    // The target is stored first so that unbind can reach it later, even though every lookup below
    // also writes straight into target's fields.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text names the field in that error message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // The lookup and the cast are split here because the raw view is needed twice: once cast into
    // the field and once kept in view2131296361 for the listener.
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", TextView.class);
    view2131296361 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick call. The anonymous
    // class captures the final target, so the view keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same method with the tapped view, so onViewClicked
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_green, "field 'btEtcGreen' and method 'onViewClicked'");
    target.btEtcGreen = Utils.castView(view, R.id.bt_etc_green, "field 'btEtcGreen'", TextView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_yellow, "field 'btEtcYellow' and method 'onViewClicked'");
    target.btEtcYellow = Utils.castView(view, R.id.bt_etc_yellow, "field 'btEtcYellow'", TextView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-mark images and the two plate-number grids are only stored. They get no listener
    // and no stored view field.
    target.ivBlueChecked = Utils.findRequiredViewAsType(source, R.id.iv_blue_checked, "field 'ivBlueChecked'", ImageView.class);
    target.ivGreenChecked = Utils.findRequiredViewAsType(source, R.id.iv_green_checked, "field 'ivGreenChecked'", ImageView.class);
    target.ivYellowChecked = Utils.findRequiredViewAsType(source, R.id.iv_yellow_checked, "field 'ivYellowChecked'", ImageView.class);
    target.gpvPlateNumber = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber, "field 'gpvPlateNumber'", GridPasswordView.class);
    target.gpvPlateNumber2 = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber2, "field 'gpvPlateNumber2'", GridPasswordView.class);
    target.llLicenseInputBoxesContent = Utils.findRequiredViewAsType(source, R.id.ll_license_input_boxes_content, "field 'llLicenseInputBoxesContent'", LinearLayout.class);
    // Edit fields get click listeners too, so a tap on the phone, unit, type, weight or remark
    // field also reaches onViewClicked, along with the usual focus and typing behaviour.
    view = Utils.findRequiredView(source, R.id.et_triver_phone, "field 'etTriverPhone' and method 'onViewClicked'");
    target.etTriverPhone = Utils.castView(view, R.id.et_triver_phone, "field 'etTriverPhone'", EditText.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_transport_unit, "field 'etTransportUnit' and method 'onViewClicked'");
    target.etTransportUnit = Utils.castView(view, R.id.et_transport_unit, "field 'etTransportUnit'", EditText.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_unit_phone, "field 'etUnitPhone' and method 'onViewClicked'");
    target.etUnitPhone = Utils.castView(view, R.id.et_unit_phone, "field 'etUnitPhone'", EditText.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_transport_type, "field 'etTransportType' and method 'onViewClicked'");
    target.etTransportType = Utils.castView(view, R.id.et_transport_type, "field 'etTransportType'", EditText.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_car_weight, "field 'etCarWeight' and method 'onViewClicked'");
    target.etCarWeight = Utils.castView(view, R.id.et_car_weight, "field 'etCarWeight'", EditText.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAxleNum is display-only here: it is bound without a click listener, unlike the edit fields
    // around it.
    target.tvAxleNum = Utils.findRequiredViewAsType(source, R.id.tv_axle_num, "field 'tvAxleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'onViewClicked'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_feedback_ok, "field 'btFeedbackOk' and method 'onViewClicked'");
    target.btFeedbackOk = Utils.castView(view, R.id.bt_feedback_ok, "field 'btFeedbackOk'", Button.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keyboard view and the state image are stored without listeners; whatever shows, hides or
    // fills them lives in the activity.
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XKeyboardView.class);
    target.ivPermitState = Utils.findRequiredViewAsType(source, R.id.iv_permit_state, "field 'ivPermitState'", ImageView.class);
    // The download button is wired last. It is the eleventh listener, and unbind detaches it last
    // as well.
    view = Utils.findRequiredView(source, R.id.bt_download, "field 'btDownload' and method 'onViewClicked'");
    target.btDownload = Utils.castView(view, R.id.bt_download, "field 'btDownload'", Button.class);
    view2131296360 = view;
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
    PermitDetailActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so a failure partway through still
    // leaves this instance marked as unbound.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even if the activity
    // object lives on; any later use of these fields in the activity will throw
    // NullPointerException.
    target.actSDTitle = null;
    target.btEtcBlue = null;
    target.btEtcGreen = null;
    target.btEtcYellow = null;
    target.ivBlueChecked = null;
    target.ivGreenChecked = null;
    target.ivYellowChecked = null;
    target.gpvPlateNumber = null;
    target.gpvPlateNumber2 = null;
    target.llLicenseInputBoxesContent = null;
    target.etTriverPhone = null;
    target.etTransportUnit = null;
    target.etUnitPhone = null;
    target.etTransportType = null;
    target.etCarWeight = null;
    target.tvAxleNum = null;
    target.etRemark = null;
    target.btFeedbackOk = null;
    target.viewKeyboard = null;
    target.ivPermitState = null;
    target.btDownload = null;

    // These view fields cannot be null here, because the constructor throws before finishing if
    // any of them is missing. Removing the listener breaks the view → listener → activity
    // reference chain.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
