/*
 * Connects ReissueEquipmentInfoActivity's view fields to the views in its layout and later
 * disconnects them. The constructor looks up each id under a root view and assigns the matching
 * field. unbind sets the same fields to null and releases the activity, after which a second
 * unbind call fails.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReissueEquipmentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ReissueEquipmentInfoActivity target;

  @UiThread
  public ReissueEquipmentInfoActivity_ViewBinding(ReissueEquipmentInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReissueEquipmentInfoActivity_ViewBinding(ReissueEquipmentInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here with a message
    // naming the field.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.btChangeCard = Utils.findRequiredViewAsType(source, R.id.bt_change_card, "field 'btChangeCard'", Button.class);
    target.btChangeQian = Utils.findRequiredViewAsType(source, R.id.bt_change_qian, "field 'btChangeQian'", Button.class);
    target.btChangeAll = Utils.findRequiredViewAsType(source, R.id.bt_change_all, "field 'btChangeAll'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReissueEquipmentInfoActivity target = this.target;
    // Guards against a second unbind. The target reference is cleared before the fields, so this
    // binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the view references, so the activity must not touch these fields
    // after unbind.
    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvEquipmentNum = null;
    target.tvCardNum = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvTel = null;
    target.llBtn = null;
    target.btChangeCard = null;
    target.btChangeQian = null;
    target.btChangeAll = null;
  }
}
