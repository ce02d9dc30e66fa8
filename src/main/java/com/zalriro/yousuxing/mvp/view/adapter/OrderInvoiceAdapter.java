/*
 * Lists trips for invoicing with a check icon taken from each item's select flag, the entry and
 * exit stations, exit time, fee in yuan and invoice title. Tapping the title area opens
 * TitleInfoActivity with the whole item. Taps elsewhere go to the shared click listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.mvp.view.activity.TitleInfoActivity;

import java.util.List;

public class OrderInvoiceAdapter extends CommonRecycleAdapter<OrderInvoiceBean.ItemsBean> {
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public OrderInvoiceAdapter(Context context, List<OrderInvoiceBean.ItemsBean> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_invoice_trip);
        this.context = context;
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, final OrderInvoiceBean.ItemsBean dataBean) {
        // The icon is set in both branches, so a recycled row always matches the current item's
        // flag. This adapter only reads the flag.
        if (dataBean.getSelect()) {
            holder.setImageResource(R.id.item_invoice_trip_img, R.mipmap.ic_checked);
        } else {
            holder.setImageResource(R.id.item_invoice_trip_img, R.mipmap.ic_no_check);
        }
        // A new listener is attached on every bind and captures this item, so a reused row opens
        // the item it now shows. The item must be Serializable or Parcelable for putExtra to
        // accept it.
        holder.getView(R.id.ll_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, TitleInfoActivity.class);
                intent.putExtra("titleBean",dataBean);
                context.startActivity(intent);
            }
        });
        // A null fee shows "0元" and a null title shows "无". Otherwise "元" is appended to the fee,
        // so "12.5" becomes "12.5元".
        holder.setText(R.id.item_invoice_trip_tv_into, "驶入：" + dataBean.getEnStationName())
                .setText(R.id.item_invoice_trip_tv_out, "驶出：" + dataBean.getExStationName())
                .setText(R.id.item_invoice_trip_tv_time, dataBean.getExTime())
                .setText(R.id.item_invoice_trip_tv_money, dataBean.getFeeYuan()==null?"0元":dataBean.getFeeYuan() + "元")
                .setText(R.id.tv_title, dataBean.getTitleName()==null?"无":dataBean.getTitleName())
                .setCommonClickListener(commonClickListener);

    }
}
