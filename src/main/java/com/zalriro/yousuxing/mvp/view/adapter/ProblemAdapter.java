/*
 * Shows a list of plain strings, one per item_problem row, and every row uses the click listener
 * passed to the constructor.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;

import java.util.List;

public class ProblemAdapter extends CommonRecycleAdapter<String> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public ProblemAdapter(Context context, List<String> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_problem);

       this.commonClickListener=commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, String dataBean) {
        // The string itself is the row text, so duplicate strings show as separate identical rows.
        holder.setText(R.id.item_problem,dataBean)
                .setCommonClickListener(commonClickListener);

    }
}
