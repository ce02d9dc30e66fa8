/*
 * Binds order rows with an equipment picture chosen from the order type, a Bluetooth button shown
 * only for some orders, five text fields and the shared listener. The Bluetooth button opens
 * BltIssueActivity with the row's bean, separately from the row click listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.OrderListBean;
import com.zalriro.yousuxing.mvp.view.activity.BltIssueActivity;

import java.util.List;

public class OrderListAdapter extends CommonRecycleAdapter<OrderListBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public OrderListAdapter(Context context, List<OrderListBean> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_order_list);
        this.context = context;
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, final OrderListBean dataBean) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_equipment);
        // Order type 2 shows the iv_obu_equipment image and 3 shows the iv_tsx_card image. Any
        // other value shows ic_etc_equipment.
        if (dataBean.getOrderType() == 2) {
            imageView.setImageResource(R.mipmap.iv_obu_equipment);
        } else if (dataBean.getOrderType() == 3) {
            imageView.setImageResource(R.mipmap.iv_tsx_card);
        } else {
            imageView.setImageResource(R.mipmap.ic_etc_equipment);
        }
        // The button shows only when the bluetoothButton value is 2. It is set to VISIBLE or GONE
        // on every bind because rows are reused.
        if (dataBean != null && dataBean.getBluetoothButton() == 2) {
            holder.getView(R.id.tv_blt).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_blt).setVisibility(View.GONE);
        }
        // The listener is replaced on each bind and captures the current bean as the "orderBean"
        // extra, so a reused row never starts the activity with an older order.
        holder.getView(R.id.tv_blt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BltIssueActivity.class);
                intent.putExtra("orderBean", dataBean);
                context.startActivity(intent);
            }
        });
        holder.setText(R.id.tv_equipment_name, dataBean.getEtcDeviceName())
                .setText(R.id.tv_car_num, dataBean.getPlanNo())
                .setText(R.id.tv_time, dataBean.getCreateTimeStr())
                .setText(R.id.tv_type, dataBean.getProcessStatusDesc())
                .setText(R.id.tv_order_type, dataBean.getOrderTypeDesc())
                .setCommonClickListener(commonClickListener);
    }
}
