/*
 * Renders message rows in item_message by splitting the message template on "&&". Each piece is
 * shown on its own line under the message type name.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MessageBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;

import java.util.List;

public class MessageAdapter extends CommonRecycleAdapter<MessageBean> {

    private onItemCommonClickListener commonClickListener;

    public MessageAdapter(Context context, List<MessageBean> list) {
        super(context, list, R.layout.item_message);
    }

    public MessageAdapter(Context context, List<MessageBean> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_message);
        this.commonClickListener = commonClickListener;
    }



    @Override
    void bindData(CommonViewHolder holder, MessageBean bean) {

        String content = "";

        // String.split drops trailing empty pieces, so "A&&B" and "A&&B&&" both give A and B. Both
        // are shown as "A\nB\n", with a newline after each piece.
        String [] contents = bean.getMsgTemplate().split("&&");

        // A template made only of separators, such as "&&", splits into no pieces. In that case no
        // text and no listener are set for the row.
        if(contents.length > 0){
            for(int i = 0;i<contents.length;i++){
                content = content+ contents[i]+"\n";
            }
            holder.setText(R.id.tv_message_title, bean.getMsgTypeNmae())
                    .setText(R.id.item_message, content)
                    .setCommonClickListener(commonClickListener);
        }
    }
}
