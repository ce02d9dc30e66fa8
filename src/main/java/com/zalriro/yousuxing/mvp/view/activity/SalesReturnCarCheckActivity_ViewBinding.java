/*
 * Binds the views of a SalesReturnCarCheckActivity layout to the activity's fields and sends
 * clicks on the four colour buttons and the OK button to the activity's single onViewClicked
 * method. The one-argument constructor searches the activity's window, while the two-argument
 * constructor searches any given root view. Each lookup throws if the id is missing or the view
 * has the wrong type. The five clickable views are also kept in fields of this object so that
 * unbind can detach their listeners. unbind clears every field it set and may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

public class SalesReturnCarCheckActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; unbind uses the null to detect a second call.
   */
  private SalesReturnCarCheckActivity target;

  /**
   * These five fields hold the views that received click listeners, kept only so unbind can remove
   * those listeners later.
   */
  private View view2131165248;
  private View view2131165251;
  private View view2131165252;
  private View view2131165253;
  private View view2131165199;

  @UiThread
  public SalesReturnCarCheckActivity_ViewBinding(SalesReturnCarCheckActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnCarCheckActivity_ViewBinding(final SalesReturnCarCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // The title view has no listener, so it is looked up and cast in one step.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // The button is found once as a plain View so that the same reference is cast into the field,
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", TextView.class);
    view2131165248 = view;
    // The debouncing listener drops rapid repeat clicks, so one fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same method, so onViewClicked has to tell the buttons apart
        // by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_green, "field 'btEtcGreen' and method 'onViewClicked'");
    target.btEtcGreen = Utils.castView(view, R.id.bt_etc_green, "field 'btEtcGreen'", TextView.class);
    view2131165251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_yellow, "field 'btEtcYellow' and method 'onViewClicked'");
    target.btEtcYellow = Utils.castView(view, R.id.bt_etc_yellow, "field 'btEtcYellow'", TextView.class);
    view2131165253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_white, "field 'btEtcWhite' and method 'onViewClicked'");
    target.btEtcWhite = Utils.castView(view, R.id.bt_etc_white, "field 'btEtcWhite'", TextView.class);
    view2131165252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The check-mark images, the two plate-number grids, the input box row and the keyboard are
    // bound as fields only, without listeners.
    target.ivBlueChecked = Utils.findRequiredViewAsType(source, R.id.iv_blue_checked, "field 'ivBlueChecked'", ImageView.class);
    target.ivGreenChecked = Utils.findRequiredViewAsType(source, R.id.iv_green_checked, "field 'ivGreenChecked'", ImageView.class);
    target.ivYellowChecked = Utils.findRequiredViewAsType(source, R.id.iv_yellow_checked, "field 'ivYellowChecked'", ImageView.class);
    target.ivWhiteChecked = Utils.findRequiredViewAsType(source, R.id.iv_white_checked, "field 'ivWhiteChecked'", ImageView.class);
    target.gpvPlateNumber = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber, "field 'gpvPlateNumber'", GridPasswordView.class);
    target.gpvPlateNumber2 = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber2, "field 'gpvPlateNumber2'", GridPasswordView.class);
    target.llLicenseInputBoxesContent = Utils.findRequiredViewAsType(source, R.id.ll_license_input_boxes_content, "field 'llLicenseInputBoxesContent'", LinearLayout.class);
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XKeyboardView.class);
    // The OK button is bound like the colour buttons: cast, stored for unbind, and wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_feedback_ok, "field 'btFeedbackOk' and method 'onViewClicked'");
    target.btFeedbackOk = Utils.castView(view, R.id.bt_feedback_ok, "field 'btFeedbackOk'", Button.class);
    view2131165199 = view;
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
    SalesReturnCarCheckActivity target = this.target;
    // A second unbind, or one made after the target was cleared, throws instead of failing on null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later unbind call hits the check above.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.actSDTitle = null;
    target.btEtcBlue = null;
    target.btEtcGreen = null;
    target.btEtcYellow = null;
    target.btEtcWhite = null;
    target.ivBlueChecked = null;
    target.ivGreenChecked = null;
    target.ivYellowChecked = null;
    target.ivWhiteChecked = null;
    target.gpvPlateNumber = null;
    target.gpvPlateNumber2 = null;
    target.llLicenseInputBoxesContent = null;
    target.viewKeyboard = null;
    target.btFeedbackOk = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // activity.
    view2131165248.setOnClickListener(null);
    view2131165248 = null;
    view2131165251.setOnClickListener(null);
    view2131165251 = null;
    view2131165253.setOnClickListener(null);
    view2131165253 = null;
    view2131165252.setOnClickListener(null);
    view2131165252 = null;
    view2131165199.setOnClickListener(null);
    view2131165199 = null;
  }
}
