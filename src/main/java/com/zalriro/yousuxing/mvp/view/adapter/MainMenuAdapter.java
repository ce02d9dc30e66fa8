/*
 * Fills item_main_menu grid cells with a menu name and a Glide icon taken from URL_FILE_ETC plus
 * the icon file id. An optional listener and a txtType flag for the label colour are fixed at
 * construction. The shorter constructor leaves the listener null and txtType at 0.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MainMenuBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;

import java.util.List;

public class MainMenuAdapter extends CommonRecycleAdapter<MainMenuBean> {

    Context context;
    private onItemCommonClickListener commonClickListener;
    private int txtType;

    public MainMenuAdapter(Context context, List<MainMenuBean> list) {
        super(context, list, R.layout.item_main_menu);
        this.context = context;
    }

    public MainMenuAdapter(Context context, List<MainMenuBean> list, onItemCommonClickListener commonClickListener, int txtType) {
        super(context, list, R.layout.item_main_menu);
        this.context = context;
        this.txtType = txtType;
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, MainMenuBean bean) {
        // Only txtType 1 recolours the name to "#666666". Every other value leaves the colour
        // untouched.
        if (txtType == 1) {
            holder.setTextStrColor(R.id.tv_menu_name, "#666666");
        }
        // The context stored by both constructors is what the Glide call needs. For icon file id 7
        // the URL is URL_FILE_ETC + "7".
        holder.setText(R.id.tv_menu_name, bean.getApplyName())
                .setImageGlide(R.id.iv_menu_icon, context, RetrofitFactory.URL_FILE_ETC + bean.getIconFileId())
                .setCommonClickListener(commonClickListener);
    }
}
