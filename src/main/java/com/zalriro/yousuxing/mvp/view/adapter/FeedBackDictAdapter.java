/*
 * Shows dictionary entries as selectable chips in item_feed_back_dict rows. The check flag of each
 * bean picks a blue chip with white text or a gray chip with black text.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.DictBean;

import java.util.List;

public class FeedBackDictAdapter extends CommonRecycleAdapter<DictBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public FeedBackDictAdapter(Context context, List<DictBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_feed_back_dict);
        this.commonClickListener = commonClickListener;
    }

    public FeedBackDictAdapter(Context context, List<DictBean> list ) {
        super(context, list, R.layout.item_feed_back_dict);

    }

    @Override
    void bindData(CommonViewHolder holder, DictBean o) {
        holder.setText(R.id.item_feed_back, o.getName())
                .setCommonClickListener(commonClickListener);
        // Both branches set the background and the text colour, so a reused row always matches the
        // current check state.
        if(o.getCheck()){
            holder.setTextBackground(R.id.item_feed_back,R.drawable.shape_blue);
            holder.setTextColor(R.id.item_feed_back,Color.WHITE);
        }else{
            holder.setTextBackground(R.id.item_feed_back,R.drawable.shape_gray);
            holder.setTextColor(R.id.item_feed_back,Color.BLACK);
        }
    }
}
