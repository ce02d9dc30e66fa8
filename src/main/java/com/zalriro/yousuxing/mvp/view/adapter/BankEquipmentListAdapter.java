/*
 * Lists peripheral-device orders by status, order time and plate number, and always hides the
 * money field that the shared row layout contains.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.BankEquipmentListBean;

import java.util.List;

/**
 * etc  ---  外设申请记录
 */
public class BankEquipmentListAdapter extends CommonRecycleAdapter<BankEquipmentListBean> {

    public BankEquipmentListAdapter(Context context, List<BankEquipmentListBean> data) {
        super(context, data, R.layout.item_etc_application);
    }

    @Override
    void bindData(CommonViewHolder holder, BankEquipmentListBean data) {
        // The layout is shared with rows that show an amount, so it is hidden here on every bind.
        holder.getView(R.id.tv_money).setVisibility(View.GONE);
        // Only status "0" and "1" set a label; any other status leaves tv_type with whatever text
        // it already holds.
        if (data.getStatus().equals("0")) {
            holder.setText(R.id.tv_type, "待发货");
        } else if (data.getStatus().equals("1")) {
            holder.setText(R.id.tv_type, "已发货");
        }
        // The order time is shown exactly as returned.
        holder.setText(R.id.tv_time, data.getOrderTime());
        // Plates holding an underscore lose their last two characters, for example "ABC123_1"
        // becomes "ABC123". Other plates show as they are.
        if (data.getPlateNo().contains("_")
                && data.getPlateNo().length() > 2) {
            holder.setText(R.id.tv_car_num, data.getPlateNo().substring(0, data.getPlateNo().length() - 2));
        } else {
            holder.setText(R.id.tv_car_num, data.getPlateNo());
        }
    }
}
