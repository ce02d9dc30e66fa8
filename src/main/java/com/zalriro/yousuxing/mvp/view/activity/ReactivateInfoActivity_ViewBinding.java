/*
 * Connects the fifteen annotated view fields of ReactivateInfoActivity to views in its layout, and
 * releases them in unbind. The one-argument constructor searches under the window's decor view, so
 * the layout has to be set first. Every lookup is required: a missing id, or a view of another
 * class, throws at once with a message naming the field, instead of failing later in initView.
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
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReactivateInfoActivity_ViewBinding implements Unbinder {
  private ReactivateInfoActivity target;

  @UiThread
  public ReactivateInfoActivity_ViewBinding(ReactivateInfoActivity target) {
    // This delegates to the two-argument form with the decor view as the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReactivateInfoActivity_ViewBinding(ReactivateInfoActivity target, View source) {
    // The target is kept so that unbind can clear the fields of this same instance.
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvObuNo = Utils.findRequiredViewAsType(source, R.id.tv_obu_no, "field 'tvObuNo'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The remark row and its text are bound separately, so initView can hide the whole row while
    // tvRemake still gets its text.
    target.llRemake = Utils.findRequiredViewAsType(source, R.id.ll_remake, "field 'llRemake'", LinearLayout.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    // Both image views are bound as ImageView because initView loads them through Glide.
    target.ivFailure = Utils.findRequiredViewAsType(source, R.id.iv_failure, "field 'ivFailure'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The audit block and its two text fields are bound separately, since initView changes the
    // block's visibility and sets the fields' text.
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    // btCommit is bound as Button so initView can change its visibility and attach the click
    // listener.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReactivateInfoActivity target = this.target;
    // A second call to unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call fails the guard.
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them after unbind
    // throws a NullPointerException.
    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvObuNo = null;
    target.tvCardNo = null;
    target.tvReason = null;
    target.llRemake = null;
    target.tvRemake = null;
    target.ivFailure = null;
    target.ivHead = null;
    target.tvApplyTime = null;
    target.tvStatus = null;
    target.llCheck = null;
    target.tvCheckTime = null;
    target.tvReply = null;
    target.btCommit = null;
  }
}
