/*
 * Lists cards that can be linked to a title, each row showing the plate, card id and type, with a
 * check icon and a state label. bindData draws the selection icon from getSelect, then lets the
 * bound state override it. Taps go to the listener by adapter position.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.CorrelationCardListBean;

import java.util.ArrayList;
import java.util.List;

public class CorrelationTitleAdapter extends CommonRecycleAdapter<CorrelationCardListBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    private List<CorrelationCardListBean> dataList = new ArrayList<>();
    /**
     * Starts at -1 and changes only through setDefSelect.
     */
    private int defItem = -1;

    public CorrelationTitleAdapter(Context context, List<CorrelationCardListBean> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_correlation_title);
        this.commonClickListener = commonClickListener;
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * Stores the index and calls notifyDataSetChanged, so every visible row is bound again.
     */
    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }

    @Override
    void bindData(CommonViewHolder holder, CorrelationCardListBean bean) {
        // Must run before the isBind check, which overrides it. A bean with getSelect false and
        // isBind true first gets ic_no_check and then ends up ic_checked, disabled and labelled
        // "已关联抬头".
        if (bean.getSelect()) {
            holder.setImageResource(R.id.iv_select, R.mipmap.ic_checked);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.ic_no_check);
        }

        // Overrides the select icon for bound cards; unbound cards get enabled and the state text cleared.
        if (bean.isBind()) {
            holder.setImageResource(R.id.iv_select, R.mipmap.ic_checked);
            holder.getView(R.id.iv_select).setEnabled(false);
            holder.setText(R.id.tv_card_state, "已关联抬头");
        } else {
            // Enabling and clearing here stop a reused row from staying disabled or keeping the
            // old label.
            holder.getView(R.id.iv_select).setEnabled(true);
            holder.setText(R.id.tv_card_state, "");
        }

        holder
                .setText(R.id.tv_car_num, bean.getPlateNumberColor())
                .setText(R.id.tv_card_code, bean.getUserCardId())
                .setText(R.id.tv_card_type, bean.getCardType())
                .setCommonClickListener(commonClickListener);
    }
}
