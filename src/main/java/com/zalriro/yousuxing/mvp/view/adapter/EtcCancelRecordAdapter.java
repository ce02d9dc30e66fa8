/*
 * Renders ETC cancellation service records in item_reactivate_progress rows. Each row gets a fixed
 * order-type label, labelled id, status, plate and creation time. Status 5 is highlighted in the
 * primary colour.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordBean;

import java.util.List;

public class EtcCancelRecordAdapter extends CommonRecycleAdapter<EtcCancelRecordBean.PageBean.RecordsBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;
    /**
     * This constructor stores no click listener, so bindData passes null to
     * setCommonClickListener.
     */
    public EtcCancelRecordAdapter(Context context, List<EtcCancelRecordBean.PageBean.RecordsBean> list) {
        super(context, list,R.layout.item_reactivate_progress);
        this.context=context;
    }
    public EtcCancelRecordAdapter(Context context, List<EtcCancelRecordBean.PageBean.RecordsBean> list,CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list,R.layout.item_reactivate_progress);
        this.commonClickListener=commonClickListener;
        this.context=context;
    }

    @Override
    void bindData(CommonViewHolder holder, EtcCancelRecordBean.PageBean.RecordsBean o) {
        // Status 5 paints the state text in the primary colour; other statuses get the layout's
        // colour back, so a recycled row does not keep the highlight.
        if(o.getStatus()==5){
            // Reads the colour resource through the Context stored at construction.
            holder.setTextColor(R.id.tv_state,context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.resetTextColor(R.id.tv_state);
        }
        // Every row gets the same fixed order-type label, whatever the record holds.
        holder.setText(R.id.tv_order_type,"服务单类型：ETC注销");
        // Each value is joined to a label prefix by string concatenation, so a null field appears
        // as the text "null".
        holder.setText(R.id.tv_order_num,"服务单号："+o.getId())
                .setText(R.id.tv_state,o.getStatusName())
                .setText(R.id.tv_car_num,"车牌号："+o.getVehicleNo())
                .setText(R.id.tv_time,"申请时间："+o.getCreatTime())
                .setCommonClickListener(commonClickListener);

    }
}
