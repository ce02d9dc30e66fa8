/*
 * Fills item_use_help rows with images from a list of strings. It keeps the context and click
 * listener given at construction so that each bind can load the image and attach the listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;

import java.util.List;

public class UseHelpAdapter extends CommonRecycleAdapter<String> {

    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public UseHelpAdapter(Context context, List<String> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_use_help);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, String drawableId) {
        // Each list string is handed to setImageGlide with the stored context, which loads it into
        // iv_image.
        holder.setImageGlide(R.id.iv_image, context, drawableId)
                .setCommonClickListener(commonClickListener);
    }
}
