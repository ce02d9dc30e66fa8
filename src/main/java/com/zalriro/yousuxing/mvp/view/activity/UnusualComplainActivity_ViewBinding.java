/*
 * ButterKnife view binding for UnusualComplainActivity: the constructor looks up every view the
 * activity needs in a root view, assigns it to the activity's fields, and sends clicks on eight of
 * those views to the activity's single onViewClicked method. unbind reverses this by clearing the
 * fields and detaching the listeners. The two calls must happen in that order: the binding is
 * created after the layout is set, and unbind may be called only once, because a second call
 * throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class UnusualComplainActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private UnusualComplainActivity target;

  /**
   * The clickable views are kept in their own fields because unbind clears the activity's fields
   * first and still needs these references to remove their listeners.
   */
  private View viewEdFeedBack;

  private View viewEtName;

  private View viewEtPone;

  private View viewBtFeedbackOk;

  private View viewBtEtcBlue;

  private View viewBtEtcGreen;

  private View viewBtEtcYellow;

  private View viewBtEtcWhite;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups fail.
   */
  @UiThread
  public UnusualComplainActivity_ViewBinding(UnusualComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in layout order. Each required lookup throws if the id is missing from the
   * root or the view has the wrong class, so a layout change that drops or retypes one of these
   * ids fails here, when the activity binds.
   */
  @UiThread
  public UnusualComplainActivity_ViewBinding(final UnusualComplainActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The field and the click handler share a single lookup, so the found view is cast separately.
    // It is also remembered so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ed_feed_back, "field 'edFeedBack' and method 'onViewClicked'");
    target.edFeedBack = Utils.castView(view, R.id.ed_feed_back, "field 'edFeedBack'", EditText.class);
    viewEdFeedBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    viewEtName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pone, "field 'etPone' and method 'onViewClicked'");
    target.etPone = Utils.castView(view, R.id.et_pone, "field 'etPone'", EditText.class);
    viewEtPone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_feedback_ok, "field 'btFeedbackOk' and method 'onViewClicked'");
    target.btFeedbackOk = Utils.castView(view, R.id.bt_feedback_ok, "field 'btFeedbackOk'", Button.class);
    viewBtFeedbackOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'addImage'", TextView.class);
    // The four colour choices are TextViews with their own click handlers. The check-mark
    // ImageViews bound below get no listener, so their visibility is left to the activity.
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", TextView.class);
    viewBtEtcBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_green, "field 'btEtcGreen' and method 'onViewClicked'");
    target.btEtcGreen = Utils.castView(view, R.id.bt_etc_green, "field 'btEtcGreen'", TextView.class);
    viewBtEtcGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_yellow, "field 'btEtcYellow' and method 'onViewClicked'");
    target.btEtcYellow = Utils.castView(view, R.id.bt_etc_yellow, "field 'btEtcYellow'", TextView.class);
    viewBtEtcYellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_etc_white, "field 'btEtcWhite' and method 'onViewClicked'");
    target.btEtcWhite = Utils.castView(view, R.id.bt_etc_white, "field 'btEtcWhite'", TextView.class);
    viewBtEtcWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBlueChecked = Utils.findRequiredViewAsType(source, R.id.iv_blue_checked, "field 'ivBlueChecked'", ImageView.class);
    target.ivGreenChecked = Utils.findRequiredViewAsType(source, R.id.iv_green_checked, "field 'ivGreenChecked'", ImageView.class);
    target.ivYellowChecked = Utils.findRequiredViewAsType(source, R.id.iv_yellow_checked, "field 'ivYellowChecked'", ImageView.class);
    target.ivWhiteChecked = Utils.findRequiredViewAsType(source, R.id.iv_white_checked, "field 'ivWhiteChecked'", ImageView.class);
    // The two plate-number grids, their container and the keyboard view are only bound here. Any
    // input wiring between them happens in the activity.
    target.gpvPlateNumber = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber, "field 'gpvPlateNumber'", GridPasswordView.class);
    target.gpvPlateNumber2 = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber2, "field 'gpvPlateNumber2'", GridPasswordView.class);
    target.llLicenseInputBoxesContent = Utils.findRequiredViewAsType(source, R.id.ll_license_input_boxes_content, "field 'llLicenseInputBoxesContent'", LinearLayout.class);
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XKeyboardView.class);
  }

  /**
   * Drops every reference to the activity's views and detaches the click listeners, so the views
   * no longer point back at the activity through those handlers.
   */
  @Override
  @CallSuper
  public void unbind() {
    UnusualComplainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null
    // after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvType = null;
    target.edFeedBack = null;
    target.tvTextSize = null;
    target.etName = null;
    target.etPone = null;
    target.btFeedbackOk = null;
    target.imageList = null;
    target.addImage = null;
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

    // Each listener is set to null before its reference is dropped. Without this, the anonymous
    // listeners, which capture target, would stay attached to the views.
    viewEdFeedBack.setOnClickListener(null);
    viewEdFeedBack = null;
    viewEtName.setOnClickListener(null);
    viewEtName = null;
    viewEtPone.setOnClickListener(null);
    viewEtPone = null;
    viewBtFeedbackOk.setOnClickListener(null);
    viewBtFeedbackOk = null;
    viewBtEtcBlue.setOnClickListener(null);
    viewBtEtcBlue = null;
    viewBtEtcGreen.setOnClickListener(null);
    viewBtEtcGreen = null;
    viewBtEtcYellow.setOnClickListener(null);
    viewBtEtcYellow = null;
    viewBtEtcWhite.setOnClickListener(null);
    viewBtEtcWhite = null;
  }
}
