/*
 * Supplies item_weather_hour rows for a list of strings through the shared recycler base, keeping
 * the context given at construction.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;

import java.util.List;

public class WeatherHourAdapter extends CommonRecycleAdapter<String> {

    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public WeatherHourAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_weather_hour);
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, String drawableId) {

    }
}
