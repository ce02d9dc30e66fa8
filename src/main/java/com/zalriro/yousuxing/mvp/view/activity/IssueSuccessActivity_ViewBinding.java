/*
 * Binds the nine views of an IssueSuccessActivity into its fields and clears them on unbind. The
 * one-argument constructor searches the activity's whole window through the decor view; the
 * two-argument one does the lookups, each required and cast to the field's type. After unbind the
 * stored activity is null and any further unbind throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class IssueSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private IssueSuccessActivity target;

  @UiThread
  public IssueSuccessActivity_ViewBinding(IssueSuccessActivity target) {
    // The content view must already be set when this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueSuccessActivity_ViewBinding(IssueSuccessActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, naming the quoted field, so layout and
    // fields must be kept in step.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvObuNum = Utils.findRequiredViewAsType(source, R.id.tv_obu_num, "field 'tvObuNum'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueSuccessActivity target = this.target;
    // Repeated unbind calls fail here, since the first call cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object stays reachable.
    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvCarColor = null;
    target.tvCarType = null;
    target.tvCardNum = null;
    target.tvObuNum = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.btBack = null;
  }
}
