/*
 * Shows the fee-calculation lines of a return-fee detail: entry and exit station with their times,
 * the computed amount and the rule text. Long station names are cut before display.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailListBean;

import java.util.List;

public class ReturnFeeDeatilAdapter extends CommonRecycleAdapter<ReturnFeeDetailListBean.ListBean> {

    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public ReturnFeeDeatilAdapter(Context context, List<ReturnFeeDetailListBean.ListBean> list) {
        super(context, list, R.layout.item_return_fee_detail);
    }

    public ReturnFeeDeatilAdapter(Context context, List<ReturnFeeDetailListBean.ListBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_return_fee_detail);
        this.commonClickListener = commonClickListener;
    }


    @Override
    void bindData(CommonViewHolder holder, ReturnFeeDetailListBean.ListBean data) {
        String entryStationName = data.getEntryStationName();
        String exitStationName = data.getExitStationName();
        // The text defaults to the raw name, so a null or short name passes through unchanged.
        String entryStationText = entryStationName;
        String exitStationText =exitStationName;
        // shorten long station names to 8 characters
        if(entryStationName != null && entryStationName.length() > 8){
            // A 10-character name keeps characters 0 to 7 and gains three dots, 11 characters in
            // all; a name of exactly 8 characters is not cut.
            entryStationText = entryStationName.substring(0,8) + "...";
        }
        if(exitStationName != null && exitStationName.length() > 8){
            exitStationText = exitStationName.substring(0,8) + "...";
        }
        // Amount and rules are shown as the bean returns them, without formatting, and no click
        // listener is set on these rows.
        holder.setText(R.id.tv_en_station,entryStationText)
                .setText(R.id.tv_en_time,data.getEntryTransTime())
                .setText(R.id.tv_ex_station,exitStationText)
                .setText(R.id.tv_ex_time,data.getExitTransTime())
                .setText(R.id.tv_money,data.getAmountCalculation())
                .setText(R.id.tv_calculation_rules,data.getCalculationRules());
    }
}
