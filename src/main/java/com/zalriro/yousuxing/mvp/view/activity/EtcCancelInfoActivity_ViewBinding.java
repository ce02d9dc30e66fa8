/*
 * Binds ten view fields of EtcCancelInfoActivity (the title bar, eight text views and the confirm
 * button) by id, and clears them all on unbind. Every lookup goes through
 * Utils.findRequiredViewAsType, so a missing id, or a view of another class, stops construction
 * with an error that names the field. The two constructors differ only in the root they search:
 * the one-argument form uses the activity's decor view.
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

public class EtcCancelInfoActivity_ViewBinding implements Unbinder {
  private EtcCancelInfoActivity target;

  @UiThread
  public EtcCancelInfoActivity_ViewBinding(EtcCancelInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcCancelInfoActivity_ViewBinding(EtcCancelInfoActivity target, View source) {
    // Kept so that unbind can reach the same activity later and null its fields.
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcCancelInfoActivity target = this.target;
    // A binding can be cleared once only; a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be released while the activity object may still be
    // referenced elsewhere.
    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvEquipmentNum = null;
    target.tvCardNum = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvTel = null;
    target.btSure = null;
  }
}
