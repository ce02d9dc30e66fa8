/*
 * Shows each car with unpaid fees: its plate, the total owed, and the counts of ministry-level and
 * province-level recovery orders, each after a fixed label, plus the shared click listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.PayTrafficCarsBean;

import java.util.List;

public class TrafficMoneyCarsAdapter extends CommonRecycleAdapter<PayTrafficCarsBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public TrafficMoneyCarsAdapter(Context context, List<PayTrafficCarsBean> datas, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, datas, R.layout.item_traffic_money_cars);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, PayTrafficCarsBean bean) {
        // Values are joined onto the labels by string concatenation, so a total fee of 12.5 shows
        // after the ¥ sign as ¥12.5.
        holder.setText(R.id.tv_car_num, bean.getPlanNum())
                .setText(R.id.tv_money, "欠费金额：¥" + bean.getTotalFee())
                .setText(R.id.tv_ministryCnt, "部级追缴订单记录：" + bean.getMinistryCnt())
                .setText(R.id.tv_proviceCnt, "省级追缴订单记录：" + bean.getProviceCnt())
                .setCommonClickListener(commonClickListener);

    }
}
