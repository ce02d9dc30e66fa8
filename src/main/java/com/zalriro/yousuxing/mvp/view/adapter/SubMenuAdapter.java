/*
 * Binds child menu entries to the item_sub_menu layout, putting each entry's name and an icon
 * looked up by name into the same view.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MenuListBean;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.List;

public class SubMenuAdapter extends CommonRecycleAdapter<MenuListBean.ChildrenMenuTreeBean> {
    /**
     * Kept for the icon lookup in bindData, which needs it to resolve the bitmap.
     */
    Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public SubMenuAdapter(Context context, List<MenuListBean.ChildrenMenuTreeBean> datas, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, datas, R.layout.item_sub_menu);
        this.context = context;
        this.commonClickListener = commonClickListener;
    }

    public SubMenuAdapter(Context context, List<MenuListBean.ChildrenMenuTreeBean> datas) {
        super(context, datas, R.layout.item_sub_menu);
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, MenuListBean.ChildrenMenuTreeBean bean) {
        // Text and image both target the one item_sub_menu view; the icon comes from getIcon1()
        // passed to UIUtils.getBitmapByName.
        holder.setSDSText(R.id.item_sub_menu, bean.getName())
        .setSDSImage(R.id.item_sub_menu, UIUtils.getBitmapByName(context,bean.getIcon1()))
        .setCommonClickListener(commonClickListener);
    }
}
