/*
 * Lists gantry passages of a trip in item_gantry_info rows. The gantry code is coloured by the
 * match flag, and a missing fee is shown as "0".
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordDetailBean;

import java.util.List;

public class GantryInfoAdapter extends CommonRecycleAdapter<TripRecordDetailBean.GrantryWastesBean> {
    private Context context;
    public GantryInfoAdapter(Context context, List<TripRecordDetailBean.GrantryWastesBean> list) {
        super(context, list,R.layout.item_gantry_info);
        this.context=context;
    }

    @Override
    void bindData(CommonViewHolder holder, TripRecordDetailBean.GrantryWastesBean o) {
        holder.setText(R.id.tv_gantry_code, o.getGrantryId())
                .setText(R.id.tv_gantry_name, o.getGrantryName())
                .setText(R.id.tv_time, o.getTransTime())
                .setText(R.id.tv_money, o.getFinalFeeYuanStr()==null?"0":o.getFinalFeeYuanStr());

        // Only flags 2 (red) and 3 (blue) change the code colour; other values keep the layout's
        // colour or the one from an earlier bind.
        if(o.getMatchFlag()==2){
            holder.setTextColor(R.id.tv_gantry_code,Color.RED);
        }else if(o.getMatchFlag()==3){
            holder.setTextColor(R.id.tv_gantry_code,Color.BLUE);
        }
    }
}
