/*
 * Binds card records into item_new_tsx_list rows. Status, vehicle id, card id and card type go
 * into four text views, and every row shares one click listener. The status text is then coloured
 * from the same status value, so the text and its colour always come from the same bean.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.NewTsxCardBean;

import java.util.List;

public class NewTSXCardAdapter extends CommonRecycleAdapter<NewTsxCardBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public NewTSXCardAdapter(Context context, List<NewTsxCardBean> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_new_tsx_list);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }
    @Override
    void bindData(CommonViewHolder holder, NewTsxCardBean dataBean) {
        holder.setText(R.id.tv_card_state,dataBean.getStatus())
                .setText(R.id.tv_card_num,dataBean.getVehicleId())
                .setText(R.id.tv_card_code,dataBean.getId())
                .setText(R.id.tv_card_type,dataBean.getCardType())
                .setCommonClickListener(commonClickListener);
        // A null status is drawn red, so the state text never keeps the colour the recycled view
        // last had.
        if (dataBean.getStatus()==null){
            holder.setTextColor(R.id.tv_card_state, Color.RED);
            return;
        }
        // Only the exact string "正常" gets white text. Any other non-null status, including an
        // empty one, is red.
        if (dataBean.getStatus().equals("正常")){
            holder.setTextColor(R.id.tv_card_state, Color.WHITE);
        }else {
            holder.setTextColor(R.id.tv_card_state, Color.RED);
        }

    }
}
