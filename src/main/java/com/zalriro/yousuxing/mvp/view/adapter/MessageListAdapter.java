/*
 * Shows message-list rows in item_message_list with the message type name, its time formatted by
 * ADIWebUtils, and a click listener. The listener is null when the two-argument constructor is
 * used.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MessageListBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.List;

public class MessageListAdapter extends CommonRecycleAdapter<MessageListBean> {

    private onItemCommonClickListener commonClickListener;


    public MessageListAdapter(Context context, List<MessageListBean> list) {
        super(context, list, R.layout.item_message_list);
    }


    public MessageListAdapter(Context context, List<MessageListBean> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_message_list);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, MessageListBean bean) {
        holder.setText(R.id.item_message_name, bean.getMsgTypeName())
                .setText(R.id.item_message_time, ADIWebUtils.timeStamp2Date(bean.getTime() + "",null))
                .setCommonClickListener(commonClickListener);

    }
}
