/*
 * Shows cards as rows with a pay-way label toggled by the open id, the card number split into four
 * groups when it is long enough, and the plate number. Each branch sets both of its states, so a
 * reused row does not keep an earlier card's values.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.NewTSXCardListBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.List;

public class TSXCardAdapter extends CommonRecycleAdapter<NewTSXCardListBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private  Context context;

    public TSXCardAdapter(Context context, List<NewTSXCardListBean> dates, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dates, R.layout.item_tsx_card_list);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, NewTSXCardListBean bean) {

        // The pay-way label shows only when getOpenId() equals the string "0"; any other id hides
        // it.
        if(bean.getOpenId().equals("0")){
            holder.getView(R.id.tv_pay_way).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tv_pay_way).setVisibility(View.GONE);
        }

        // The four number groups are set only for card numbers longer than 15 characters. Shorter
        // numbers clear those four views.
        if (bean.getCardNo().length() > 15) {
            // ADIWebUtils.getSubStr is asked for groups 1 to 4 of the same card number, one group
            // per view.
            holder.setText(R.id.item_tsx_1, ADIWebUtils.getSubStr(bean.getCardNo(),1))
                    .setText(R.id.item_tsx_2, ADIWebUtils.getSubStr(bean.getCardNo(),2))
                    .setText(R.id.item_tsx_3, ADIWebUtils.getSubStr(bean.getCardNo(),3))
                    .setText(R.id.item_tsx_4, ADIWebUtils.getSubStr(bean.getCardNo(),4));
        } else {
            holder.setText(R.id.item_tsx_1, "")
                    .setText(R.id.item_tsx_2, "")
                    .setText(R.id.item_tsx_3, "")
                    .setText(R.id.item_tsx_4, "");
        }
        // Plate number and listener are set whatever the card number's length.
        holder.setText(R.id.tv_carNum, bean.getPlateNo())
                .setCommonClickListener(commonClickListener);
    }
}
