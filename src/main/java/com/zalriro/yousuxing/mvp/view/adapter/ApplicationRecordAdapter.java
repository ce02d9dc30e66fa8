/*
 * Shows one business application per row: application id, processing status text, plate number,
 * type text and application time, with the same click listener set on every row.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordBean;

import java.util.List;

/**
 * 业务申请记录
 */
public class ApplicationRecordAdapter extends CommonRecycleAdapter<ApplicationRecordBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    /**
     * The listener is required here; the adapter has no constructor without one.
     */
    public ApplicationRecordAdapter(Context context, List<ApplicationRecordBean> data,
                                    CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, data, R.layout.item_application_record);
        this.context = context;
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, ApplicationRecordBean data) {
        // Each getter maps one-to-one onto a text view, and the values are shown as returned
        // without formatting.
        holder.setText(R.id.tv_service_num, data.getApplyId())
                .setText(R.id.tv_service_status, data.getProcessStatusDesc())
                .setText(R.id.tv_car_num, data.getPlateNum())
                .setText(R.id.tv_service_type, data.getTypeDesc())
                .setText(R.id.tv_time, data.getApplyTimeStr())
                .setCommonClickListener(commonClickListener);
    }
}
