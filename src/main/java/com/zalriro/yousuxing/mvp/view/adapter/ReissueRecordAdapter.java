/*
 * Lists reissue service records with order number, status, vehicle number, application time and a
 * type label. The status colour depends on the status code, and the type label depends on repType.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordBean;

import java.util.List;

public class ReissueRecordAdapter extends CommonRecycleAdapter<ReissueRecordBean.PageBean.RecordsBean> {
    /**
     * Stored by both constructors because bindData reads the primary colour through its resources.
     */
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;


    public ReissueRecordAdapter(Context context, List<ReissueRecordBean.PageBean.RecordsBean> list) {
        super(context, list, R.layout.item_reactivate_progress);
        this.context = context;
    }

    public ReissueRecordAdapter(Context context, List<ReissueRecordBean.PageBean.RecordsBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_reactivate_progress);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, ReissueRecordBean.PageBean.RecordsBean recordDetailBean) {

        // Status 2 and 4 get the primary colour. Other statuses get the layout's colour back, so
        // a recycled row does not keep it.
        if (recordDetailBean.getStatus() == 2 || recordDetailBean.getStatus() == 4) {
            holder.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.resetTextColor(R.id.tv_state);
        }
        // repType 1, 2 and 3 each map to a fixed label; any other value leaves tv_order_type with
        // whatever text it already holds.
        if (recordDetailBean.getRepType() == 1) {
            holder.setText(R.id.tv_order_type, "服务单类型：补卡");
        } else if (recordDetailBean.getRepType() == 2) {
            holder.setText(R.id.tv_order_type, "服务单类型：补签");
        } else if (recordDetailBean.getRepType() == 3) {
            holder.setText(R.id.tv_order_type, "服务单类型：补ETC卡/签");
        }
        // Id, vehicle number and creation time are joined to their labels by string concatenation,
        // so a null String or boxed value appears as the text null; the listener passed on is null
        // when the two-argument constructor was used.
        holder.setText(R.id.tv_order_num, "服务单号：" + recordDetailBean.getId())
                .setText(R.id.tv_state, recordDetailBean.getStatusName())
                .setText(R.id.tv_car_num, "车牌号：" + recordDetailBean.getVehicleNo())
                .setText(R.id.tv_time, "申请时间：" + recordDetailBean.getCreatTime())
                .setCommonClickListener(commonClickListener);
    }
}
