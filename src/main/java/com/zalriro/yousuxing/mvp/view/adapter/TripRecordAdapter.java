/*
 * Binds trip record beans into item_trip_record rows through the shared recycler base. It sets the
 * times, stations, fee and plate, attaches the optional click listener given at construction, and
 * shows a marker image for one discount type.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordBean;

import java.util.List;

public class TripRecordAdapter extends CommonRecycleAdapter<TripRecordBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public TripRecordAdapter(Context context, List<TripRecordBean> list) {
        super(context, list, R.layout.item_trip_record);
    }

    public TripRecordAdapter(Context context, List<TripRecordBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_trip_record);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, TripRecordBean tripRecordBean) {

        holder.setText(R.id.tv_trip_time, tripRecordBean.getEntryTime())
                .setText(R.id.tv_out_time, tripRecordBean.getExitTime())
                .setText(R.id.item_tv_trip_start, tripRecordBean.getEnStName())
                .setText(R.id.item_tv_trip_end, tripRecordBean.getExStName())
                .setText(R.id.item_tv_trip_money, tripRecordBean.getTripFeeYuanStr() == null ? "0" : tripRecordBean.getTripFeeYuanStr())
                .setText(R.id.item_tv_trip_num, tripRecordBean.getPlateNum())
                .setCommonClickListener(commonClickListener);

        // isEmpty rejects null and "" before equals is called. Only discount type "9" shows
        // img_month. Both branches set the visibility, so a recycled row cannot keep the marker
        // from an earlier record.
        if (!TextUtils.isEmpty(tripRecordBean.getDiscountType())
                && tripRecordBean.getDiscountType().equals("9")) {
            holder.getView(R.id.img_month).setVisibility(View.VISIBLE);
       }else{
            holder.getView(R.id.img_month).setVisibility(View.GONE);
        }
    }
}
