/*
 * Fills item_more_sub_menu grid cells with an apply name and a Glide icon from URL_FILE_ETC plus
 * the icon file id. Its only constructor takes the click listener, which MoreMenuAdapter uses to
 * turn a tapped position into a menu item.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MoreMenuBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;

import java.util.List;

public class MoreMenuSubAdapter extends CommonRecycleAdapter<MoreMenuBean.TypeListBean> {

    Context context;
    private onItemCommonClickListener commonClickListener;



    public MoreMenuSubAdapter(Context context, List<MoreMenuBean.TypeListBean> list, onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_more_sub_menu);
        this.context = context;
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, MoreMenuBean.TypeListBean bean) {

        // The stored context exists for the Glide call. Icon file id 7 loads URL_FILE_ETC + "7".
        holder.setText(R.id.tv_menu_name, bean.getApplyName())
                .setImageGlide(R.id.iv_menu_icon, context, RetrofitFactory.URL_FILE_ETC + bean.getIconFileId())
                .setCommonClickListener(commonClickListener);
    }
}
