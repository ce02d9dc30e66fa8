/*
 * Connects the nineteen views of OrderDetailActivity's layout to its fields when constructed, and
 * sets each back to null in unbind. The binding keeps the activity in target only until unbind,
 * which may be called once. Both lists cover the same fields, so none stays referenced after
 * clearing.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Searches from the window's decor view, so the activity must have set its content view
        // first, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when its id is absent or the
        // view is not of the requested class, so the layout must contain all nineteen ids.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvEquipmentType = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type, "field 'tvEquipmentType'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // ivEquipment is typed as ImageView because initOrderInfo sets its image resource by order
        // type.
        target.ivEquipment = Utils.findRequiredViewAsType(source, R.id.iv_equipment, "field 'ivEquipment'", ImageView.class);
        target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
        target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_express_code, "field 'tvExpressCode'", TextView.class);
        // tvCopy is looked up as a TextView, though the activity uses it as a clickable copy
        // button.
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvInstallWay = Utils.findRequiredViewAsType(source, R.id.tv_install_way, "field 'tvInstallWay'", TextView.class);
        // These three LinearLayout rows are the ones initOrderInfo shows or hides by order and
        // install type.
        target.llInstallWay = Utils.findRequiredViewAsType(source, R.id.ll_install_way, "field 'llInstallWay'", LinearLayout.class);
        target.llExpressCompany = Utils.findRequiredViewAsType(source, R.id.ll_express_company, "field 'llExpressCompany'", LinearLayout.class);
        target.llExpressCode = Utils.findRequiredViewAsType(source, R.id.ll_express_code, "field 'llExpressCode'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local so the field can be cleared first. A repeated unbind then sees
        // null and throws.
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field bound above, in the same order, so the activity holds no views after
        // unbinding.
        target.actSDTitle = null;
        target.tvName = null;
        target.tvPhoneNum = null;
        target.tvAddress = null;
        target.tvEquipmentType = null;
        target.tvState = null;
        target.ivEquipment = null;
        target.tvEquipmentName = null;
        target.tvCarNum = null;
        target.tvAmount = null;
        target.tvOrderCode = null;
        target.tvOrderTime = null;
        target.tvExpressCompany = null;
        target.tvExpressCode = null;
        target.tvCopy = null;
        target.tvInstallWay = null;
        target.llInstallWay = null;
        target.llExpressCompany = null;
        target.llExpressCode = null;
    }
}
