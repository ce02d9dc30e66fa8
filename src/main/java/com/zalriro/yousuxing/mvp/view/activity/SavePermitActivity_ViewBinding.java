/*
 * Looks up each view of a SavePermitActivity layout by id and assigns it to the matching activity
 * field. unbind later nulls those fields. No listeners are attached here; the activity wires its
 * download button itself. Every lookup throws if its id is missing or the view has the wrong type,
 * so the layout must contain all twenty-one ids. unbind may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class SavePermitActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind; null means the bindings are
   * gone.
   */
  private SavePermitActivity target;

  @UiThread
  public SavePermitActivity_ViewBinding(SavePermitActivity target) {
    // Searching from the window's decor view reaches every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePermitActivity_ViewBinding(SavePermitActivity target, View source) {
    // The target is stored before the lookups so unbind can reach the same activity later.
    this.target = target;

    // A failed lookup throws immediately, leaving the fields after it unassigned.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_code_num, "field 'tvCodeNum'", TextView.class);
    target.tvUnitGrant = Utils.findRequiredViewAsType(source, R.id.tv_unit_grant, "field 'tvUnitGrant'", TextView.class);
    target.tvTransportUnit = Utils.findRequiredViewAsType(source, R.id.tv_transport_unit, "field 'tvTransportUnit'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvValidityDate = Utils.findRequiredViewAsType(source, R.id.tv_validity_date, "field 'tvValidityDate'", TextView.class);
    target.tvUnitPermit = Utils.findRequiredViewAsType(source, R.id.tv_unit_permit, "field 'tvUnitPermit'", TextView.class);
    // The two permit state image views bound here are the targets of the activity's Glide loads.
    target.ivPermitState = Utils.findRequiredViewAsType(source, R.id.iv_permit_state, "field 'ivPermitState'", ImageView.class);
    target.ivTurnZm = Utils.findRequiredViewAsType(source, R.id.iv_turn_zm, "field 'ivTurnZm'", ImageView.class);
    target.rlPermitZm = Utils.findRequiredViewAsType(source, R.id.rl_permit_zm, "field 'rlPermitZm'", RelativeLayout.class);
    target.tvTransportType = Utils.findRequiredViewAsType(source, R.id.tv_transport_type, "field 'tvTransportType'", TextView.class);
    target.tvUnitPhone = Utils.findRequiredViewAsType(source, R.id.tv_unit_phone, "field 'tvUnitPhone'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_car_weight, "field 'tvCarWeight'", TextView.class);
    target.tvAxleNum = Utils.findRequiredViewAsType(source, R.id.tv_axle_num, "field 'tvAxleNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivPermitStateYsx = Utils.findRequiredViewAsType(source, R.id.iv_permit_state_ysx, "field 'ivPermitStateYsx'", ImageView.class);
    target.ivTurnBm = Utils.findRequiredViewAsType(source, R.id.iv_turn_bm, "field 'ivTurnBm'", ImageView.class);
    target.rlPermitBm = Utils.findRequiredViewAsType(source, R.id.rl_permit_bm, "field 'rlPermitBm'", RelativeLayout.class);
    // The download button is bound as a plain field; its click listener is set in the activity's
    // initView.
    target.btDownload = Utils.findRequiredViewAsType(source, R.id.bt_download, "field 'btDownload'", Button.class);
    // llSave is the area the activity captures and saves as an image.
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavePermitActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    // Nulling each field lets the activity let go of its views once unbound.
    target.actSDTitle = null;
    target.tvCodeNum = null;
    target.tvUnitGrant = null;
    target.tvTransportUnit = null;
    target.tvCarNum = null;
    target.tvValidityDate = null;
    target.tvUnitPermit = null;
    target.ivPermitState = null;
    target.ivTurnZm = null;
    target.rlPermitZm = null;
    target.tvTransportType = null;
    target.tvUnitPhone = null;
    target.tvDriverPhone = null;
    target.tvCarWeight = null;
    target.tvAxleNum = null;
    target.tvRemark = null;
    target.ivPermitStateYsx = null;
    target.ivTurnBm = null;
    target.rlPermitBm = null;
    target.btDownload = null;
    target.llSave = null;
  }
}
