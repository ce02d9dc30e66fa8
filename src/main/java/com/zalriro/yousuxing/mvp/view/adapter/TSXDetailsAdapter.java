/*
 * Binds trip records to rows that show an order-status label and one of two layouts. A trip whose
 * entry toll site differs from its exit site gets the full entry-to-exit layout with amount and
 * distance. Otherwise the compact layout shows the entry site and amount. Both branches set the
 * visibility of the same three views, so a reused row switches cleanly from one layout to the
 * other.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardListBean;

import java.util.List;

public class TSXDetailsAdapter extends CommonRecycleAdapter<TSXCardListBean> {

    private CommonViewHolder.onItemCommonClickListener onItemCommonClickListener;
    private  Context context;

    public TSXDetailsAdapter(Context context, List<TSXCardListBean> dates, CommonViewHolder.onItemCommonClickListener onItemCommonClickListener) {
        super(context, dates, R.layout.item_tsx_detials);
        this.onItemCommonClickListener = onItemCommonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, TSXCardListBean bean) {
        // Status codes map to labels: -1 in progress, 0 unpaid, 1 completed, 2 payment failed.
        // Other codes clear the label. The layout's colour is set back first, so a recycled row
        // does not keep the blue of a completed trip.
        holder.resetTextColor(R.id.item_tv_tsx_order_state);
        if(bean.getOrderStatus() == -1){
            holder.setText(R.id.item_tv_tsx_order_state, "正在进行中");
        }else if(bean.getOrderStatus() == 0){
            holder.setText(R.id.item_tv_tsx_order_state, "未支付");
        }else if(bean.getOrderStatus() == 1){
            holder.setText(R.id.item_tv_tsx_order_state, "已完成");
            // Only the completed status sets a colour, and the reset above undoes it for any other
            // status.
            holder.setTextColor(R.id.item_tv_tsx_order_state,Color.BLUE);
        }else if(bean.getOrderStatus() == 2){
            holder.setText(R.id.item_tv_tsx_order_state, "支付失败");
        }else {
            holder.setText(R.id.item_tv_tsx_order_state, "");
        }
        // A null entry name takes the compact branch, and so does a non-null one equal to the exit
        // name: entry "A" with exit "A" gives the compact layout.
        if (bean.getInTollsiteName() != null && !bean.getInTollsiteName().equals(bean.getOutTollsiteName())) {
            // Distance falls back to "0公里" when null, so the row never shows "null公里". In this
            // layout item_tv_tsx_end_time gets the entry name and item_tv_tsx_time gets the exit
            // name.
            holder
                    .setViewVisibility(R.id.item_tv_tsx_close, View.VISIBLE)
                    .setViewVisibility(R.id.item_tv_tsx_open, View.GONE)
                    .setViewVisibility(R.id.item_ll_tsx, View.VISIBLE)
                    .setText(R.id.item_tv_tsx_start, bean.getInTollsiteName())
                    .setText(R.id.item_tv_tsx_end, bean.getOutTollsiteName())
                    .setText(R.id.item_tv_tsx_cardnum, bean.getPlateNo())
                    .setText(R.id.item_tv_txs_money, bean.getAmountYuan() + "元")
                    .setText(R.id.item_tv_tsx_distance,
                            bean.getDistance() == null ? "0公里" : bean.getDistance() + "公里")
                    .setText(R.id.item_tv_tsx_end_time, bean.getInTollsiteName())
                    .setText(R.id.item_tv_tsx_time, bean.getOutTollsiteName())
                    .setCommonClickListener(onItemCommonClickListener);
        } else {
            // The compact layout reuses item_tv_tsx_end_time for the amount and item_tv_tsx_time
            // for the entry name; item_tv_trip_end also gets the entry name.
            holder
                    .setViewVisibility(R.id.item_tv_tsx_close, View.GONE)
                    .setViewVisibility(R.id.item_ll_tsx, View.GONE)
                    .setViewVisibility(R.id.item_tv_tsx_open, View.VISIBLE)
                    .setText(R.id.item_tv_tsx_cardnum, bean.getPlateNo())
                    .setText(R.id.item_tv_trip_end, bean.getInTollsiteName())
                    .setText(R.id.item_tv_tsx_end_time, bean.getAmountYuan() + "元")
                    .setText(R.id.item_tv_tsx_time, bean.getInTollsiteName())
                    .setCommonClickListener(onItemCommonClickListener);
        }
    }
}
