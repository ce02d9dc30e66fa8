/*
 * Shows invoice cards in item_invoice_card rows with card type, plate text and card id, and
 * forwards row clicks to the listener given at construction.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;

import java.util.List;

public class InvoiceCardAdapter extends CommonRecycleAdapter<InvoiceCardBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;
    public InvoiceCardAdapter(Context context, List<InvoiceCardBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_invoice_card);
        this.commonClickListener=commonClickListener;
        this.context=context;
    }
    @Override
    void bindData(CommonViewHolder holder, InvoiceCardBean o) {
        // getCardType fills both tv_card_state and tv_card_type, and tv_car_num gets the combined
        // plate number and colour text.
        holder.setText(R.id.tv_card_state, o.getCardType())
                .setText(R.id.tv_car_num, o.getPlateNumberColor())
                .setText(R.id.tv_card_code, o.getUserCardId())
                .setText(R.id.tv_card_type, o.getCardType())
        .setCommonClickListener(commonClickListener);
    }
}
