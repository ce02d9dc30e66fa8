/*
 * Shows toll records read-only in the same item_traffic_order layout as the selectable list,
 * hiding the check icon on every row and leaving out the abnormal-type cause.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;

import java.util.List;

public class TrafficOrderDetailAdapter extends CommonRecycleAdapter<TrafficOrderBean.MonthListBean.MonthRecordListBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public TrafficOrderDetailAdapter(Context context, List<TrafficOrderBean.MonthListBean.MonthRecordListBean> datas) {
        super(context, datas, R.layout.item_traffic_order);
    }

    public TrafficOrderDetailAdapter(Context context, List<TrafficOrderBean.MonthListBean.MonthRecordListBean> datas, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, datas, R.layout.item_traffic_order);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, TrafficOrderBean.MonthListBean.MonthRecordListBean bean) {
        // Hidden on every row, because the shared layout carries the check icon and nothing here
        // selects records.
        holder.getView(R.id.iv_check).setVisibility(View.GONE);
        // tv_cause is never set here, so it keeps the layout's own content; the fee shows with a
        // yuan suffix, so 20 shows as "20元".
        holder.setText(R.id.tv_title, bean.getRecordTitle())
                .setText(R.id.tv_en_station, bean.getEntryStationName())
                .setText(R.id.tv_ex_station, bean.getExitStationName())
                .setText(R.id.tv_en_time, bean.getEntryTransTime())
                .setText(R.id.tv_ex_time, bean.getExitTransTime())
                .setText(R.id.tv_money, bean.getFee() + "元")
                .setCommonClickListener(commonClickListener);

    }
}
