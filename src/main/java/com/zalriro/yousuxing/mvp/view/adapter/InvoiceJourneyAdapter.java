/*
 * Shows order-invoice journey items as rows of item_invoice_journey, each with an entry toll
 * station, an exit toll station, the exit time and the fee. The two constructors differ only in
 * whether a row click listener is stored. With the shorter constructor the listener stays null,
 * and bindData passes that null on to every row.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceJourneyAdapter extends CommonRecycleAdapter<OrderInvoiceBean.ItemsBean> {

    private List<String> dateAll = new ArrayList<>();
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public InvoiceJourneyAdapter(Context context, List<OrderInvoiceBean.ItemsBean> list) {
        super(context, list, R.layout.item_invoice_journey);
    }

    public InvoiceJourneyAdapter(Context context, List<OrderInvoiceBean.ItemsBean> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_invoice_journey);
        this.commonClickListener = commonClickListener;
    }

    public void clearDateAll() {
        dateAll.clear();
    }

    @Override
    void bindData(CommonViewHolder holder, OrderInvoiceBean.ItemsBean bean) {
        // Station names get fixed Chinese prefixes and the fee gets a "元" suffix, all by string
        // concatenation, so a null station name appears as the text "null" after its prefix.
        holder.setText(R.id.item_invoice_trip_tv_into, "入口收费站：" + bean.getEnStationName())
                .setText(R.id.item_invoice_trip_tv_out, "出口收费站：" + bean.getExStationName())
                .setText(R.id.item_invoice_trip_tv_time, bean.getExTime())
                .setText(R.id.item_invoice_trip_tv_money, bean.getFeeYuan() + "元")
                .setCommonClickListener(commonClickListener);
    }
}
