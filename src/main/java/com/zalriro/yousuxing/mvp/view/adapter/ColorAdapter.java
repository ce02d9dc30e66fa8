/*
 * Lists dictionary entries by name in item_text and forwards taps and long presses to the optional
 * listener by adapter position.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.DictBean;

import java.util.List;

public class ColorAdapter extends CommonRecycleAdapter<DictBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    /**
     * No listener, so rows are display-only.
     */
    public ColorAdapter(Context context, List<DictBean> list) {
        super(context, list, R.layout.item_text);
    }

    public ColorAdapter(Context context, List<DictBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_text);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, DictBean bean) {
        holder
                .setText(R.id.item_tv, bean.getName())
                .setCommonClickListener(commonClickListener);
    }
}
