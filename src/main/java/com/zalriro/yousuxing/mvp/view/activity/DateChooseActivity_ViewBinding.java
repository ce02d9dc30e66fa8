/*
 * Butterknife binder for DateChooseActivity. It fills the activity's fields with the cancel and
 * complete texts, the start and end time labels and lines, the date picker columns for year,
 * month, day, hour and minute with their labels, and the date container. The constructor does
 * every lookup at once against one root view. unbind clears the same fields and can run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.dateview.DatePickerView;

public class DateChooseActivity_ViewBinding implements Unbinder {
  private DateChooseActivity target;

  @UiThread
  public DateChooseActivity_ViewBinding(DateChooseActivity target) {
    // With no root given, the activity's decor view is searched, which covers its whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateChooseActivity_ViewBinding(DateChooseActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view is of another class. A missing
    // picker or label therefore stops binding here.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.yearPv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'yearPv'", DatePickerView.class);
    target.monthPv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'monthPv'", DatePickerView.class);
    target.dayPv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'dayPv'", DatePickerView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.day_text, "field 'dayText'", TextView.class);
    target.hourPv = Utils.findRequiredViewAsType(source, R.id.hour_pv, "field 'hourPv'", DatePickerView.class);
    target.hourText = Utils.findRequiredViewAsType(source, R.id.hour_text, "field 'hourText'", TextView.class);
    target.minutePv = Utils.findRequiredViewAsType(source, R.id.minute_pv, "field 'minutePv'", DatePickerView.class);
    target.minuteText = Utils.findRequiredViewAsType(source, R.id.minute_text, "field 'minuteText'", TextView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    // The two line views are fetched without a type cast, so any View class is accepted for them.
    target.tvStartLine = Utils.findRequiredView(source, R.id.tv_start_line, "field 'tvStartLine'");
    target.tvEndLine = Utils.findRequiredView(source, R.id.tv_end_line, "field 'tvEndLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DateChooseActivity target = this.target;
    // The target is read and cleared before the fields, so calling unbind twice throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound above, in the same order, so the activity stops referring to the
    // views.
    target.tvCancel = null;
    target.tvComplete = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.yearPv = null;
    target.monthPv = null;
    target.dayPv = null;
    target.dayText = null;
    target.hourPv = null;
    target.hourText = null;
    target.minutePv = null;
    target.minuteText = null;
    target.rlDate = null;
    target.tvStartLine = null;
    target.tvEndLine = null;
  }
}
