/*
 * Connects ChangeEquipmentInfoActivity's bound fields to the views of its layout and releases them
 * again. The constructors look up each view by id under a root view and store it in the matching
 * field. unbind clears the target and every field, and may run only once.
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

public class ChangeEquipmentInfoActivity_ViewBinding implements Unbinder {
    private ChangeEquipmentInfoActivity target;

    @UiThread
    public ChangeEquipmentInfoActivity_ViewBinding(ChangeEquipmentInfoActivity target) {
        // With no root given, the search starts at the activity window's decor view, so it covers
        // the whole content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeEquipmentInfoActivity_ViewBinding(ChangeEquipmentInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class; the field-name string is used in that error message.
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
        ChangeEquipmentInfoActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes this binding unusable before the view fields are released.
        this.target = null;

        // Nulling each field means the activity no longer refers to its views after unbinding.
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
