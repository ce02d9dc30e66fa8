/*
 * Lists return or cancel service orders, each row with apply id, status text, vehicle, apply time
 * and order type behind fixed labels; the status colour depends on the numeric order status.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderRecordBean;

import java.util.List;

public class ReturnCancelOrderRecordAdapter extends CommonRecycleAdapter<ReturnCancelOrderRecordBean> {
    /**
     * Set by both constructors; bindData needs it to read the primary colour resource.
     */
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;


    public ReturnCancelOrderRecordAdapter(Context context, List<ReturnCancelOrderRecordBean> list) {
        super(context, list, R.layout.item_return_cancel_order_record);
        this.context = context;
    }

    public ReturnCancelOrderRecordAdapter(Context context, List<ReturnCancelOrderRecordBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_return_cancel_order_record);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, ReturnCancelOrderRecordBean recordDetailBean) {

        // Order statuses above 2 are highlighted. Lower statuses get the layout's colour back, so
        // a recycled row does not keep the highlight.
        if(recordDetailBean.getOrderStatus()>2){
            // For example, status 3 gets colorPrimary while 2 gets the reset colour; the shown
            // text itself comes from getOrderStatusStr, not from the number.
            holder.setTextColor(R.id.tv_state,context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.resetTextColor(R.id.tv_state);
        }

        // Labels are joined to their values here; the listener passed on is null when the
        // two-argument constructor was used.
        holder.setText(R.id.tv_order_num, "服务单号："+recordDetailBean.getApplyId())
                .setText(R.id.tv_state, recordDetailBean.getOrderStatusStr())
                .setText(R.id.tv_car_num, "车牌号："+recordDetailBean.getVehicleId())
                .setText(R.id.tv_time, "申请时间："+recordDetailBean.getApplyTime())
                .setText(R.id.tv_order_type, "服务单类型："+recordDetailBean.getOrderType())
                .setCommonClickListener(commonClickListener);
    }

}
