/*
 * Finds each of the twelve views RepairFeeRecordDetailActivity marks with @BindView and stores it
 * in the matching field, and unbind nulls them again. The one-argument constructor uses the
 * activity's window decor view as the search root, and both constructors are marked to run on the
 * UI thread. After unbind this object holds no reference to the activity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RepairFeeRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, which is how a repeated
   * unbind is detected.
   */
  private RepairFeeRecordDetailActivity target;

  @UiThread
  public RepairFeeRecordDetailActivity_ViewBinding(RepairFeeRecordDetailActivity target) {
    // The activity calls ButterKnife.bind after setContentView, so the decor view searched here
    // already contains the layout's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairFeeRecordDetailActivity_ViewBinding(RepairFeeRecordDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvEntranceTollbooth = Utils.findRequiredViewAsType(source, R.id.tv_entrance_tollbooth, "field 'tvEntranceTollbooth'", TextView.class);
    target.tvEntranceTime = Utils.findRequiredViewAsType(source, R.id.tv_entrance_time, "field 'tvEntranceTime'", TextView.class);
    target.tvExitTollbooth = Utils.findRequiredViewAsType(source, R.id.tv_exit_tollbooth, "field 'tvExitTollbooth'", TextView.class);
    target.tvExitTime = Utils.findRequiredViewAsType(source, R.id.tv_exit_time, "field 'tvExitTime'", TextView.class);
    target.tvOweMoney = Utils.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tvOweMoney'", TextView.class);
    target.llEvidence = Utils.findRequiredViewAsType(source, R.id.ll_evidence, "field 'llEvidence'", LinearLayout.class);
    target.tvRepairMoney = Utils.findRequiredViewAsType(source, R.id.tv_repair_money, "field 'tvRepairMoney'", TextView.class);
    target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'tvRepairTime'", TextView.class);
    target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFeeRecordDetailActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the view references held by the activity.
    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvEntranceTollbooth = null;
    target.tvEntranceTime = null;
    target.tvExitTollbooth = null;
    target.tvExitTime = null;
    target.tvOweMoney = null;
    target.llEvidence = null;
    target.tvRepairMoney = null;
    target.tvRepairTime = null;
    target.tvPayChannel = null;
    target.tvSerialNumber = null;
  }
}
