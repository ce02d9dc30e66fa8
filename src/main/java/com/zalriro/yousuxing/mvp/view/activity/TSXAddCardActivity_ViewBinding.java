/*
 * Connects TSXAddCardActivity's annotated fields and its onViewClicked handler to the views in the
 * activity's layout, and undoes that connection on unbind. The constructor finds each id under the
 * source view, casts it to the field's declared type and stores it on the target. Ids bound to
 * onViewClicked also get a debouncing click listener, and a private reference to each of those
 * views is kept here. unbind clears the target's fields and detaches those listeners, and it may
 * run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class TSXAddCardActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null on unbind, which is how a
   * second unbind is detected.
   */
  private TSXAddCardActivity target;

  /**
   * References held only for views that carry a click listener, so unbind can remove the listener
   * after the activity's field is nulled. llCenterView has no matching field on the activity.
   */
  private View btAddCarBlueView;
  private View btAddCarYellowView;
  private View btAddCarWhiteView;
  private View btAddCarGreenView;
  private View btAddCarBlackView;
  private View tvAddCarShowView;
  private View etAddCardPhoneView;
  private View etAddCardCodeView;
  private View tvGetCodeView;
  private View addCardBtOkView;
  private View llCenterView;

  @UiThread
  public TSXAddCardActivity_ViewBinding(TSXAddCardActivity target) {
    // With only the activity given, lookups start at the window's decor view, so setContentView
    // must already have run or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSXAddCardActivity_ViewBinding(final TSXAddCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has the wrong type, instead of leaving the field null.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.etAddCardNo = Utils.findRequiredViewAsType(source, R.id.et_add_card_no, "field 'etAddCardNo'", EditText.class);
    // Views that are both fields and click targets are found once, cast into the field, kept here
    // and given a listener. The description string names both uses so a lookup failure reports
    // either one.
    view = Utils.findRequiredView(source, R.id.bt_add_car_blue, "field 'btAddCarBlue' and method 'onViewClicked'");
    target.btAddCarBlue = Utils.castView(view, R.id.bt_add_car_blue, "field 'btAddCarBlue'", Button.class);
    btAddCarBlueView = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved on, across all such listeners, so a double tap results in one onViewClicked call. The
    // clicked view is passed through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_car_yellow, "field 'btAddCarYellow' and method 'onViewClicked'");
    target.btAddCarYellow = Utils.castView(view, R.id.bt_add_car_yellow, "field 'btAddCarYellow'", Button.class);
    btAddCarYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_car_white, "field 'btAddCarWhite' and method 'onViewClicked'");
    target.btAddCarWhite = Utils.castView(view, R.id.bt_add_car_white, "field 'btAddCarWhite'", Button.class);
    btAddCarWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_car_green, "field 'btAddCarGreen' and method 'onViewClicked'");
    target.btAddCarGreen = Utils.castView(view, R.id.bt_add_car_green, "field 'btAddCarGreen'", Button.class);
    btAddCarGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_car_black, "field 'btAddCarBlack' and method 'onViewClicked'");
    target.btAddCarBlack = Utils.castView(view, R.id.bt_add_car_black, "field 'btAddCarBlack'", Button.class);
    btAddCarBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are only looked up and cast. No reference is kept here
    // because there is nothing to detach later.
    target.gpvPlateNumber = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber, "field 'gpvPlateNumber'", GridPasswordView.class);
    target.gpvPlateNumber2 = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber2, "field 'gpvPlateNumber2'", GridPasswordView.class);
    target.llLicenseInputBoxesContent = Utils.findRequiredViewAsType(source, R.id.ll_license_input_boxes_content, "field 'llLicenseInputBoxesContent'", LinearLayout.class);
    target.checkCarType = Utils.findRequiredViewAsType(source, R.id.check_car_type, "field 'checkCarType'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_add_car_show, "field 'tvAddCarShow' and method 'onViewClicked'");
    target.tvAddCarShow = Utils.castView(view, R.id.tv_add_car_show, "field 'tvAddCarShow'", TextView.class);
    tvAddCarShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add_card_phone, "field 'etAddCardPhone' and method 'onViewClicked'");
    target.etAddCardPhone = Utils.castView(view, R.id.et_add_card_phone, "field 'etAddCardPhone'", EditText.class);
    etAddCardPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add_card_code, "field 'etAddCardCode' and method 'onViewClicked'");
    target.etAddCardCode = Utils.castView(view, R.id.et_add_card_code, "field 'etAddCardCode'", EditText.class);
    etAddCardCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card_bt_ok, "field 'addCardBtOk' and method 'onViewClicked'");
    target.addCardBtOk = Utils.castView(view, R.id.add_card_bt_ok, "field 'addCardBtOk'", Button.class);
    addCardBtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XKeyboardView.class);
    // ll_center has no field on the activity and only a click binding, so its description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.ll_center, "method 'onViewClicked'");
    llCenterView = view;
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
    TSXAddCardActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any code that touches them
    // after unbind gets a NullPointerException.
    target.actSDTitle = null;
    target.etAddCardNo = null;
    target.btAddCarBlue = null;
    target.btAddCarYellow = null;
    target.btAddCarWhite = null;
    target.btAddCarGreen = null;
    target.btAddCarBlack = null;
    target.gpvPlateNumber = null;
    target.gpvPlateNumber2 = null;
    target.llLicenseInputBoxesContent = null;
    target.checkCarType = null;
    target.tvAddCarShow = null;
    target.etAddCardPhone = null;
    target.etAddCardCode = null;
    target.tvGetCode = null;
    target.addCardBtOk = null;
    target.viewKeyboard = null;

    // Listeners are removed through the copies kept here, because the activity's fields are
    // already null. Afterwards these views no longer call back into the activity.
    btAddCarBlueView.setOnClickListener(null);
    btAddCarBlueView = null;
    btAddCarYellowView.setOnClickListener(null);
    btAddCarYellowView = null;
    btAddCarWhiteView.setOnClickListener(null);
    btAddCarWhiteView = null;
    btAddCarGreenView.setOnClickListener(null);
    btAddCarGreenView = null;
    btAddCarBlackView.setOnClickListener(null);
    btAddCarBlackView = null;
    tvAddCarShowView.setOnClickListener(null);
    tvAddCarShowView = null;
    etAddCardPhoneView.setOnClickListener(null);
    etAddCardPhoneView = null;
    etAddCardCodeView.setOnClickListener(null);
    etAddCardCodeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    addCardBtOkView.setOnClickListener(null);
    addCardBtOkView = null;
    llCenterView.setOnClickListener(null);
    llCenterView = null;
  }
}
