/*
 * Lists search results by park name and sends row clicks to the search activity.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ParkBean;
import com.zalriro.yousuxing.mvp.view.activity.AddressSearchActivity;

import java.util.List;

public class AddressSearchAdapter extends CommonRecycleAdapter<ParkBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    /**
     * The third argument is stored as the click listener, so the activity must implement
     * onItemCommonClickListener; passing the same activity twice is allowed.
     */
    public AddressSearchAdapter(AddressSearchActivity context, List<ParkBean> data, AddressSearchActivity addressSearchActivity) {
        super(context, data, R.layout.item_search_address);
        this.commonClickListener = addressSearchActivity;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, ParkBean data) {
        holder.setText(R.id.tv_name, data.getParkName())
                .setCommonClickListener(commonClickListener);
    }
}
