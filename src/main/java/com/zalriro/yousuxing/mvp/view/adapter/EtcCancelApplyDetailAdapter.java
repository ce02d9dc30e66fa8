/*
 * Lists the handling steps of a cancellation application as a timeline of
 * item_return_cancel_order_apply_detail rows. Each row shows a time, a reply and an optional
 * handler name, and the divider line is hidden on the last row.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelApplyDetailBean;

import java.util.List;

public class EtcCancelApplyDetailAdapter extends CommonRecycleAdapter<EtcCancelApplyDetailBean> {

    private Context context;
    /**
     * Holds the same list object that was passed to super, so its size decides which row counts as
     * last.
     */
    private List<EtcCancelApplyDetailBean> dataList;

    public EtcCancelApplyDetailAdapter(Context context, List<EtcCancelApplyDetailBean> list) {
        super(context, list,R.layout.item_return_cancel_order_apply_detail);
        this.context = context;
        dataList = list;
    }
    @Override
    void bindData(CommonViewHolder holder, EtcCancelApplyDetailBean o) {
        // With three entries, only position 2 hides iv_line. The else branch restores the line on
        // reused rows that were last before.
        if (holder.getAdapterPosition() == dataList.size() - 1) {
            holder.getView(R.id.iv_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_line).setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_time, o.getHandlerTime())
                .setText(R.id.tv_status, o.getHandlerReply())
                .setText(R.id.tv_name, "经办人：" + o.getHandlerUserName());
        // The name text is set before this check, so a null name would read as the prefix plus
        // "null". It is hidden for null or empty names.
        if (TextUtils.isEmpty(o.getHandlerUserName())) {
            holder.getView(R.id.tv_name).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_name).setVisibility(View.VISIBLE);
        }

    }
}
