/*
 * Binds gantry passage beans into item_trip_record_open rows through the shared recycler base.
 * Each row shows the gantry id and name, the transaction time, the charge flag text, the charge
 * time and the final fee.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordOpenBean;

import java.util.List;

public class TripRecordOpenAdapter extends CommonRecycleAdapter<TripRecordOpenBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public TripRecordOpenAdapter(Context context, List<TripRecordOpenBean> list) {
        super(context, list, R.layout.item_trip_record_open);
    }

    public TripRecordOpenAdapter(Context context, List<TripRecordOpenBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_trip_record_open);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, TripRecordOpenBean tripRecordOpenBean) {

        holder.setText(R.id.tv_gantry_code, tripRecordOpenBean.getGrantryId())
                .setText(R.id.tv_gantry_name, tripRecordOpenBean.getGrantryName())
                .setText(R.id.tv_time, tripRecordOpenBean.getTransTime())
                .setText(R.id.tv_charge_flag, tripRecordOpenBean.getChargeFlagStr())
                .setText(R.id.tv_charge_time, tripRecordOpenBean.getChargeTime())
                .setText(R.id.tv_money, tripRecordOpenBean.getFinalFeeYuanStr() == null ? "0元"
                        : tripRecordOpenBean.getFinalFeeYuanStr() + "元");
    }
}
