/*
 * Draws selectable trip rows in item_invoice_trip. Each row has a checked or unchecked icon taken
 * from the bean's select flag, the entry and exit names, the order time formatted through
 * ADIWebUtils, and the amount. The entry line is hidden when the bean has no entry name.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTripBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTripAdapter extends CommonRecycleAdapter<InvoiceTripBean> {

    private List<String> dateAll = new ArrayList<>();
    private onItemCommonClickListener commonClickListener;

    public InvoiceTripAdapter(Context context, List<InvoiceTripBean> list) {
        super(context, list, R.layout.item_invoice_trip);
    }

    public InvoiceTripAdapter(Context context, List<InvoiceTripBean> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_invoice_trip);
        this.commonClickListener = commonClickListener;
    }

    public void clearDateAll() {
        dateAll.clear();
    }

    @Override
    void bindData(CommonViewHolder holder, InvoiceTripBean bean) {

        // Both branches set an icon, so a reused row never keeps the check state of the bean it
        // showed before.
        if (bean.getSelect()) {
            holder.setImageResource(R.id.item_invoice_trip_img, R.mipmap.ic_checked);
        } else {
            holder.setImageResource(R.id.item_invoice_trip_img, R.mipmap.ic_no_check);
        }
        holder.setText(R.id.item_invoice_trip_tv_into, "驶入：" + bean.getInName())
                .setText(R.id.item_invoice_trip_tv_out, "驶出：" + bean.getOutName())
                .setText(R.id.item_invoice_trip_tv_time, ADIWebUtils.timeStamp2Date(bean.getOrderTime() + "",null))
                .setText(R.id.item_invoice_trip_tv_money, bean.getAmountYuan() + "元")
                .setCommonClickListener(commonClickListener);
        // The entry text is set first and hidden here when the name is null or empty. The else
        // branch makes it visible again, so a reused row that was hidden earlier shows the entry
        // line.
        if (null == bean.getInName() || "".equals(bean.getInName())) {
            holder.setViewVisibility(R.id.item_invoice_trip_tv_into, View.GONE);
        } else {
            holder.setViewVisibility(R.id.item_invoice_trip_tv_into, View.VISIBLE);
        }
    }
}
