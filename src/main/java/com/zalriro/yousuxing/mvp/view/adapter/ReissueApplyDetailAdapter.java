/*
 * Shows the handling steps of a reissue application as timeline rows of time, reply and handler
 * name, using the same row layout as ReturnRecordDetailAdapter. The connector line and the handler
 * name are shown or hidden row by row.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.RessiueApplyDetailBean;

import java.util.List;

public class ReissueApplyDetailAdapter extends CommonRecycleAdapter<RessiueApplyDetailBean> {
    private Context context;
    /**
     * Kept so each row's adapter position can be compared with the last index.
     */
    private List<RessiueApplyDetailBean> dataList;

    public ReissueApplyDetailAdapter(Context context, List<RessiueApplyDetailBean> list) {
        super(context, list, R.layout.item_return_cancel_order_apply_detail);
        this.context = context;
        this.dataList = list;
    }

    @Override
    void bindData(CommonViewHolder holder, RessiueApplyDetailBean recordDetailBean) {

        // Only the last row loses its connecting line. Recycled views are set back to visible, so
        // a row reused at another position shows the line again.
        if (holder.getAdapterPosition() == dataList.size() - 1) {
            holder.getView(R.id.iv_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_line).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_time, recordDetailBean.getHandlerTime())
                .setText(R.id.tv_status, recordDetailBean.getHandlerReply())
                .setText(R.id.tv_name, "经办人：" + recordDetailBean.getHandlerUserName());
        // The name text is set together with its label before this check; TextUtils.isEmpty is
        // true for null or empty, and in that case the whole name view is hidden instead of
        // showing the label alone.
        if (TextUtils.isEmpty(recordDetailBean.getHandlerUserName())) {
            holder.getView(R.id.tv_name).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_name).setVisibility(View.VISIBLE);
        }
    }
}
