/*
 * Fills objection order rows. The plate number view takes a background and text colour chosen from
 * the plate colour code, and the state text is coloured from the numeric order status. Five text
 * fields and the shared click listener are then bound. Every branch sets both background and text
 * colour, so a recycled row never keeps the previous plate's look.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderRecordBean;

import java.util.List;

public class ObjectionOrderRecordAdapter extends CommonRecycleAdapter<ObjectionOrderRecordBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public ObjectionOrderRecordAdapter(Context context, List<ObjectionOrderRecordBean> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_objection_order_record);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, ObjectionOrderRecordBean dataBean) {
        // getPlateColor must not be null, since equals is called on it. Codes "4", "0" and "3"
        // each pick their own background, and only the blue one uses white text. Any other code
        // falls back to the yellow background with black text.
        if (dataBean.getPlateColor().equals("4")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_green);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        } else if (dataBean.getPlateColor().equals("0")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_blue);
            holder.setTextColor(R.id.tv_car_num, Color.WHITE);
        } else if (dataBean.getPlateColor().equals("3")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.drawable.shape_white);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        } else {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_yellow);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        }
        // Status 1 is shown green. Other statuses use the layout's original state text colour.
        if (dataBean.getOrderStatus()==1){
            holder.setTextStrColor(R.id.tv_state,"#24C940");
        } else {
            holder.resetTextColor(R.id.tv_state);
        }
        // tv_state gets the status name here, after its colour was chosen from the numeric status,
        // so the name and the colour come from two different fields of the bean.
        holder.setText(R.id.tv_code, dataBean.getObjectionOrderId())
                .setText(R.id.tv_state, dataBean.getOrderStatusName())
                .setText(R.id.tv_car_num, dataBean.getPlateNum())
                .setText(R.id.tv_time, dataBean.getInTime())
                .setText(R.id.tv_reason, dataBean.getDissentTypeName())
                .setCommonClickListener(commonClickListener);
    }
}
