/*
 * Binds the views of AddCarActivity's layout into the activity's fields and gives ten of them
 * click listeners that all call the activity's single onViewClicked handler. The constructor does
 * every lookup in one pass, so it must run after the activity's content view exists. The clickable
 * views are also kept in this object's own fields so that unbind can later remove their listeners.
 * The activity field is the only state that tells a live binding from a cleared one, and unbind
 * may be called once per binding.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.jungly.gridpasswordview.GridPasswordView;

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means the binding is live; unbind sets it to null first, so a second unbind call
   * fails fast.
   */
  private AddCarActivity activity;

  /**
   * Kept as a plain View only so unbind can detach the listener put on it. The activity's typed
   * Button field is nulled separately.
   */
  private View blueButton;

  private View yellowButton;

  private View whiteButton;

  private View greenButton;

  private View blackButton;

  /**
   * Has the same teardown role for the plate text view, which is both a bound TextView field and a
   * click target.
   */
  private View showView;

  private View okButton;

  /**
   * This and the next two fields hold the three clickable RelativeLayout rows zb, fb and car,
   * again kept only for listener teardown.
   */
  private View zbLayout;

  private View fbLayout;

  private View carLayout;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Searches the whole window through the decor view. If setContentView has not run yet, the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType does the lookup and the cast in one call, and is used for views that
    // get no click handler.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    View blueView = Utils.findRequiredView(source, R.id.bt_add_car_blue, "field 'btAddCarBlue' and method 'onViewClicked'");
    target.btAddCarBlue = Utils.castView(blueView, R.id.bt_add_car_blue, "field 'btAddCarBlue'", Button.class);
    blueButton = blueView;
    // All ten click targets forward to the same onViewClicked, which must tell them apart by view
    // id. The anonymous listener captures target, so each view keeps a reference to the activity
    // until unbind clears it.
    blueView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View yellowView = Utils.findRequiredView(source, R.id.bt_add_car_yellow, "field 'btAddCarYellow' and method 'onViewClicked'");
    target.btAddCarYellow = Utils.castView(yellowView, R.id.bt_add_car_yellow, "field 'btAddCarYellow'", Button.class);
    yellowButton = yellowView;
    yellowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View whiteView = Utils.findRequiredView(source, R.id.bt_add_car_white, "field 'btAddCarWhite' and method 'onViewClicked'");
    target.btAddCarWhite = Utils.castView(whiteView, R.id.bt_add_car_white, "field 'btAddCarWhite'", Button.class);
    whiteButton = whiteView;
    whiteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View greenView = Utils.findRequiredView(source, R.id.bt_add_car_green, "field 'btAddCarGreen' and method 'onViewClicked'");
    target.btAddCarGreen = Utils.castView(greenView, R.id.bt_add_car_green, "field 'btAddCarGreen'", Button.class);
    greenButton = greenView;
    greenView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View blackView = Utils.findRequiredView(source, R.id.bt_add_car_black, "field 'btAddCarBlack' and method 'onViewClicked'");
    target.btAddCarBlack = Utils.castView(blackView, R.id.bt_add_car_black, "field 'btAddCarBlack'", Button.class);
    blackButton = blackView;
    blackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This layout, the checkbox and the image and text views are bound without listeners. Any
    // interaction with them is the activity's own business.
    target.llLicenseInputBoxesContent = Utils.findRequiredViewAsType(source, R.id.ll_license_input_boxes_content, "field 'llLicenseInputBoxesContent'", LinearLayout.class);
    target.checkCarType = Utils.findRequiredViewAsType(source, R.id.check_car_type, "field 'checkCarType'", CheckBox.class);
    View showTextView = Utils.findRequiredView(source, R.id.tv_add_car_show, "field 'tvAddCarShow' and method 'onViewClicked'");
    target.tvAddCarShow = Utils.castView(showTextView, R.id.tv_add_car_show, "field 'tvAddCarShow'", TextView.class);
    showView = showTextView;
    showTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View okView = Utils.findRequiredView(source, R.id.add_car_bt_ok, "field 'addCarBtOk' and method 'onViewClicked'");
    target.addCarBtOk = Utils.castView(okView, R.id.add_car_bt_ok, "field 'addCarBtOk'", Button.class);
    okButton = okView;
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addCarIvZb = Utils.findRequiredViewAsType(source, R.id.add_car_iv_zb, "field 'addCarIvZb'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    View zbView = Utils.findRequiredView(source, R.id.add_car_rl_zb, "field 'addCarRlZb' and method 'onViewClicked'");
    target.addCarRlZb = Utils.castView(zbView, R.id.add_car_rl_zb, "field 'addCarRlZb'", RelativeLayout.class);
    zbLayout = zbView;
    zbView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addCarIvFb = Utils.findRequiredViewAsType(source, R.id.add_car_iv_fb, "field 'addCarIvFb'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    View fbView = Utils.findRequiredView(source, R.id.add_car_rl_fb, "field 'addCarRlFb' and method 'onViewClicked'");
    target.addCarRlFb = Utils.castView(fbView, R.id.add_car_rl_fb, "field 'addCarRlFb'", RelativeLayout.class);
    fbLayout = fbView;
    fbView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addCarIvCar = Utils.findRequiredViewAsType(source, R.id.add_car_iv_car, "field 'addCarIvCar'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    View carView = Utils.findRequiredView(source, R.id.add_car_rl_car, "field 'addCarRlCar' and method 'onViewClicked'");
    target.addCarRlCar = Utils.castView(carView, R.id.add_car_rl_car, "field 'addCarRlCar'", RelativeLayout.class);
    carLayout = carView;
    carView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two plate grids and the custom keyboard are bound here but left unwired. The activity
    // sets up their input handling itself.
    target.gpvPlateNumber = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber, "field 'gpvPlateNumber'", GridPasswordView.class);
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XKeyboardView.class);
    target.gpvPlateNumber2 = Utils.findRequiredViewAsType(source, R.id.gpvPlateNumber2, "field 'gpvPlateNumber2'", GridPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.activity;
    // Reading the activity field first and then clearing it makes unbind a one-shot operation: a
    // repeat call throws instead of dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Clearing every bound field stops the activity from holding views of a layout that is no
    // longer in use.
    target.actSDTitle = null;
    target.btAddCarBlue = null;
    target.btAddCarYellow = null;
    target.btAddCarWhite = null;
    target.btAddCarGreen = null;
    target.btAddCarBlack = null;
    target.llLicenseInputBoxesContent = null;
    target.checkCarType = null;
    target.tvAddCarShow = null;
    target.addCarBtOk = null;
    target.addCarIvZb = null;
    target.tvOne = null;
    target.addCarRlZb = null;
    target.addCarIvFb = null;
    target.tvTwo = null;
    target.addCarRlFb = null;
    target.addCarIvCar = null;
    target.tvThree = null;
    target.addCarRlCar = null;
    target.gpvPlateNumber = null;
    target.viewKeyboard = null;
    target.gpvPlateNumber2 = null;

    // Removing the listeners matters because each one captures target. Nulling both the listener
    // and the stored view breaks the reference chain from the views back to the activity.
    blueButton.setOnClickListener(null);
    blueButton = null;
    yellowButton.setOnClickListener(null);
    yellowButton = null;
    whiteButton.setOnClickListener(null);
    whiteButton = null;
    greenButton.setOnClickListener(null);
    greenButton = null;
    blackButton.setOnClickListener(null);
    blackButton = null;
    showView.setOnClickListener(null);
    showView = null;
    okButton.setOnClickListener(null);
    okButton = null;
    zbLayout.setOnClickListener(null);
    zbLayout = null;
    fbLayout.setOnClickListener(null);
    fbLayout = null;
    carLayout.setOnClickListener(null);
    carLayout = null;
  }
}
