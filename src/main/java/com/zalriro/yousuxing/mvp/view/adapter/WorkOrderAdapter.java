/*
 * Binds objection work-order beans into item_work_order rows through the shared recycler base.
 * Each row shows the vehicle id, status name, real entry and exit stations, entry time and dissent
 * type name.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderListBean;

import java.util.List;

public class WorkOrderAdapter extends CommonRecycleAdapter<ObjectionOrderListBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public WorkOrderAdapter(Context context, List<ObjectionOrderListBean> list) {
        super(context, list, R.layout.item_work_order);
    }

    public WorkOrderAdapter(Context context, List<ObjectionOrderListBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_work_order);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, ObjectionOrderListBean objectionOrderListBean) {
        // All six fields come straight from the bean with no formatting or null substitution. The
        // listener attached here is the one from the three-argument constructor.
        holder.setText(R.id.tv_car_num,objectionOrderListBean.getVehicleId())
                .setText(R.id.tv_order_state,objectionOrderListBean.getStatusName())
                .setText(R.id.tv_en_station,objectionOrderListBean.getRealEnStation())
                .setText(R.id.tv_ex_station,objectionOrderListBean.getRealExStation())
                .setText(R.id.tv_time,objectionOrderListBean.getInTime())
                .setText(R.id.tv_car_state,objectionOrderListBean.getDissentTypeName())
                .setCommonClickListener(commonClickListener);

    }
}
