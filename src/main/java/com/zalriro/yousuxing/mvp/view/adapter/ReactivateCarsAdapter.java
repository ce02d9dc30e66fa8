/*
 * Shows vehicles as a plate number whose background and text colour follow the vehicle colour
 * code. The two constructors differ: one stores jumpType and leaves the listener unset, and the
 * other stores the listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;

import java.util.List;

public class ReactivateCarsAdapter extends CommonRecycleAdapter<ReactivateCarsBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;
    private int jumpType;

    public ReactivateCarsAdapter(Context context, List<ReactivateCarsBean> dataList, int jumpType) {
        super(context, dataList, R.layout.item_reactivate_cars);
        this.context = context;
        this.jumpType = jumpType;
    }

    public ReactivateCarsAdapter(Context context, List<ReactivateCarsBean> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_reactivate_cars);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, ReactivateCarsBean dataBean) {
        // getVehColorId must not be null, since equals is called on it. Codes "4", "0" and "3" map
        // to the green, blue and white plate images, and anything else gets yellow. Only blue uses
        // white text. Every branch sets both background and text colour, so recycled rows are
        // fully overwritten.
        if (dataBean.getVehColorId().equals("4")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_green);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        } else if (dataBean.getVehColorId().equals("0")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_blue);
            holder.setTextColor(R.id.tv_car_num, Color.WHITE);
        } else if (dataBean.getVehColorId().equals("3")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_white);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        } else {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_yellow);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        }
        holder.setText(R.id.tv_car_num, dataBean.getVehicleNo())
                .setCommonClickListener(commonClickListener);
    }
}
