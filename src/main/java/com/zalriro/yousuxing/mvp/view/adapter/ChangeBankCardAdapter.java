/*
 * Lists bank cards, one row per bean, showing the plate-with-colour text, the CPU id and the bank
 * name. Taps and long presses on a row go to the listener passed to the only constructor, with the
 * row's adapter position.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardBean;

import java.util.List;

public class ChangeBankCardAdapter extends CommonRecycleAdapter<ChangeBankCardBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    /**
     * The listener may be null, in which case the holder ignores taps and does not consume long
     * presses.
     */
    public ChangeBankCardAdapter(Context context, List<ChangeBankCardBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_change_bank_card);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, ChangeBankCardBean bean) {
        holder
                .setText(R.id.tv_card_num, bean.getVehicleNoColor())
                .setText(R.id.tv_card_code, bean.getCpuId())
                .setText(R.id.tv_card_bank, bean.getBankName())
                .setCommonClickListener(commonClickListener);
    }
}
