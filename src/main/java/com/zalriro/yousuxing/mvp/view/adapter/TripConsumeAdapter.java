/*
 * Binds consumption trip beans into item_trip_consume rows through the shared recycler base:
 * plate, shortened entry and exit station names, entry and exit times and the fee string. The fee
 * is shown exactly as the bean formats it, with no unit added.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TripConsumeBean;

import java.util.List;

public class TripConsumeAdapter extends CommonRecycleAdapter<TripConsumeBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public TripConsumeAdapter(Context context, List<TripConsumeBean> list) {
        super(context, list, R.layout.item_trip_consume);
    }

    public TripConsumeAdapter(Context context, List<TripConsumeBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_trip_consume);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, TripConsumeBean tripRecordBean) {
        String enStName = tripRecordBean.getEntryStation();
        String exStName = tripRecordBean.getExitStation();
        // A null name passes through untouched. A name over six characters keeps its first six
        // plus "...", so an eight-character name becomes six characters and an ellipsis. A name of
        // six or fewer is shown as is.
        if (enStName != null && enStName.length() > 6) {
            enStName = enStName.substring(0, 6) + "...";
        }
        if (exStName != null && exStName.length() > 6) {
            exStName = exStName.substring(0, 6) + "...";
        }

        holder.setText(R.id.item_tv_trip_num,tripRecordBean.getPlateNum())
                .setText(R.id.item_tv_trip_start,enStName)
                .setText(R.id.item_tv_trip_end,exStName)
                .setText(R.id.tv_in_time,tripRecordBean.getEntryTime())
                .setText(R.id.tv_out_time,tripRecordBean.getExitTime())
                .setText(R.id.item_tv_trip_money,tripRecordBean.getFeeYuan());
    }
}
