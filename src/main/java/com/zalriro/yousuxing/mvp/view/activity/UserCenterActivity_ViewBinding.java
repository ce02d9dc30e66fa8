/*
 * Looks up the title view and five SDSimpleSetItemView rows of UserCenterActivity inside a root
 * view and stores them in the activity's fields. Each row also gets a debouncing click listener
 * that forwards to the activity's single onViewClicked handler. The rows are kept in this object's
 * own fields so unbind can detach those listeners later. The constructor must run after the
 * activity's layout exists, and unbind may be called once only, since a second call throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings are already cleared.
   */
  private UserCenterActivity target;
  /**
   * These five fields keep the clickable rows reachable after unbind has nulled the activity's
   * fields, so their listeners can still be removed.
   */
  private View view7f090276;
  private View view7f090277;
  private View view7f090278;
  private View view7f090275;
  private View view7f090274;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Searches the whole window's decor view, so the content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // Lookup and cast are split here because the same view is needed again below to attach a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage' and method 'onViewClicked'");
    target.ivUserImage = Utils.castView(view, R.id.iv_user_image, "field 'ivUserImage'", SDSimpleSetItemView.class);
    view7f090276 = view;
    // The debouncing listener turns rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows share this handler, so onViewClicked must tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_name, "field 'ivUserName' and method 'onViewClicked'");
    target.ivUserName = Utils.castView(view, R.id.iv_user_name, "field 'ivUserName'", SDSimpleSetItemView.class);
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_phone, "field 'ivUserPhone' and method 'onViewClicked'");
    target.ivUserPhone = Utils.castView(view, R.id.iv_user_phone, "field 'ivUserPhone'", SDSimpleSetItemView.class);
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_idnum, "field 'ivUserIdnum' and method 'onViewClicked'");
    target.ivUserIdnum = Utils.castView(view, R.id.iv_user_idnum, "field 'ivUserIdnum'", SDSimpleSetItemView.class);
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_email, "field 'ivUserEmail' and method 'onViewClicked'");
    target.ivUserEmail = Utils.castView(view, R.id.iv_user_email, "field 'ivUserEmail'", SDSimpleSetItemView.class);
    view7f090274 = view;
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
    UserCenterActivity target = this.target;
    // Makes unbind one-shot: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.ivUserImage = null;
    target.ivUserName = null;
    target.ivUserPhone = null;
    target.ivUserIdnum = null;
    target.ivUserEmail = null;

    // Each anonymous listener captures the activity, so clearing it stops the rows from keeping a
    // finished activity reachable.
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
  }
}
