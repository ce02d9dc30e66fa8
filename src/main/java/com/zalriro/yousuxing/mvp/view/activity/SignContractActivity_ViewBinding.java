/*
 * Wires the four annotated fields of SignContractActivity to views found under a root view, and
 * routes clicks on the signing row and on the next button to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the fields and both
 * listeners; it works once only, because a second call finds no target and throws
 * IllegalStateException.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class SignContractActivity_ViewBinding implements Unbinder {
  private SignContractActivity target;

  /**
   * Kept so unbind can detach this view's click listener even after the target's field is cleared.
   */
  private View rlSignContractView;

  private View btNextView;

  @UiThread
  public SignContractActivity_ViewBinding(SignContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignContractActivity_ViewBinding(final SignContractActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvQyzt = Utils.findRequiredViewAsType(source, R.id.tv_qyzt, "field 'tvQyzt'", TextView.class);
    // The view is looked up once and cast separately, so the same instance serves as both the
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.rl_sign_contract, "field 'rlSignContract' and method 'onViewClicked'");
    target.rlSignContract = Utils.castView(view, R.id.rl_sign_contract, "field 'rlSignContract'", RelativeLayout.class);
    rlSignContractView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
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
    SignContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvQyzt = null;
    target.rlSignContract = null;
    target.btNext = null;

    // Removing the listeners means the views no longer reference the activity through these
    // anonymous classes.
    rlSignContractView.setOnClickListener(null);
    rlSignContractView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
