/*
 * Lists paid repair-fee records in the work-order row layout shared with RepairFeeManageAdapter,
 * marking each row with the fixed state 已补缴.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeRecordBean;

import java.util.List;

/**
 * 补缴记录
 */

public class RepairFeeRecordAdapter extends CommonRecycleAdapter<RepairFeeRecordBean> {

    /**
     * Null when the two-argument constructor is used; it is still passed to every holder in
     * bindData.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public RepairFeeRecordAdapter(Context context, List<RepairFeeRecordBean> list) {
        super(context, list, R.layout.item_work_order);
    }

    public RepairFeeRecordAdapter(Context context, List<RepairFeeRecordBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_work_order);
        this.commonClickListener = commonClickListener;
    }


    @Override
    void bindData(CommonViewHolder holder, RepairFeeRecordBean data) {
        // Unlike RepairFeeManageAdapter, the time field here takes the exit time, and the state
        // text is the same constant for every row.
        holder.setText(R.id.tv_car_num, data.getVehicleId())
                .setText(R.id.tv_order_state, "已补缴")
                .setText(R.id.tv_en_station, data.getRealEnLaneId())
                .setText(R.id.tv_ex_station, data.getRealExLaneId())
                .setText(R.id.tv_time, data.getRealExTime())
                .setText(R.id.tv_car_state ,data.getAuditId())
                .setCommonClickListener(commonClickListener);
    }
}
