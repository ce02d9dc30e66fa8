/*
 * Connects CarInfoActivity's annotated view fields to the inflated layout and clears them again.
 * The constructor looks up each id in a source view, either the window's decor view or a view
 * passed in, and assigns the result straight into the activity's package-visible fields. unbind
 * sets every one of those fields back to null and may run only once. The ids and types mirror the
 * @BindView annotations in CarInfoActivity, so adding a bound view there means adding a matching
 * lookup and a matching reset here.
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

public class CarInfoActivity_ViewBinding implements Unbinder {
  private CarInfoActivity target;

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    // The decor view holds the content only after setContentView, so binding earlier would fail
    // the required-view lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view has another type; the
    // quoted field name is used only in that error message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvEquipmentCode = Utils.findRequiredViewAsType(source, R.id.tv_equipment_code, "field 'tvEquipmentCode'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.btChangeCard = Utils.findRequiredViewAsType(source, R.id.bt_change_card, "field 'btChangeCard'", Button.class);
    target.btChangeQian = Utils.findRequiredViewAsType(source, R.id.bt_change_qian, "field 'btChangeQian'", Button.class);
    target.btChangeAll = Utils.findRequiredViewAsType(source, R.id.bt_change_all, "field 'btChangeAll'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvEquipmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_equipment_status, "field 'tvEquipmentStatus'", TextView.class);
    target.tvCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_card_status, "field 'tvCardStatus'", TextView.class);
    target.btUnbind = Utils.findRequiredViewAsType(source, R.id.bt_unbind, "field 'btUnbind'", Button.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvRegisterChannel = Utils.findRequiredViewAsType(source, R.id.tv_register_channel, "field 'tvRegisterChannel'", TextView.class);
    target.btChangePhone = Utils.findRequiredViewAsType(source, R.id.bt_change_phone, "field 'btChangePhone'", Button.class);
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivNotice1 = Utils.findRequiredViewAsType(source, R.id.iv_notice1, "field 'ivNotice1'", ImageView.class);
    target.tvEtcType = Utils.findRequiredViewAsType(source, R.id.tv_etc_type, "field 'tvEtcType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference first, so a later unbind call hits the check above.
    this.target = null;

    // Clearing the activity's fields releases the view references; any use of these fields after
    // unbind finds null.
    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvEquipmentCode = null;
    target.tvCardNum = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.btChangeCard = null;
    target.btChangeQian = null;
    target.btChangeAll = null;
    target.llBtn = null;
    target.tvEquipmentStatus = null;
    target.tvCardStatus = null;
    target.btUnbind = null;
    target.tvCarColor = null;
    target.tvCarType = null;
    target.tvPhoneNum = null;
    target.tvRegisterChannel = null;
    target.btChangePhone = null;
    target.ivNotice = null;
    target.ll = null;
    target.ivNotice1 = null;
    target.tvEtcType = null;
  }
}
