/*
 * Binds FeedBackDetailsActivity's title bar and five detail text views to the views in its layout,
 * and unbinds them. The single-argument constructor uses the activity's decor view as the root,
 * while the other looks up each id in the view it is given.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class FeedBackDetailsActivity_ViewBinding implements Unbinder {
  private FeedBackDetailsActivity target;

  @UiThread
  public FeedBackDetailsActivity_ViewBinding(FeedBackDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is required: a missing view, or a view of another type, throws with the field name in
   * the message before the activity can use any field.
   */
  @UiThread
  public FeedBackDetailsActivity_ViewBinding(FeedBackDetailsActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.feedBackDetailsTvDate = Utils.findRequiredViewAsType(source, R.id.feed_back_details_tv_date, "field 'feedBackDetailsTvDate'", TextView.class);
    target.feedBackDetailsTvStatus = Utils.findRequiredViewAsType(source, R.id.feed_back_details_tv_status, "field 'feedBackDetailsTvStatus'", TextView.class);
    target.feedBackDetailsTvType = Utils.findRequiredViewAsType(source, R.id.feed_back_details_tv_type, "field 'feedBackDetailsTvType'", TextView.class);
    target.feedBackDetailsTvContent = Utils.findRequiredViewAsType(source, R.id.feed_back_details_tv_content, "field 'feedBackDetailsTvContent'", TextView.class);
    target.feedBackDetailsTvResult = Utils.findRequiredViewAsType(source, R.id.feed_back_details_tv_result, "field 'feedBackDetailsTvResult'", TextView.class);
  }

  /**
   * The target is set to null before the fields, so calling unbind twice throws
   * IllegalStateException; subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedBackDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.feedBackDetailsTvDate = null;
    target.feedBackDetailsTvStatus = null;
    target.feedBackDetailsTvType = null;
    target.feedBackDetailsTvContent = null;
    target.feedBackDetailsTvResult = null;
  }
}
