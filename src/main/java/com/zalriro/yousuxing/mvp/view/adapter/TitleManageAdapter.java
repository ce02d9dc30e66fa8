/*
 * Lists invoice titles with their name, bound-card count and type label, showing the tax number
 * views only for type 2 titles.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTitleListBean;

import java.util.List;

public class TitleManageAdapter extends CommonRecycleAdapter<InvoiceTitleListBean> {

    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public TitleManageAdapter(Context context, List<InvoiceTitleListBean> datas, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, datas, R.layout.item_title_manage);
        this.context = context;
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, InvoiceTitleListBean bean) {
        // The count is followed by the "张" unit, so 3 shows as "3张".
        holder.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_card_num, bean.getBindCardNum() + "张")
                .setCommonClickListener(commonClickListener);
        // Type 2 shows both tax views and fills in the code; any other type hides them, so a
        // recycled row drops an earlier tax number.
        if (bean.getTitleType() == 2) {
            holder.getView(R.id.tv_sh).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_code).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_code, bean.getTaxNum());
        } else {
            holder.getView(R.id.tv_sh).setVisibility(View.GONE);
            holder.getView(R.id.tv_code).setVisibility(View.GONE);
        }

        // Only type 1 is labelled personal; type 2, 0 or any other value falls to the organisation
        // label.
        if (bean.getTitleType() == 1) {
            holder.setText(R.id.tv_type, "个人");
        } else {
            holder.setText(R.id.tv_type, "单位");
        }
    }
}
