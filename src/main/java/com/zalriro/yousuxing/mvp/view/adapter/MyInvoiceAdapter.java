/*
 * Lists invoice titles in item_my_notice rows, each with the title, a default marker and a type
 * label, plus an optional click listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;

import java.util.List;

public class MyInvoiceAdapter extends CommonRecycleAdapter<MyInvoiceBean> {

    private Context context;
    private onItemCommonClickListener commonClickListener;

    public MyInvoiceAdapter(Context context, List<MyInvoiceBean> list) {
        super(context, list, R.layout.item_my_notice);
        this.context = context;
    }

    public MyInvoiceAdapter(Context context, List<MyInvoiceBean> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_my_notice);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, MyInvoiceBean bean) {
        holder.setText(R.id.item_invoice_name, bean.getTitle());

        // isDefault 0 hides the marker and any other value, such as 1, shows it. Both branches set
        // visibility, so a recycled row is reset.
        if (bean.getIsDefault() == 0) {
            holder.setViewVisibility(R.id.item_invoice_default, View.GONE);
        } else {
            holder.setViewVisibility(R.id.item_invoice_default, View.VISIBLE);
        }
        // titleType 0 is labelled "个人" and every other value is labelled "单位". The label is
        // therefore never left empty.
        if (bean.getTitleType() == 0) {
            holder.setText(R.id.item_invoice_type,"个人");
        } else {

            holder.setText(R.id.item_invoice_type,"单位");
        }
        // The listener is null when the two-argument constructor is used.
        holder.setCommonClickListener(commonClickListener);
    }
}
