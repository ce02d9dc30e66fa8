/*
 * Lists service areas by name and distance, with a click listener for each row.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ServiceAreaBean;

import java.util.List;

public class ServiceAreaAdapter extends CommonRecycleAdapter<ServiceAreaBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public ServiceAreaAdapter(Context context, List<ServiceAreaBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_service_area);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }


    @Override
    void bindData(CommonViewHolder holder, ServiceAreaBean data) {
        // A null distance shows as 0KM; any other value is shown as given with KM appended, so
        // "12.5" becomes 12.5KM.
        holder.setText(R.id.item_tv_tsx_name, data.name)
                .setText(R.id.item_tsx_km, (data.distance == null ? "0" : data.distance) + "KM")
                .setCommonClickListener(commonClickListener);
    }
}
