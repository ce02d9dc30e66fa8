package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ChangeApplyDetailBean;

import java.util.List;

/**
 * Timeline of change apply steps; the last row hides its connector line.
 */
public class ChangeApplyDetailAdapter extends CommonRecycleAdapter<ChangeApplyDetailBean> {
    private Context context;
    private List<ChangeApplyDetailBean> dataList;

    public ChangeApplyDetailAdapter(Context context, List<ChangeApplyDetailBean> dataList) {
        super(context, dataList, R.layout.item_return_cancel_order_apply_detail);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    void bindData(CommonViewHolder holder, ChangeApplyDetailBean bean) {
        // Only hides, never re-shows, so a recycled row that was last keeps iv_line hidden after
        // moving up.
        if (holder.getAdapterPosition() == dataList.size() - 1) {
            holder.getView(R.id.iv_line).setVisibility(View.GONE);
        }

        holder
                .setText(R.id.tv_time, bean.getCreateTimeStr())
                .setText(R.id.tv_status, bean.getContent())
                .setText(R.id.tv_name,"经办人："+bean.getProcessUserName());

        // The text is set first, so without this a missing handler would still show the bare
        // "经办人：" prefix. Like iv_line, it is never made visible again.
        if (TextUtils.isEmpty(bean.getProcessUserName())){
            holder.getView(R.id.tv_name).setVisibility(View.GONE);
        }
    }
}
