/*
 * Draws selectable filter chips in item_network_flitrate, one text view per bean. Each chip's
 * background and text colour follow the bean's check flag.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.NetworkFiltrateBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;

import java.util.List;

public class NetworkFiltrateAdapter extends CommonRecycleAdapter<NetworkFiltrateBean> {

    private onItemCommonClickListener commonClickListener;

    public NetworkFiltrateAdapter(Context context, List<NetworkFiltrateBean> list) {
        super(context, list, R.layout.item_network_flitrate);
    }

    public NetworkFiltrateAdapter(Context context, List<NetworkFiltrateBean> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_network_flitrate);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, NetworkFiltrateBean bean) {

        // The name and the listener are set before the styling. The listener is null with the
        // two-argument constructor.
        holder.setText(R.id.item_feed_back, bean.getName())
                .setCommonClickListener(commonClickListener);
        // Checked chips use the bg_check_network image and "#0099FF", and unchecked chips use
        // shape_gray and black. Each branch sets both background and colour, so a reused chip
        // never keeps the other state's look.
        if (bean.getCheck()) {
            holder.setTextBackground(R.id.item_feed_back, R.mipmap.bg_check_network);
            holder.setTextStrColor(R.id.item_feed_back, "#0099FF");
        } else {
            holder.setTextBackground(R.id.item_feed_back, R.drawable.shape_gray);
            holder.setTextColor(R.id.item_feed_back, Color.BLACK);
        }
    }
}
