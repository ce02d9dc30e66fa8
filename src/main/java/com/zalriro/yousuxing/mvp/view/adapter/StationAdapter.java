/*
 * Lists stations by name, binding each StationCalculateBean to the item_station layout with an
 * optional shared click listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.StationCalculateBean;

import java.util.List;

public class StationAdapter extends CommonRecycleAdapter<StationCalculateBean> {

    /**
     * Stays null when the two-argument constructor is used; bindData passes it to the holder
     * either way.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public StationAdapter(Context context, List<StationCalculateBean> datas) {
        super(context, datas, R.layout.item_station);
    }

    public StationAdapter(Context context, List<StationCalculateBean> datas, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, datas, R.layout.item_station);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, StationCalculateBean bean) {
        // Only the station name is shown, and the listener is attached on every bind.
        holder.setText(R.id.item_tv, bean.getStationName())
                .setCommonClickListener(commonClickListener);
    }
}
