/*
 * Lists toll stations by name in item_toll_station, with an optional click listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TollStationBean;

import java.util.List;

public class TollStationAdapter extends CommonRecycleAdapter<TollStationBean> {

    /**
     * Null when the two-argument constructor is used; bindData still passes it on to the holder.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public TollStationAdapter(Context context, List<TollStationBean> datas) {
        super(context, datas, R.layout.item_toll_station);
    }

    public TollStationAdapter(Context context, List<TollStationBean> datas, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, datas, R.layout.item_toll_station);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, TollStationBean bean) {
        // Only getName() is shown; nothing else from the bean reaches the row.
        holder.setText(R.id.item_tv_toll_name, bean.getName())
                .setCommonClickListener(commonClickListener);
    }
}
