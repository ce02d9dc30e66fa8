/*
 * Shows each string of the list as the text of one item_text row; bindData attaches no click
 * handling.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;

import java.util.List;

public class EtcMsgAdapter extends CommonRecycleAdapter<String> {


    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public EtcMsgAdapter(Context context, List<String> list) {
        super(context, list,R.layout.item_text);

    }

    @Override
    void bindData(CommonViewHolder holder, String o) {
        holder.setText(R.id.item_tv,o);

    }
}
