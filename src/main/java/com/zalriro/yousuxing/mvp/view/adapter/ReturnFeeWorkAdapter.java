/*
 * Lists return-fee work orders with order id, refund status text, entry and exit station,
 * transaction type name, apply time and refund fee, plus an optional click listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeWorkBean;

import java.util.List;

/**
 * 费用返还工单
 */

public class ReturnFeeWorkAdapter extends CommonRecycleAdapter<ReturnFeeWorkBean> {

    /**
     * Stays null with the two-argument constructor; bindData hands it to each holder either way.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public ReturnFeeWorkAdapter(Context context, List<ReturnFeeWorkBean> list) {
        super(context, list, R.layout.item_return_fee_work);
    }

    public ReturnFeeWorkAdapter(Context context, List<ReturnFeeWorkBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_return_fee_work);
        this.commonClickListener = commonClickListener;
    }


    @Override
    void bindData(CommonViewHolder holder, ReturnFeeWorkBean data) {
        // All seven values go in unchanged, with no labels or formatting; the call chain works
        // because each setter returns the holder.
        holder.setText(R.id.tv_work_num, data.getWorkOrderId())
                .setText(R.id.tv_state, data.getRefundStatusStr())
                .setText(R.id.tv_en, data.getEntryStationName())
                .setText(R.id.tv_ex, data.getExitStationName())
                .setText(R.id.tv_channel, data.getTransTypeName())
                .setText(R.id.tv_time, data.getApplyTime())
                .setText(R.id.tv_money, data.getRefundFee())
                .setCommonClickListener(commonClickListener);
    }
}
