/*
 * Shows parking records with date, plate, minutes parked, fee and parking name, and shows the fee
 * a second time as the amount paid. No click listener is set.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ParkRecordBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.List;

public class ParkRecordAdapter extends CommonRecycleAdapter<ParkRecordBean> {

    public ParkRecordAdapter(Context context, List<ParkRecordBean> dataList) {
        super(context, dataList, R.layout.item_park_record);

    }
    @Override
    void bindData(CommonViewHolder holder, ParkRecordBean dataBean) {
        // The date comes from the 13 characters at indexes 10 to 22 of id, formatted by
        // timeStamp2Date as yyyy-MM-dd. The check that the length is over 22 keeps substring(10,
        // 23) in range.
        if (dataBean.id!=null&&dataBean.id.length()>22){
            holder.setText(R.id.tv_car_time, ADIWebUtils.timeStamp2Date(dataBean.id.substring(10,23)+"","yyyy-MM-dd"));
        }
        holder.setText(R.id.tv_car_num,dataBean.vehicleid)
                .setText(R.id.tv_park_time,dataBean.parkingtime+"分钟")
                .setText(R.id.tv_park_money,dataBean.fee+"元")
                .setText(R.id.tv_park_name,dataBean.parkName)
                .setText(R.id.tv_pay_money,"已支付:"+dataBean.fee+"元");

    }
}
