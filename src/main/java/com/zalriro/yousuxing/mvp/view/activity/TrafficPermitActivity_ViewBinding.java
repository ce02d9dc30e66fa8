/*
 * Connects TrafficPermitActivity's @BindView fields to the views of a view tree and disconnects
 * them again. ButterKnife.bind(activity) finds this class by its _ViewBinding name and calls the
 * one-argument constructor. That constructor looks each id up under the window's decor view and
 * assigns the result to the matching activity field, and unbind clears all those fields. The class
 * sets no listeners, because the activity wires its clicks itself in initView.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TrafficPermitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings that were already cleared.
   */
  private TrafficPermitActivity target;

  @UiThread
  public TrafficPermitActivity_ViewBinding(TrafficPermitActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window,
    // which is why bind must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficPermitActivity_ViewBinding(TrafficPermitActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, and the quoted text names the field in that message. Because the lookups run in order,
    // one missing view stops every later field from being set.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.rlGetPermit = Utils.findRequiredViewAsType(source, R.id.rl_get_permit, "field 'rlGetPermit'", RelativeLayout.class);
    target.tvCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_code_num, "field 'tvCodeNum'", TextView.class);
    target.tvUnitGrant = Utils.findRequiredViewAsType(source, R.id.tv_unit_grant, "field 'tvUnitGrant'", TextView.class);
    target.tvTransportUnit = Utils.findRequiredViewAsType(source, R.id.tv_transport_unit, "field 'tvTransportUnit'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvValidityDate = Utils.findRequiredViewAsType(source, R.id.tv_validity_date, "field 'tvValidityDate'", TextView.class);
    target.ivPermitState = Utils.findRequiredViewAsType(source, R.id.iv_permit_state, "field 'ivPermitState'", ImageView.class);
    target.rlPermitZm = Utils.findRequiredViewAsType(source, R.id.rl_permit_zm, "field 'rlPermitZm'", RelativeLayout.class);
    target.tvTransportType = Utils.findRequiredViewAsType(source, R.id.tv_transport_type, "field 'tvTransportType'", TextView.class);
    target.tvUnitPhone = Utils.findRequiredViewAsType(source, R.id.tv_unit_phone, "field 'tvUnitPhone'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_car_weight, "field 'tvCarWeight'", TextView.class);
    target.tvAxleNum = Utils.findRequiredViewAsType(source, R.id.tv_axle_num, "field 'tvAxleNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivPermitStateYsx = Utils.findRequiredViewAsType(source, R.id.iv_permit_state_ysx, "field 'ivPermitStateYsx'", ImageView.class);
    target.rlPermitBm = Utils.findRequiredViewAsType(source, R.id.rl_permit_bm, "field 'rlPermitBm'", RelativeLayout.class);
    target.ivTurnZm = Utils.findRequiredViewAsType(source, R.id.iv_turn_zm, "field 'ivTurnZm'", ImageView.class);
    target.ivTurnBm = Utils.findRequiredViewAsType(source, R.id.iv_turn_bm, "field 'ivTurnBm'", ImageView.class);
    target.tvUnitGetPermit = Utils.findRequiredViewAsType(source, R.id.tv_unit_get_permit, "field 'tvUnitGetPermit'", TextView.class);
    target.tvUnitPermit = Utils.findRequiredViewAsType(source, R.id.tv_unit_permit, "field 'tvUnitPermit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first and a second unbind detected.
    TrafficPermitActivity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.actSDTitle = null;
    target.rlGetPermit = null;
    target.tvCodeNum = null;
    target.tvUnitGrant = null;
    target.tvTransportUnit = null;
    target.tvCarNum = null;
    target.tvValidityDate = null;
    target.ivPermitState = null;
    target.rlPermitZm = null;
    target.tvTransportType = null;
    target.tvUnitPhone = null;
    target.tvDriverPhone = null;
    target.tvCarWeight = null;
    target.tvAxleNum = null;
    target.tvRemark = null;
    target.ivPermitStateYsx = null;
    target.rlPermitBm = null;
    target.ivTurnZm = null;
    target.ivTurnBm = null;
    target.tvUnitGetPermit = null;
    target.tvUnitPermit = null;
  }
}
