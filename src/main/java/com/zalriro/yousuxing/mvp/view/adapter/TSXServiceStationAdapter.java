/*
 * Lists service halls in the item_tsx_service_station layout, showing each bean's name, address
 * and business hours after a fixed label, with the shared click listener attached.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TSXServerOutletsBean;

import java.util.List;

public class TSXServiceStationAdapter extends CommonRecycleAdapter<TSXServerOutletsBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public TSXServiceStationAdapter(Context context, List<TSXServerOutletsBean> datas, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, datas, R.layout.item_tsx_service_station);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, TSXServerOutletsBean bean) {
        // Business hours are joined onto the label by concatenation, so a null value would print
        // as "null" after it.
        holder.setText(R.id.item_tv_tsx_name, bean.getServicehallName())
                .setText(R.id.item_tv_tsx_name_info, bean.getAddress())
                .setText(R.id.item_tv_tsx_time, "营业时间:" + bean.getBusinessHours())
                .setCommonClickListener(commonClickListener);
    }
}
