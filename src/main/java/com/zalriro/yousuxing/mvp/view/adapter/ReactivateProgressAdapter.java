/*
 * Lists reactivation requests with service number, plate, application time, a coloured status and
 * an action button. The status decides the colour, whether the button shows, its label and where
 * it leads. Status 5 goes to ActivatePictureUploadActivity, and other cases with a visible button
 * go to WebViewActivity in activate mode with the record attached.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.mvp.view.activity.ActivatePictureUploadActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;

import java.util.List;

public class ReactivateProgressAdapter extends CommonRecycleAdapter<ReactivateProgressBean.PageBean.RecordsBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public ReactivateProgressAdapter(Context context, List<ReactivateProgressBean.PageBean.RecordsBean> dataList) {
        super(context, dataList, R.layout.item_reactivate_progress);
        this.context = context;
    }

    public ReactivateProgressAdapter(Context context, List<ReactivateProgressBean.PageBean.RecordsBean> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_reactivate_progress);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, final ReactivateProgressBean.PageBean.RecordsBean dataBean) {
        // Statuses 2 and 4 use the app's colorPrimary. Every other status, 5 included, uses
        // #F5A623.
        if (dataBean.getStatus() == 2 || dataBean.getStatus() == 4) {
            holder.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.setTextColor(R.id.tv_state, Color.parseColor("#F5A623"));
        }
        //2和5状态可以去激活 5是跳转上传图片页面的状态
        if (dataBean.getStatus() == 2) {
            holder.getView(R.id.tv_activate).setVisibility(View.VISIBLE);
        } else if (dataBean.getStatus() == 5) {
            holder.getView(R.id.tv_activate).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_activate).setVisibility(View.GONE);
        }
        // The status is read again when the button is tapped, not at bind time. Since the button
        // is visible only for statuses 2 and 5, the web view branch in practice serves status 2.
        holder.getView(R.id.tv_activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataBean.getStatus() == 5) {
                    //    跳转传照片
                    ActivatePictureUploadActivity.start(context, dataBean);
                } else {
                    // The record must be Serializable or Parcelable to travel as the
                    // "activateBean" extra beside REQUEST_ACTIVATE.
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("request", WebViewActivity.REQUEST_ACTIVATE);
                    intent.putExtra("activateBean", dataBean);
                    context.startActivity(intent);
                }
            }
        });
        // Status 5 replaces the status name with the fixed label "传照片" on both views. For example,
        // status 2 shows statusName, and its button reads "去激活".
        if (dataBean.getStatus() == 5) {
            holder.setText(R.id.tv_state, "传照片")
                    .setText(R.id.tv_activate, "传照片")
            ;
        } else {
            holder.setText(R.id.tv_state, dataBean.getStatusName())
                    .setText(R.id.tv_activate, "去激活")
            ;
        }
        // The labels are prefixed by string concatenation, so a null id, plate or time shows as
        // "null".
        holder.setText(R.id.tv_order_num, "服务单号：" + dataBean.getId())
                .setText(R.id.tv_car_num, "车牌号：" + dataBean.getVehicleNo())
                .setText(R.id.tv_time, "申请时间：" + dataBean.getCreatTime())
                .setCommonClickListener(commonClickListener);

    }
}
