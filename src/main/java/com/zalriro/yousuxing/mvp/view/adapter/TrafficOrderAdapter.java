/*
 * Binds monthly toll records to item_traffic_order rows with a check mark, trip details and fee.
 * The check icon appears only for type 1 records and mirrors getSelect(). Tapping the fee opens
 * TrafficOrderDetailActivity for that record. Because bindData reads the select flag fresh on each
 * bind, a change of selection shows only after the bean's flag is updated and the row is bound
 * again.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.zalriro.yousuxing.mvp.view.activity.TrafficOrderDetailActivity;

import java.util.List;

public class TrafficOrderAdapter extends CommonRecycleAdapter<TrafficOrderBean.MonthListBean.MonthRecordListBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public TrafficOrderAdapter(Context context, List<TrafficOrderBean.MonthListBean.MonthRecordListBean> datas) {
        super(context, datas, R.layout.item_traffic_order);
        this.context = context;
    }

    public TrafficOrderAdapter(Context context, List<TrafficOrderBean.MonthListBean.MonthRecordListBean> datas, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, datas, R.layout.item_traffic_order);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, final TrafficOrderBean.MonthListBean.MonthRecordListBean bean) {
        // Any type other than 1 hides the check icon, though its image is still set below.
        if (bean.getType() != 1) {
            holder.getView(R.id.iv_check).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_check).setVisibility(View.VISIBLE);
        }
        if (bean.getSelect()) {
            holder.setImageResource(R.id.iv_check, R.mipmap.ic_checked);
        } else {
            holder.setImageResource(R.id.iv_check, R.mipmap.ic_no_check);
        }
        // A new listener replaces the old one on each bind, so a reused row opens the record it
        // currently shows; the bean is final so the inner class can capture it.
        holder.getView(R.id.tv_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TrafficOrderDetailActivity.class);
                // Passing the bean as an extra needs it to be Serializable or Parcelable.
                intent.putExtra("bean", bean);
                intent.putExtra("isPay", false);
                context.startActivity(intent);
            }
        });
        holder.setText(R.id.tv_title, bean.getRecordTitle())
                .setText(R.id.tv_en_station, bean.getEntryStationName())
                .setText(R.id.tv_ex_station, bean.getExitStationName())
                .setText(R.id.tv_en_time, bean.getEntryTransTime())
                .setText(R.id.tv_ex_time, bean.getExitTransTime())
                .setText(R.id.tv_money, bean.getFee() + "元")
                .setText(R.id.tv_cause, bean.getRecoveredAbnormalTypeName())
                .setCommonClickListener(commonClickListener);

    }
}
