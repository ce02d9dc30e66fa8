/*
 * Binds IdNumActivity's views and click handlers by resource id. The constructor looks up each
 * required view and assigns it into the activity's fields. It routes clicks on the two card areas
 * and the submit button to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may be called only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class IdNumActivity_ViewBinding implements Unbinder {
  private IdNumActivity target;

  private View rlIdcardZmView;

  private View rlIdcardFmView;

  private View btCommitView;

  @UiThread
  public IdNumActivity_ViewBinding(IdNumActivity target) {
    // The single-argument form searches the whole window, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdNumActivity_ViewBinding(final IdNumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name appears in the error message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.ivIdcardZm = Utils.findRequiredViewAsType(source, R.id.iv_idcard_zm, "field 'ivIdcardZm'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // Views that also get a click handler are found untyped first, so the same view can be cast
    // into the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.rl_idcard_zm, "field 'rlIdcardZm' and method 'onViewClicked'");
    target.rlIdcardZm = Utils.castView(view, R.id.rl_idcard_zm, "field 'rlIdcardZm'", RelativeLayout.class);
    // The raw view is kept so unbind can remove its listener later.
    rlIdcardZmView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIdcardFm = Utils.findRequiredViewAsType(source, R.id.iv_idcard_fm, "field 'ivIdcardFm'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard_fm, "field 'rlIdcardFm' and method 'onViewClicked'");
    target.rlIdcardFm = Utils.castView(view, R.id.rl_idcard_fm, "field 'rlIdcardFm'", RelativeLayout.class);
    rlIdcardFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_idNum, "field 'tvIdNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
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
    IdNumActivity target = this.target;
    // A second unbind fails fast instead of working on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.ivIdcardZm = null;
    target.tvOne = null;
    target.rlIdcardZm = null;
    target.ivIdcardFm = null;
    target.tvTwo = null;
    target.rlIdcardFm = null;
    target.tvName = null;
    target.tvIdNum = null;
    target.btCommit = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    rlIdcardZmView.setOnClickListener(null);
    rlIdcardZmView = null;
    rlIdcardFmView.setOnClickListener(null);
    rlIdcardFmView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
