/*
 * Shows a list of area entries as text rows on a white background, with checked entries in blue
 * and the rest in black.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;

import java.util.List;

/**
 * 选择区域
 */

public class RegionAreaAdapter extends CommonRecycleAdapter<XinjiangAreaBean.ChildrenBeanX.ChildrenBean> {

    /**
     * Null when the two-argument constructor is used; bindData passes it to every row's holder
     * either way.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public RegionAreaAdapter(Context context, List<XinjiangAreaBean.ChildrenBeanX.ChildrenBean> list) {
        super(context, list, R.layout.item_region_area);
    }

    public RegionAreaAdapter(Context context, List<XinjiangAreaBean.ChildrenBeanX.ChildrenBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_region_area);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, XinjiangAreaBean.ChildrenBeanX.ChildrenBean data) {
        holder.setText(R.id.item_area, data.getName())
                .setCommonClickListener(commonClickListener);
        holder.setTextBackground(R.id.item_area, R.color.white);
        // Both branches set a colour, so a recycled row that showed a checked area does not stay
        // blue once it is bound to an unchecked one.
        if (data.getCheck()) {
            holder.setTextStrColor(R.id.item_area, "#0099FF");
        } else {
            holder.setTextColor(R.id.item_area, Color.BLACK);
        }
    }
}
