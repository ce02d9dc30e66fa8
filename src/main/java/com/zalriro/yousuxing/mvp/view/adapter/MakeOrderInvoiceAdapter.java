/*
 * Lists invoice orders in item_order_invoice rows with the order number, the back-payment time,
 * the vehicle and the fee, plus a selection icon. hasCheck is fixed at construction and decides
 * whether that icon is hidden.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;

import java.util.List;

/**
 * 发票订单列表Adapter
 */

public class MakeOrderInvoiceAdapter extends CommonRecycleAdapter<InvoiceOrderBean> {

    private Context context;
    private onItemCommonClickListener commonClickListener;
    private boolean hasCheck;

    public MakeOrderInvoiceAdapter(Context context, List<InvoiceOrderBean> list, onItemCommonClickListener commonClickListener, boolean hasCheck) {
        super(context, list, R.layout.item_order_invoice);
        this.context = context;
        this.commonClickListener = commonClickListener;
        this.hasCheck = hasCheck;
    }


    @Override
    void bindData(CommonViewHolder holder, InvoiceOrderBean bean) {


        // When hasCheck is false the icon is set to GONE. Nothing here makes it visible, so with
        // hasCheck true the icon's visibility comes from the layout.
        if (!hasCheck) {
            holder.getView(R.id.iv_check).setVisibility(View.GONE);
        }

        // The icon image is chosen from getSelect even when the icon is hidden, and both branches
        // set an image, so a reused row never keeps the old image.
        if (bean.getSelect()) {
            holder.setImageResource(R.id.iv_check, R.mipmap.ic_checked);
        } else {
            holder.setImageResource(R.id.iv_check, R.mipmap.ic_no_check);
        }

        // Each value gets a fixed Chinese label by concatenation, and the fee gets "元" appended.
        holder.setText(R.id.tv_order_num, "订单编号：" + bean.getOrderId())
                .setText(R.id.tv_time, "补缴时间：" + bean.getPayTime())
                .setText(R.id.tv_car_num, "欠费车辆：" + bean.getVehicleNum())
                .setText(R.id.tv_money, bean.getPayFee() + "元")
                .setCommonClickListener(commonClickListener);
    }
}
