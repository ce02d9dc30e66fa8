/*
 * Binds discount items to rows of the item_discounts_car layout, showing each item's text and
 * image and passing row clicks to the listener given at construction. The transactionType and
 * vehClassCode given at construction decide which fixed row positions are hidden during binding.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.DiscountsCarBean;

import java.util.List;

public class DiscountsCarAdapter extends CommonRecycleAdapter<DiscountsCarBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private int  transactionType;
    private String vehClassCode;
    Context context;

    /**
     * vehClassCode must not be null, because bindData calls equals on it for every row it binds.
     */
    public DiscountsCarAdapter(Context context, List<DiscountsCarBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener,int transactionType,String vehClassCode) {
        super(context, list, R.layout.item_discounts_car);
        this.commonClickListener=commonClickListener;
        this.context=context;
        this.transactionType=transactionType;
        this.vehClassCode=vehClassCode;
    }

    @Override
    void bindData(CommonViewHolder holder, DiscountsCarBean o) {
        // Any transactionType other than 1 hides the row at position 6.
        if(transactionType!=1 && holder.getAdapterPosition()==6){
            // Visibility is only ever set to GONE in this method and never set back to VISIBLE.
            holder.itemView.setVisibility(View.GONE);
        }
        // Vehicle class codes "24" and "28" hide the row at position 4; the comparison is on the
        // string, so "024" would not match.
        if((vehClassCode.equals("24")||vehClassCode.equals("28")) && holder.getAdapterPosition()==4){
            holder.itemView.setVisibility(View.GONE);
        }

        // getIvDiscounts is passed as a drawable resource id, not as a url or path.
        holder.setText(R.id.tv_discounts,o.getTvDiscounts())
                .setImageResource(R.id.iv_discounts, o.getIvDiscounts())
                .setCommonClickListener(commonClickListener);
    }
}
