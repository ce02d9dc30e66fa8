/*
 * Connects UserTitleManageActivity's view fields to views in its layout and sends clicks on the
 * add button to onViewClicked. The single-argument constructor searches the activity window's
 * decor view, and the two-argument one accepts any root view. unbind undoes every assignment and
 * may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class UserTitleManageActivity_ViewBinding implements Unbinder {
  private UserTitleManageActivity target;

  /**
   * Kept so unbind can remove the click listener from this view after the activity's own field has
   * been cleared.
   */
  private View btAddTitleView;

  @UiThread
  public UserTitleManageActivity_ViewBinding(UserTitleManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTitleManageActivity_ViewBinding(final UserTitleManageActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; the quoted text only names the
    // field in the exception raised when it does not.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.rvTitleList = Utils.findRequiredViewAsType(source, R.id.rv_title_list, "field 'rvTitleList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_add_title, "field 'btAddTitle' and method 'onViewClicked'");
    target.btAddTitle = Utils.castView(view, R.id.bt_add_title, "field 'btAddTitle'", Button.class);
    btAddTitleView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so rapid taps do
    // not start several add screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTitleManageActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.rvTitleList = null;
    target.btAddTitle = null;

    btAddTitleView.setOnClickListener(null);
    btAddTitleView = null;
  }
}
