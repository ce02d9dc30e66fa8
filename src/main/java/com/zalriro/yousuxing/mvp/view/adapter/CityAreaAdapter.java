/*
 * Lists area entries by name. A checked entry is drawn with a white background and blue text, and
 * an unchecked one with the white2 background and black text. Taps go to the optional listener
 * with the adapter position.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;

import java.util.List;

public class CityAreaAdapter extends CommonRecycleAdapter<XinjiangAreaBean.ChildrenBeanX> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    /**
     * Built without a listener, so taps are ignored.
     */
    public CityAreaAdapter(Context context, List<XinjiangAreaBean.ChildrenBeanX> list) {
        super(context, list, R.layout.item_xinjiang_area);
    }

    public CityAreaAdapter(Context context, List<XinjiangAreaBean.ChildrenBeanX> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_xinjiang_area);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, XinjiangAreaBean.ChildrenBeanX bean) {
        holder.setText(R.id.item_city, bean.getName());
        holder.setCommonClickListener(commonClickListener);
        // Both branches set the background and the text colour, so a reused row always matches its
        // bean's check state. setTextBackground takes a resource id, while setTextColor takes a
        // colour value.
        if (bean.getCheck()) {
            holder.setTextBackground(R.id.item_city, R.color.white);
            holder.setTextStrColor(R.id.item_city, "#0099FF");
        } else {
            holder.setTextBackground(R.id.item_city, R.color.white2);
            holder.setTextColor(R.id.item_city, Color.BLACK);
        }
    }
}
