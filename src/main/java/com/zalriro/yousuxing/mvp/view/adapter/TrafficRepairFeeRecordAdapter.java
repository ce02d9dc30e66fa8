/*
 * Lists back-payment records in item_traffic_repair_record rows, each with a fixed label: the
 * vehicle, payment status name, fee in yuan, payment time and order number.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TrefficRepairFeeRecordBean;

import java.util.List;

public class TrafficRepairFeeRecordAdapter extends CommonRecycleAdapter<TrefficRepairFeeRecordBean> {

    /**
     * Null unless the three-argument constructor supplies it; the holder receives it on every
     * bind.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public TrafficRepairFeeRecordAdapter(Context context, List<TrefficRepairFeeRecordBean> datas) {
        super(context, datas, R.layout.item_traffic_repair_record);
    }

    public TrafficRepairFeeRecordAdapter(Context context, List<TrefficRepairFeeRecordBean> datas, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, datas, R.layout.item_traffic_repair_record);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, TrefficRepairFeeRecordBean bean) {
        // Each value is joined onto its label by string concatenation, so a null pay time or
        // record id shows as "null" after the label.
        holder.setText(R.id.tv_car_num, "欠费车辆：" + bean.getVehicleId())
                .setText(R.id.tv_state, bean.getPayStatusName())
                .setText(R.id.tv_money, bean.getFee() + "元")
                .setText(R.id.tv_time, "补缴时间：" + bean.getPayTime())
                .setText(R.id.tv_order_num, "订单编号：" + bean.getRecId())
                .setCommonClickListener(commonClickListener);

    }
}
