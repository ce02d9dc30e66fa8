/*
 * Fills item_main_menu1 grid cells with a menu name and an icon loaded through Glide from
 * URL_FILE_ETC plus the icon file id. txtType chooses the label colour. The two-argument
 * constructor leaves txtType at 0 and the listener null.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MainMenuBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;

import java.util.List;

public class MainMenu1Adapter extends CommonRecycleAdapter<MainMenuBean> {

    Context context;
    private onItemCommonClickListener commonClickListener;
    private int txtType;

    public MainMenu1Adapter(Context context, List<MainMenuBean> list) {
        super(context, list, R.layout.item_main_menu1);
        this.context = context;
    }

    public MainMenu1Adapter(Context context, List<MainMenuBean> list, onItemCommonClickListener commonClickListener, int txtType) {
        super(context, list, R.layout.item_main_menu1);
        this.context = context;
        this.txtType = txtType;
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, MainMenuBean bean) {
        // Only txtType 1 sets the label to "#666666". Any other value, including the default 0,
        // makes no colour call at all.
        if (txtType == 1) {
            holder.setTextStrColor(R.id.tv_menu_name, "#666666");
        }
        // The icon URL is a plain concatenation, so icon file id 7 gives URL_FILE_ETC + "7".
        holder.setText(R.id.tv_menu_name, bean.getApplyName())
                .setImageGlide(R.id.iv_menu_icon, context, RetrofitFactory.URL_FILE_ETC + bean.getIconFileId())
                .setCommonClickListener(commonClickListener);
    }
}
