/*
 * Binds headline items into item_main_head_line rows with the title, the creation time formatted
 * via ADIWebUtils, and an image loaded through Glide. Both constructors store the context, because
 * bindData needs it for the image load and for reading the cached user info.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder.onItemCommonClickListener;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;

import java.util.List;

public class MainHeadLinesAdapter extends CommonRecycleAdapter<HeadLinesBean> {

    private Context context;
    private onItemCommonClickListener commonClickListener;

    public MainHeadLinesAdapter(Context context, List<HeadLinesBean> list) {
        super(context, list, R.layout.item_main_head_line);
        this.context = context;
    }

    public MainHeadLinesAdapter(Context context, List<HeadLinesBean> list,onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_main_head_line);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, HeadLinesBean bean) {
        holder.setText(R.id.head_line_content, bean.getTitle())
                .setText(R.id.head_line_time,ADIWebUtils.timeStamp2Date(bean.getCreateTime() + "",null))
                .setImageGlide(R.id.head_line_image, context, RetrofitFactory.URL_FILE + bean.getFileId() +
                        "&access_token="+ CacheUtils.getUserInfo(context).getAccess_token())
                .setCommonClickListener(commonClickListener);
    }
}
