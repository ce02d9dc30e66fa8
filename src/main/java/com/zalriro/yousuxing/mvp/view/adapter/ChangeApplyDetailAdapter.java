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
        // Hides iv_line on the last row and shows it on every other row, since views are
        // recycled.
        if (holder.getAdapterPosition() == dataList.size() - 1) {
            holder.getView(R.id.iv_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_line).setVisibility(View.VISIBLE);
        }

        holder
                .setText(R.id.tv_time, bean.getCreateTimeStr())
                .setText(R.id.tv_status, bean.getContent())
                .setText(R.id.tv_name,"经办人："+bean.getProcessUserName());

        // The text is set first, so without this a missing handler would still show the bare
        // "经办人：" prefix. Like iv_line, it is made visible again when a name is present.
        if (TextUtils.isEmpty(bean.getProcessUserName())){
            holder.getView(R.id.tv_name).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_name).setVisibility(View.VISIBLE);
        }
    }
}
