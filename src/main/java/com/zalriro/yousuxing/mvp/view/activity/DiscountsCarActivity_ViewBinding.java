/*
 * Connects a DiscountsCarActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's field. Ten of those views also get a click listener
 * that forwards the click to the activity's single onViewClicked method. The clickable views are
 * kept in this object's own fields so that unbind can detach their listeners later. The views must
 * already be in the window when binding runs, and unbind works once; a second call throws.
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

public class DiscountsCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private DiscountsCarActivity target;

  /**
   * Each ClickTarget field keeps one clickable view found in the constructor, so that unbind can
   * remove that view's listener.
   */
  private View czmClickTarget;

  private View ccmClickTarget;

  private View cwClickTarget;

  private View yszClickTarget;

  private View yhbClickTarget;

  private View yyzzClickTarget;

  private View wtsClickTarget;

  private View wts1ClickTarget;

  private View typeClickTarget;

  private View commitClickTarget;

  @UiThread
  public DiscountsCarActivity_ViewBinding(DiscountsCarActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountsCarActivity_ViewBinding(final DiscountsCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // Clickable views are found and cast in two steps because one View reference serves the
    // activity field, the listener and the click-target field.
    view = Utils.findRequiredView(source, R.id.iv_czm, "field 'ivCzm' and method 'onViewClicked'");
    target.ivCzm = Utils.castView(view, R.id.iv_czm, "field 'ivCzm'", ImageView.class);
    czmClickTarget = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread re-enables
    // it, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the ten listeners calls this same method with the clicked view, so
        // onViewClicked has to tell the sources apart by view id. The listener also holds target,
        // which keeps the activity reachable from the view until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ccm, "field 'ivCcm' and method 'onViewClicked'");
    target.ivCcm = Utils.castView(view, R.id.iv_ccm, "field 'ivCcm'", ImageView.class);
    ccmClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cw, "field 'ivCw' and method 'onViewClicked'");
    target.ivCw = Utils.castView(view, R.id.iv_cw, "field 'ivCw'", ImageView.class);
    cwClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ysz, "field 'ivYsz' and method 'onViewClicked'");
    target.ivYsz = Utils.castView(view, R.id.iv_ysz, "field 'ivYsz'", ImageView.class);
    yszClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yhb, "field 'ivYhb' and method 'onViewClicked'");
    target.ivYhb = Utils.castView(view, R.id.iv_yhb, "field 'ivYhb'", ImageView.class);
    yhbClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers such as llYyzz are bound without listeners, so unbind only has to null
    // their fields.
    target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    yyzzClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYhb = Utils.findRequiredViewAsType(source, R.id.ll_yhb, "field 'llYhb'", LinearLayout.class);
    target.llWts = Utils.findRequiredViewAsType(source, R.id.ll_wts, "field 'llWts'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wts, "field 'ivWts' and method 'onViewClicked'");
    target.ivWts = Utils.castView(view, R.id.iv_wts, "field 'ivWts'", ImageView.class);
    wtsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWts1 = Utils.findRequiredViewAsType(source, R.id.ll_wts1, "field 'llWts1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wts1, "field 'ivWts1' and method 'onViewClicked'");
    target.ivWts1 = Utils.castView(view, R.id.iv_wts1, "field 'ivWts1'", ImageView.class);
    wts1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    // tvType is a TextView but is wired for clicks the same way as the image views; castView
    // throws if the layout uses another view type for this id.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    typeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    commitClickTarget = view;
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
    DiscountsCarActivity target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above also trips on any later call, even if a step below throws.
    this.target = null;

    target.actSDTitle = null;
    target.ivCzm = null;
    target.ivCcm = null;
    target.ivCw = null;
    target.ivYsz = null;
    target.ivYhb = null;
    target.llYyzz = null;
    target.ivYyzz = null;
    target.llYhb = null;
    target.llWts = null;
    target.ivWts = null;
    target.llWts1 = null;
    target.ivWts1 = null;
    target.llType = null;
    target.tvType = null;
    target.btCommit = null;

    // Removing each listener drops that listener's reference to the activity, and nulling the
    // field afterward leaves this object holding no views.
    czmClickTarget.setOnClickListener(null);
    czmClickTarget = null;
    ccmClickTarget.setOnClickListener(null);
    ccmClickTarget = null;
    cwClickTarget.setOnClickListener(null);
    cwClickTarget = null;
    yszClickTarget.setOnClickListener(null);
    yszClickTarget = null;
    yhbClickTarget.setOnClickListener(null);
    yhbClickTarget = null;
    yyzzClickTarget.setOnClickListener(null);
    yyzzClickTarget = null;
    wtsClickTarget.setOnClickListener(null);
    wtsClickTarget = null;
    wts1ClickTarget.setOnClickListener(null);
    wts1ClickTarget = null;
    typeClickTarget.setOnClickListener(null);
    typeClickTarget = null;
    commitClickTarget.setOnClickListener(null);
    commitClickTarget = null;
  }
}
