/*
 * Shows plain strings, one per row of item_network_detail, with an optional click listener that
 * the two-argument constructor leaves null.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;

import java.util.List;

public class NetworkServiceDetailAdapter extends CommonRecycleAdapter<String> {

    private onItemCommonClickListener commonClickListener;

    public NetworkServiceDetailAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_network_detail);
    }

    public NetworkServiceDetailAdapter(Context context, List<String> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_network_detail);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, String bean) {

        // The string itself is the row text, so rows appear in list order with no field lookup or
        // formatting.
        holder.setText(R.id.item_feed_back, bean ).setCommonClickListener(commonClickListener);
    }
}
