/*
 * Lists repair-fee entries in the work-order row layout, filling in vehicle, entry and exit lane,
 * entry time and audit id, and clearing the state text.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeListBean;

import java.util.List;

public class RepairFeeManageAdapter extends CommonRecycleAdapter<RepairFeeListBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public RepairFeeManageAdapter(Context context, List<RepairFeeListBean> list) {
        super(context, list, R.layout.item_work_order);
    }

    public RepairFeeManageAdapter(Context context, List<RepairFeeListBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_work_order);
        this.commonClickListener = commonClickListener;
    }


    @Override
    void bindData(CommonViewHolder holder, RepairFeeListBean data) {
        // tv_order_state is set to an empty string on every bind, so a recycled row shows no
        // state; RepairFeeRecordAdapter fills the same layout with a fixed state, and with the
        // exit time in place of the entry time.
        holder.setText(R.id.tv_car_num, data.getVehicleId())
                .setText(R.id.tv_order_state, "")
                .setText(R.id.tv_en_station, data.getRealEnLaneId())
                .setText(R.id.tv_ex_station, data.getRealExLaneId())
                .setText(R.id.tv_time, data.getRealEnTime())
                .setText(R.id.tv_car_state ,data.getAuditId())
                .setCommonClickListener(commonClickListener);
    }
}
