/*
 * Fills the fourteen view fields of an ObjectionOrderDetailActivity from its layout and sets them
 * all back to null in unbind. No click listeners are attached, so unbinding only clears fields.
 * Every lookup is required: a missing view, or one of the wrong class, fails with an exception
 * naming the field. unbind throws if called a second time.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ObjectionOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. A null value means the bindings were
   * already cleared.
   */
  private ObjectionOrderDetailActivity target;

  @UiThread
  public ObjectionOrderDetailActivity_ViewBinding(ObjectionOrderDetailActivity target) {
    // The decor view is the search root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionOrderDetailActivity_ViewBinding(ObjectionOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each call throws if the id is missing or the view is not of the given class. The quoted text
    // identifies the field in that error.
    target.etcSDTitle = Utils.findRequiredViewAsType(source, R.id.etc_SDTitle, "field 'etcSDTitle'", SDSimpleTitleView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvObjectionName = Utils.findRequiredViewAsType(source, R.id.tv_objection_name, "field 'tvObjectionName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRelevanceNum = Utils.findRequiredViewAsType(source, R.id.tv_relevance_num, "field 'tvRelevanceNum'", TextView.class);
    target.tvObjectionType = Utils.findRequiredViewAsType(source, R.id.tv_objection_type, "field 'tvObjectionType'", TextView.class);
    target.tvObjectionDetail = Utils.findRequiredViewAsType(source, R.id.tv_objection_detail, "field 'tvObjectionDetail'", TextView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.llDisposeDetail = Utils.findRequiredViewAsType(source, R.id.ll_dispose_detail, "field 'llDisposeDetail'", LinearLayout.class);
    target.tvOrderResult = Utils.findRequiredViewAsType(source, R.id.tv_order_result, "field 'tvOrderResult'", TextView.class);
    target.tvDisposeResult = Utils.findRequiredViewAsType(source, R.id.tv_dispose_result, "field 'tvDisposeResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled first. Any later unbind call then fails the
    // check below.
    ObjectionOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity holds no view references once unbinding is done.
    target.etcSDTitle = null;
    target.tvOrderNum = null;
    target.tvState = null;
    target.tvCarNum = null;
    target.tvObjectionName = null;
    target.tvPhoneNum = null;
    target.tvTime = null;
    target.tvRelevanceNum = null;
    target.tvObjectionType = null;
    target.tvObjectionDetail = null;
    target.imageList = null;
    target.llDisposeDetail = null;
    target.tvOrderResult = null;
    target.tvDisposeResult = null;
  }
}
