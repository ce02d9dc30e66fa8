/*
 * Binds the choose dialog's views onto EtcTransactionChooseActivity fields and sends clicks on
 * view1 to view4 to its onViewClicked. ButterKnife.bind in the activity's onCreate reaches the
 * one-argument constructor, which searches the decor view. Every lookup throws if its id is
 * missing or its view is of the wrong class. unbind nulls all fields and detaches the four
 * listeners, and it may be called only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;

public class EtcTransactionChooseActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the bindings as already cleared.
   */
  private EtcTransactionChooseActivity target;

  /**
   * Held so unbind can remove the listeners after the activity's view1 to view4 fields are gone.
   */
  private View clickedView1;
  private View clickedView2;
  private View clickedView3;
  private View clickedView4;

  @UiThread
  public EtcTransactionChooseActivity_ViewBinding(EtcTransactionChooseActivity target) {
    // The decor view covers the whole window content, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcTransactionChooseActivity_ViewBinding(final EtcTransactionChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    // Plain View fields take the found view directly with no cast. The message names both the
    // field and the method, so a missing id shows both uses.
    view = Utils.findRequiredView(source, R.id.view1, "field 'view1' and method 'onViewClicked'");
    target.view1 = view;
    clickedView1 = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself on
    // the main thread, so a quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view2, "field 'view2' and method 'onViewClicked'");
    target.view2 = view;
    clickedView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view3, "field 'view3' and method 'onViewClicked'");
    target.view3 = view;
    clickedView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view4, "field 'view4' and method 'onViewClicked'");
    target.view4 = view;
    clickedView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIsRead = Utils.findRequiredViewAsType(source, R.id.ll_isRead, "field 'llIsRead'", LinearLayout.class);
    target.dialogTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_title, "field 'dialogTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcTransactionChooseActivity target = this.target;
    // Taking target into a local and nulling the field first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAgreement = null;
    target.tvSecond = null;
    target.tvPerson = null;
    target.tvCompany = null;
    target.rvMsg = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.llIsRead = null;
    target.dialogTvTitle = null;

    // Dropping the listeners releases their captured reference to the activity.
    clickedView1.setOnClickListener(null);
    clickedView1 = null;
    clickedView2.setOnClickListener(null);
    clickedView2 = null;
    clickedView3.setOnClickListener(null);
    clickedView3 = null;
    clickedView4.setOnClickListener(null);
    clickedView4 = null;
  }
}
