/*
 * Lists toll passages with a check icon taken from each item's select flag, the exit station, fee
 * and plate. A row with no entry station hides the entry part and shows the fee in the start-time
 * slot. A row with an entry station shows both stations, shortened, and both times.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyBean;

import java.util.List;

public class PassageMoneyAdapter extends CommonRecycleAdapter<PassageMoneyBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    /**
     * Unlike the three-argument constructor, this one leaves the click listener unset.
     */
    public PassageMoneyAdapter(Context context, List<PassageMoneyBean> dataList) {
        super(context, dataList, R.layout.item_passage_money);
    }

    public PassageMoneyAdapter(Context context, List<PassageMoneyBean> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_passage_money);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, PassageMoneyBean dataBean) {
        if (dataBean.getSelect()) {
            //已选择
            holder.setImageResource(R.id.item_invoice_trip_img, R.mipmap.ic_checked);
        } else {
            //未选择
            holder.setImageResource(R.id.item_invoice_trip_img, R.mipmap.ic_no_check);
        }
        // The exit station is first set in full, and the entry-station branch below overwrites it
        // with a shortened copy.
        holder.setText(R.id.item_tv_trip_end, dataBean.getExitStation())
                .setText(R.id.item_tv_trip_money, dataBean.getFee() + "元")
                .setText(R.id.item_tv_trip_num, dataBean.getPlateNum())
                .setCommonClickListener(commonClickListener);
        // TextUtils.isEmpty treats null and "" alike, so both take this branch, and the exit
        // station then stays at full length.
        if (TextUtils.isEmpty(dataBean.getEntryStation())) {
            holder.setViewVisibility(R.id.item_tv_trip_start, View.GONE)
                    .setViewVisibility(R.id.item_ll_trip, View.GONE)
                    .setText(R.id.item_tv_trip_start_time, dataBean.getFee() + "元")
                    .setText(R.id.item_tv_trip_end_time, dataBean.getExitTime());
        } else {
            String startStr = dataBean.getEntryStation();
            String endStr = dataBean.getExitStation();
            // A name longer than four characters keeps its first four characters plus "...", so a
            // six-character name becomes four characters and "...". Names of four characters or
            // fewer stay unchanged.
            if (startStr.length() > 4) {
                startStr = startStr.substring(0, 4) + "...";
            }
            if (endStr.length() > 4) {
                endStr = endStr.substring(0, 4) + "...";
            }
            // The views are made visible again here because a recycled row may have been hidden by
            // the empty-entry branch.
            holder.setText(R.id.item_tv_trip_start, startStr)
                    .setText(R.id.item_tv_trip_end, endStr)
                    .setText(R.id.item_tv_trip_start_time, dataBean.getEntryTime())
                    .setText(R.id.item_tv_trip_end_time, dataBean.getExitTime())
                    .setViewVisibility(R.id.item_tv_trip_start, View.VISIBLE)
                    .setViewVisibility(R.id.item_ll_trip, View.VISIBLE)
                    .setViewVisibility(R.id.item_tv_trip_start_time, View.VISIBLE);
        }
    }
}
