/*
 * Lists items in item_ministry_list with a name and a status label. The label's text and colour
 * both come from the numeric status.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MinistryPayBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;

import java.util.List;

public class MinistryListAdapter extends CommonRecycleAdapter<MinistryPayBean.ListBean> {

    private onItemCommonClickListener commonClickListener;
    private Context context;

    public MinistryListAdapter(Context context, List<MinistryPayBean.ListBean> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_ministry_list);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, MinistryPayBean.ListBean bean) {

        holder.setText(R.id.tv_name, bean.getName());

        // Status 1 shows "在用" in blue, 2 shows "解约" in black and 3 shows "签约中" in red. Every other
        // value, 0 and negatives included, falls to "未签约" in gray. Each branch sets both the text
        // and the colour.
        if (bean.getStatus() == 1) {
            holder.setText(R.id.tv_status, "在用");
            holder.setTextColor(R.id.tv_status, Color.BLUE);
        } else if (bean.getStatus() == 2) {
            // Status 2 sets its own colour, so a recycled row does not keep the colour of its previous status.
            holder.setText(R.id.tv_status, "解约");
            holder.setTextColor(R.id.tv_status, Color.BLACK);
        } else if (bean.getStatus() == 3) {
            holder.setText(R.id.tv_status, "签约中");
            holder.setTextColor(R.id.tv_status, Color.RED);
        } else {
            holder.setText(R.id.tv_status, "未签约");
            holder.setTextColor(R.id.tv_status, Color.GRAY);
        }
        // The listener is attached after the status branches, so every row gets it whatever its
        // status.
        holder.setCommonClickListener(commonClickListener);
    }
}
