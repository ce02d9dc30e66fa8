/*
 * Binds toll trip beans into item_trip rows through the shared recycler base. Each bind sets the
 * plate, fee, distance and exit station, then picks one of two layouts depending on whether an
 * entry station is present, and finally sets the status label. The request value, fixed at
 * construction, decides whether item_invoice_next and the status label appear. Each visibility
 * that one branch changes is set again by the other, so a recycled row keeps nothing from an
 * earlier trip.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.List;

public class TripAdapter extends CommonRecycleAdapter<TripBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private int request;

    public TripAdapter(Context context, List<TripBean> list) {
        super(context, list, R.layout.item_trip);
    }

    public TripAdapter(Context context, List<TripBean> list,int request) {
        super(context, list, R.layout.item_trip);
        this.request = request;
    }

    public TripAdapter(Context context, List<TripBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_trip);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, TripBean tripBean) {
        // request stays 0 unless the constructor taking an int set it; only 1 hides the two views,
        // and any other value shows them.
        if(request==1){
            holder.setViewVisibility(R.id.item_invoice_next, View.GONE)
                    .setViewVisibility(R.id.item_tv_trip_type, View.GONE);
        }else{
            holder.setViewVisibility(R.id.item_invoice_next, View.VISIBLE)
                    .setViewVisibility(R.id.item_tv_trip_type, View.VISIBLE);
        }

        // The exit name is written in full here and shortened later only on the entry-station
        // branch; the fee and distance get unit suffixes, so a distance of 12 shows as 12公里.
        holder.setText(R.id.item_tv_trip_end, tripBean.getOutTollsiteName())
                .setText(R.id.item_tv_trip_money, tripBean.getAmountYuan() + "元")
                .setText(R.id.item_tv_trip_distance, tripBean.getDistance() + "公里")
                .setText(R.id.item_tv_trip_num, tripBean.getPlateNo())
                .setCommonClickListener(commonClickListener);

        // With no entry station, the start name and item_ll_trip are hidden and the start-time
        // slot shows the fee instead of a time; only the exit time is formatted, as MM-dd HH:mm.
        if (tripBean.getInTollsiteName()==null) {
            holder.setViewVisibility(R.id.item_tv_trip_start, View.GONE)
                    .setViewVisibility(R.id.item_ll_trip, View.GONE)
                    .setText(R.id.item_tv_trip_start_time, tripBean.getAmountYuan()+"元")
                    .setText(R.id.item_tv_trip_end_time, ADIWebUtils.timeStamp2Date(tripBean.getOutPassTime()+"", "MM-dd HH:mm"));
        } else {
            String inTollsiteName = tripBean.getInTollsiteName();
            String outTollsiteName = tripBean.getOutTollsiteName();
            // A name longer than four characters keeps its first four plus "...", so a
            // six-character name becomes four characters and an ellipsis; a name of four or fewer
            // is shown unchanged.
            if (inTollsiteName.length() > 4) {
                inTollsiteName = inTollsiteName.substring(0, 4) + "...";
            }
            if (outTollsiteName.length() > 4) {
                outTollsiteName = outTollsiteName.substring(0, 4) + "...";
            }
            holder.setText(R.id.item_tv_trip_start, inTollsiteName)
                    .setText(R.id.item_tv_trip_end, outTollsiteName)
                    .setText(R.id.item_tv_trip_start_time, ADIWebUtils.timeStamp2Date(tripBean.getInPassTime()+"", "MM-dd HH:mm"))
                    .setText(R.id.item_tv_trip_end_time,ADIWebUtils.timeStamp2Date(tripBean.getOutPassTime()+"","MM-dd HH:mm"))
                    .setViewVisibility(R.id.item_tv_trip_start, View.VISIBLE)
                    .setViewVisibility(R.id.item_ll_trip, View.VISIBLE)
                    .setViewVisibility(R.id.item_tv_trip_start_time, View.VISIBLE);
        }

        // Only status 1 and 2 show a label; any other status clears it so a recycled row shows
        // nothing.
        if (tripBean.getOrderStatus() == 1) {
            holder.setText(R.id.item_tv_trip_type, "已完成")
                    .setTextColor(R.id.item_tv_trip_type, Color.BLUE);
        } else if (tripBean.getOrderStatus() == 2) {
            holder.setText(R.id.item_tv_trip_type, "支付失败")
                    .setTextColor(R.id.item_tv_trip_type, Color.RED);
        } else {
            holder.setText(R.id.item_tv_trip_type, "");
        }
    }
}
