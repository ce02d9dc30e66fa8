/*
 * Displays linked cards read-only, one row per bean, showing the plate-with-colour text, the card
 * id and the card type. No click listener is ever set.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.CorrelatedCardListBean;

import java.util.ArrayList;
import java.util.List;

public class CorrelatedTitleAdapter extends CommonRecycleAdapter<CorrelatedCardListBean> {
    private Context context;
    /**
     * Replaced by the constructor argument, so the initial empty list is discarded.
     */
    private List<CorrelatedCardListBean> dataList = new ArrayList<>();

    public CorrelatedTitleAdapter(Context context, List<CorrelatedCardListBean> dataList) {
        super(context, dataList, R.layout.item_correlated_title);
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, CorrelatedCardListBean bean) {
        holder
                .setText(R.id.tv_car_num, bean.getPlateNumColor())
                .setText(R.id.tv_card_code, bean.getCardId())
                .setText(R.id.tv_card_type, bean.getCardtypeStr());
    }
}
