/*
 * Binds the ETC transaction screen's views onto EtcTransactionActivity fields using ButterKnife's
 * lookup helpers, and routes clicks on six of them to the activity's onViewClicked. The
 * one-argument constructor searches the activity's decor view, so it works only after the layout
 * has been set. The two-argument constructor does the lookups and wires the listeners. References
 * to the clickable views are also kept here, because unbind must both null the activity's fields
 * and detach those listeners. After one unbind the object is spent, and a second call throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class EtcTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private EtcTransactionActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views to clear their
   * listeners after it has nulled target.btEtcBlue and the rest.
   */
  private View btEtcBlueView;
  private View btEtcYellowView;
  private View btEtcWhiteView;
  private View btEtcGreenView;
  private View tvEtcShowView;
  private View btEtcTransactionView;

  @UiThread
  public EtcTransactionActivity_ViewBinding(EtcTransactionActivity target) {
    // Delegates with the window's decor view as the search root, which holds the whole content
    // layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcTransactionActivity_ViewBinding(final EtcTransactionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if the
    // id is absent from source or the view is not of the given class.
    target.etcSDTitle = Utils.findRequiredViewAsType(source, R.id.etc_SDTitle, "field 'etcSDTitle'", SDSimpleTitleView.class);
    // A view that both fills a field and takes a click is looked up once as a plain View, cast for
    // the field, and remembered here for unbind. The message names both uses, so a missing id
    // reports which binding failed.
    view = Utils.findRequiredView(source, R.id.bt_etc_blue, "field 'btEtcBlue' and method 'onViewClicked'");
    target.btEtcBlue = Utils.castView(view, R.id.bt_etc_blue, "field 'btEtcBlue'", Button.class);
    btEtcBlueView = view;
    // DebouncingOnClickListener drops a second click that lands before it re-enables itself on the
    // main thread, so a fast double tap reaches onViewClicked once. All six listeners share that
    // one handler and pass the clicked view on.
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
    view = Utils.findRequiredView(source, R.id.bt_etc_white, "field 'btEtcWhite' and method 'onViewClicked'");
    target.btEtcWhite = Utils.castView(view, R.id.bt_etc_white, "field 'btEtcWhite'", Button.class);
    btEtcWhiteView = view;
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
    // These lookups take no listener, so nothing is stored besides the activity field.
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
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.imgMarketing = Utils.findRequiredViewAsType(source, R.id.img_marketing, "field 'imgMarketing'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcTransactionActivity target = this.target;
    // Reading target into a local and clearing the field first means a second unbind fails here
    // instead of nulling fields twice.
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
    target.btEtcTransaction = null;
    target.viewKeyboard = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.imgMarketing = null;

    // The listeners are cleared so the views no longer hold the anonymous listeners, which capture
    // the activity through target.
    btEtcBlueView.setOnClickListener(null);
    btEtcBlueView = null;
    btEtcYellowView.setOnClickListener(null);
    btEtcYellowView = null;
    btEtcWhiteView.setOnClickListener(null);
    btEtcWhiteView = null;
    btEtcGreenView.setOnClickListener(null);
    btEtcGreenView = null;
    tvEtcShowView.setOnClickListener(null);
    tvEtcShowView = null;
    btEtcTransactionView.setOnClickListener(null);
    btEtcTransactionView = null;
  }
}
