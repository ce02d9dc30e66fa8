/*
 * Lists return-premium records with exit time, refund status name, and entry and exit station.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReturnPremiumBean;

import java.util.List;

public class ReturnPremiumRecordAdapter extends CommonRecycleAdapter<ReturnPremiumBean> {

    /**
     * Null when built with the two-argument constructor; it is forwarded to every holder in
     * bindData.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public ReturnPremiumRecordAdapter(Context context, List<ReturnPremiumBean> list) {
        super(context, list, R.layout.item_return_premium_record);
    }

    public ReturnPremiumRecordAdapter(Context context, List<ReturnPremiumBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_return_premium_record);
        this.commonClickListener = commonClickListener;
    }


    @Override
    void bindData(CommonViewHolder holder, ReturnPremiumBean data) {
        // The exit time, not an apply time, fills tv_time; values are shown as given, and the item
        // click listener is attached last in the chain.
        holder.setText(R.id.tv_time, data.getExitTime())
                .setText(R.id.tv_status, data.getRefundStatusName())
                .setText(R.id.tv_en_station, data.getEntryStationName())
                .setText(R.id.tv_ex_station, data.getExitStationName())
                .setCommonClickListener(commonClickListener);
    }
}
