/*
 * Shows plain strings as text rows in item_text, each coloured gray_text.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zalriro.yousuxing.R;

import java.util.List;

public class TipAdapter extends CommonRecycleAdapter<String> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public TipAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_text);
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, String bean) {
        // The colour is set on every bind, right after the text, through the TextView found by
        // item_tv.
        holder.setText(R.id.item_tv, bean);
        ((TextView) holder.getView(R.id.item_tv)).setTextColor(context.getResources().getColor(R.color.gray_text));
    }
}
