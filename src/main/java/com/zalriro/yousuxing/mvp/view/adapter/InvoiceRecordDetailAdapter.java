/*
 * Fills item_invoice_record_detail rows from invoice record items: apply time, status text, apply
 * type text, buyer name, invoice count and total amount. One click listener is shared by every
 * row.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;

import java.util.List;

public class InvoiceRecordDetailAdapter extends CommonRecycleAdapter<InvoiceRecordBean.ItemsBean> {

    private Context context;
    private onItemCommonClickListener commonClickListener;

    public InvoiceRecordDetailAdapter(Context context, List<InvoiceRecordBean.ItemsBean> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_invoice_record_detail);
        this.context = context;
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, InvoiceRecordBean.ItemsBean bean) {
        // The count and the amount become text by concatenation, so a count of 3 shows as "3张" and
        // an amount of 12.5 shows as "12.5元". The other fields are shown exactly as the bean
        // returns them.
        holder.setText(R.id.tv_time, bean.getApplyTime())
                .setText(R.id.tv_service_status, bean.getStatusStr())
                .setText(R.id.tv_invoice_type, bean.getApplyTypeStr())
                .setText(R.id.tv_title, bean.getBuyerName())
                .setText(R.id.tv_num, bean.getSumInvoice()+"张")
                .setText(R.id.tv_money, bean.getSumAmountYuan()+"元")
                .setCommonClickListener(commonClickListener);
    }
}
