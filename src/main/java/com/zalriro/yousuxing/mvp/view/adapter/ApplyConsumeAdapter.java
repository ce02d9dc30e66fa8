/*
 * Shows consumption records per row: transaction type, place, time and amount, with an optional
 * shared click listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ApplyConsumeBean;

import java.util.List;

public class ApplyConsumeAdapter extends CommonRecycleAdapter<ApplyConsumeBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    /**
     * Leaves the click listener null, and that null is passed to every row in bindData.
     */
    public ApplyConsumeAdapter(Context context, List<ApplyConsumeBean> data) {
        super(context, data, R.layout.item_apply_consume);
    }

    public ApplyConsumeAdapter(Context context, List<ApplyConsumeBean> data,
                               CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, data, R.layout.item_apply_consume);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, ApplyConsumeBean data) {
        holder.setText(R.id.tv_apply, data.getDateType())
                .setText(R.id.tv_address, data.getDealPlace())
                .setText(R.id.tv_time, data.getDealTime())
                .setText(R.id.tv_money, "" + data.getDealAmount())
                .setCommonClickListener(commonClickListener);
    }
}
