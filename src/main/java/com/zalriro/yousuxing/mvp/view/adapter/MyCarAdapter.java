/*
 * Shows cars in item_my_car rows with the plate number and the status name. The status is coloured
 * by whether it equals "正常".
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.CarListBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;

import java.util.List;

public class MyCarAdapter extends CommonRecycleAdapter<CarListBean> {

    private Context context;
    private onItemCommonClickListener commonClickListener;

    public MyCarAdapter(Context context, List<CarListBean> list) {
        super(context, list, R.layout.item_my_car);
        this.context = context;
    }

    public MyCarAdapter(Context context, List<CarListBean> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_my_car);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, CarListBean bean) {
        holder.setText(R.id.item_tv_car_num, bean.getPlateNo())
                .setText(R.id.item_tv_car_type, bean.getStatusName())
                .setCommonClickListener(commonClickListener);

        // The match is exact, with the literal first, so a null status name takes the else branch.
        // "正常" is drawn in "#0099FF" and anything else in "#eb3223". Both branches set a colour,
        // so reused rows are always recoloured.
        if ("正常".equals(bean.getStatusName())) {
            holder.setTextStrColor(R.id.item_tv_car_type, "#0099FF");
        } else {
            holder.setTextStrColor(R.id.item_tv_car_type, "#eb3223");
        }
    }
}
