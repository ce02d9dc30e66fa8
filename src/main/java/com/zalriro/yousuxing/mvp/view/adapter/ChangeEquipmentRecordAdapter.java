/*
 * Lists service orders, one row per bean, showing the order id, status name, plate, apply time and
 * order type, each with a fixed Chinese prefix. The status text is coloured from the numeric
 * status, and src 2 adds a suffix to the type. Taps reach the optional listener with the adapter
 * position.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentRecordBean;

import java.util.List;

public class ChangeEquipmentRecordAdapter extends CommonRecycleAdapter<ChangeEquipmentRecordBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    /**
     * No listener here, so the holder ignores taps on these rows.
     */
    public ChangeEquipmentRecordAdapter(Context context, List<ChangeEquipmentRecordBean> list) {
        super(context, list, R.layout.item_return_cancel_order_record);
        this.context = context;
    }

    public ChangeEquipmentRecordAdapter(Context context, List<ChangeEquipmentRecordBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_return_cancel_order_record);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, ChangeEquipmentRecordBean bean) {
        // Statuses above 12 get the primary colour; lower statuses get the layout's original
        // colour back, so a recycled row does not keep the highlight.
        if (bean.getStatus() > 12){
            // context must be non-null for this path, because the colour is read through its
            // resources.
            holder.setTextColor(R.id.tv_state,context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.resetTextColor(R.id.tv_state);
        }
        // tv_order_type is always set here without a suffix, so a reused row that last showed
        // "（部级）" loses it when the new bean's src is not 2.
        holder
                .setText(R.id.tv_order_num, "服务单号：" + bean.getApplyId())
                .setText(R.id.tv_state, bean.getStatusName())
                .setText(R.id.tv_car_num, "车牌号：" + bean.getPlateNum())
                .setText(R.id.tv_time, "申请时间：" + bean.getApplyTimeStr())
                .setText(R.id.tv_order_type, "服务单类型：" + bean.getTypeDesc())
                .setCommonClickListener(commonClickListener);
        // Overwrites the type set just above. With typeDesc "A" and src 2, the row reads
        // "服务单类型：A（部级）".
        if (bean.getSrc() == 2){
            holder.setText(R.id.tv_order_type,"服务单类型：" + bean.getTypeDesc()+"（部级）");
        }

    }
}
