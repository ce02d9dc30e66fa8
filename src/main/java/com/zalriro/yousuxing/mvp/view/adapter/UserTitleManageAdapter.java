/*
 * Binds invoice title beans into item_user_title rows through the shared recycler base. The
 * canCompile flag given at construction decides whether each row offers an ll_compile area that
 * opens UserTitleDetailActivity for that title. The invoice type chooses the type label and
 * whether a tax number row appears, and defaultHead toggles a default marker.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.zalriro.yousuxing.mvp.view.activity.UserTitleDetailActivity;

import java.util.List;

public class UserTitleManageAdapter extends CommonRecycleAdapter<UserTitleListBean> {

    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private int canCompile;

    public UserTitleManageAdapter(Context context, List<UserTitleListBean> list,
                                  CommonViewHolder.onItemCommonClickListener commonClickListener,int canCompile) {
        super(context, list, R.layout.item_user_title);
        this.context = context;
        this.commonClickListener = commonClickListener;
        this.canCompile = canCompile;
    }

    @Override
    void bindData(CommonViewHolder holder,UserTitleListBean userTitleBean) {
        // Only canCompile 1 shows ll_compile. Its click listener is set again on every bind and
        // captures this row's bean, so a recycled row opens the title it now shows. The title id
        // is passed under the extra key "id".
        if(canCompile==1){
            holder.getView(R.id.ll_compile).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_compile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,UserTitleDetailActivity.class);
                    intent.putExtra("id",userTitleBean.getId());
                    context.startActivity(intent);
                }
            });
        }else {
            holder.getView(R.id.ll_compile).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_title, userTitleBean.getInvoiceTitle())
                .setCommonClickListener(commonClickListener);
        // Only invoice type 2 shows ll_num and fills the tax number; every other type hides the
        // row.
        if (userTitleBean.getInvoiceType()==2){
            holder.getView(R.id.ll_num).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_num,userTitleBean.getTaxNumber());
        }else {
            holder.getView(R.id.ll_num).setVisibility(View.GONE);
        }
        // Type 1 is labelled 个人 and every other value, including 2, is labelled 单位.
        if (userTitleBean.getInvoiceType()==1){
            holder.setText(R.id.tv_type,"个人");
        }else {
            holder.setText(R.id.tv_type,"单位");
        }

        // A defaultHead of 1 shows tv_default; any other value hides it, so the marker never
        // carries over to a recycled row.
        if (userTitleBean.getDefaultHead()==1){
            holder.getView(R.id.tv_default).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_default).setVisibility(View.GONE);
        }

    }
}
