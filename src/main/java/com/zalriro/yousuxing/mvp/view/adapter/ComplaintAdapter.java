/*
 * Lists trade complaints, showing the entry and exit names, the creation time, the plate, a
 * dispute title and a resolve status. bindData fills the plain fields first, then sets the
 * visibility of the entry row, the title text and the status text with its colour from numeric
 * codes.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TradeComplaintBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.List;

public class ComplaintAdapter extends CommonRecycleAdapter<TradeComplaintBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    /**
     * Stored by both constructors but not read in bindData.
     */
    int drivingType;

    public ComplaintAdapter(Context context, List<TradeComplaintBean> list, int drivingType) {
        super(context, list, R.layout.item_complaint);
        this.drivingType = drivingType;
    }

    public ComplaintAdapter(Context context, List<TradeComplaintBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener, int drivingType) {
        super(context, list, R.layout.item_complaint);
        this.commonClickListener = commonClickListener;
        this.drivingType = drivingType;
    }

    @Override
    void bindData(CommonViewHolder holder, TradeComplaintBean bean) {
        holder
                .setText(R.id.tv_complaint_into, bean.getInName())
                .setText(R.id.tv_complaint_time, ADIWebUtils.timeStamp2Date(bean.getCreateTime() + "", null))
                .setText(R.id.tv_complaint_car_num, bean.getPlateNo())
                .setText(R.id.tv_complaint_out, bean.getOutName())
                .setCommonClickListener(commonClickListener);
        // Both branches set visibility, so a reused row shows the entry block only when its own
        // inName is non-null and non-empty.
        if (bean.getInName() != null && !"".equals(bean.getInName())){
            holder.setViewVisibility(R.id.ll_complaint_into,View.VISIBLE);
        }else {
            holder.setViewVisibility(R.id.ll_complaint_into,View.GONE);
        }
        // Only 1 and 2 have titles; any other value leaves tv_complaint_title untouched.
        if (bean.getDisputeType() == 1){
            holder.setText(R.id.tv_complaint_title,"计费错误");
        }else if (bean.getDisputeType() == 2){
            holder.setText(R.id.tv_complaint_title,"车牌被套");
        }
        // Statuses 0 and 1 show red text, and 2 shows blue text. Any other value changes neither
        // the text nor the colour.
        if (bean.getResolveStatus() == 0){
            holder.setText(R.id.tv_complaint_type,"待处理");
            holder.setTextStrColor(R.id.tv_complaint_type, "#eb3223");
        }else if (bean.getResolveStatus() == 1){
            holder.setText(R.id.tv_complaint_type,"处理中");
            holder.setTextStrColor(R.id.tv_complaint_type, "#eb3223");
        }else if (bean.getResolveStatus() == 2){
            holder.setText(R.id.tv_complaint_type,"已处理");
            holder.setTextStrColor(R.id.tv_complaint_type,  "#0099FF");
        }

    }
}
