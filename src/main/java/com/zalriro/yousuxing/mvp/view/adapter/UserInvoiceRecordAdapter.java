/*
 * Binds invoice records from a paged response bean into item_invoice_record rows through the
 * shared recycler base. Each row shows the record time, status name, two type fields and the paid
 * fee, and carries the click listener given at construction.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceRecordBean;

import java.util.List;

public class UserInvoiceRecordAdapter extends CommonRecycleAdapter<UserInvoiceRecordBean.PageBean.RecordsBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public UserInvoiceRecordAdapter(Context context, List<UserInvoiceRecordBean.PageBean.RecordsBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_invoice_record);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, UserInvoiceRecordBean.PageBean.RecordsBean recordsBean) {
        // The fee is concatenated with 元, so a payFee of 20 is shown as 20元; the other fields are
        // passed through unchanged.
        holder.setText(R.id.tv_time, recordsBean.getRecordTime())
                .setText(R.id.tv_state, recordsBean.getStatusName())
                .setText(R.id.tv_service, recordsBean.getType())
                .setText(R.id.tv_invoice_state, recordsBean.getType2())
                .setText(R.id.tv_money, recordsBean.getPayFee()+"元")
                .setCommonClickListener(commonClickListener);
    }
}
