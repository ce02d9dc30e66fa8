/*
 * Shows the processing timeline of a return or cancel application, one row per step with time,
 * content and processor name, in the same layout as ReissueApplyDetailAdapter.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderApplyDetailBean;

import java.util.List;

public class ReturnRecordDetailAdapter extends CommonRecycleAdapter<ReturnCancelOrderApplyDetailBean> {
    private Context context;
    /**
     * The list given to the superclass; its size marks which position is last.
     */
    private List<ReturnCancelOrderApplyDetailBean> dataList;

    public ReturnRecordDetailAdapter(Context context, List<ReturnCancelOrderApplyDetailBean> list) {
        super(context, list, R.layout.item_return_cancel_order_apply_detail);
        this.context = context;
        this.dataList = list;
    }

    @Override
    void bindData(CommonViewHolder holder, ReturnCancelOrderApplyDetailBean recordDetailBean) {

        // Hides the connector under the last timeline entry. Recycled views are reset, so the
        // line is shown again on reuse.
        if (holder.getAdapterPosition() == dataList.size() - 1) {
            holder.getView(R.id.iv_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_line).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_time, recordDetailBean.getCreateTime())
                .setText(R.id.tv_status, recordDetailBean.getContent())
                .setText(R.id.tv_name, "经办人：" + recordDetailBean.getProcessUserName());
        // When the processor name is null or empty, the name view is hidden so the row shows no
        // bare label; otherwise it is made visible again, which a recycled, hidden view needs.
        if (TextUtils.isEmpty(recordDetailBean.getProcessUserName())) {
            holder.getView(R.id.tv_name).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_name).setVisibility(View.VISIBLE);
        }
    }
}
