/*
 * Shows order rows in item_order with car number, amount, station name, order number and time.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.OrderBean;

import java.util.List;

public class OrderAdapter extends CommonRecycleAdapter<OrderBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    /**
     * Leaves the click listener unset, so rows bound through this constructor pass a null listener
     * to setCommonClickListener.
     */
    public OrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList, R.layout.item_order);
    }

    /**
     * Uses the same layout as the two-argument constructor, but every row gets this listener.
     */
    public OrderAdapter(Context context, List<OrderBean> dataList, CommonViewHolder.onItemCommonClickListener listener) {
        super(context, dataList, R.layout.item_order);
        this.commonClickListener = listener;
    }

    @Override
    void bindData(CommonViewHolder holder, OrderBean dataBean) {
        // Each getter's value goes straight into its view, with no formatting or null handling.
        holder.setText(R.id.tv_order_car_num, dataBean.getCarNum())
                .setText(R.id.tv_order_money, dataBean.getOrderMoney())
                .setText(R.id.tv_order_station, dataBean.getStationName())
                .setText(R.id.tv_order_num, dataBean.getOrderNum())
                .setText(R.id.tv_order_time, dataBean.getTime())
                .setCommonClickListener(commonClickListener);
    }
}
