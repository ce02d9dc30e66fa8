/*
 * Shows headline entries in item_head_line rows with a shortened introduction, title, formatted
 * creation time and a Glide-loaded image. The image url is built from the file id and the cached
 * access token.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;

import java.util.List;

public class HeadLinesAdapter extends CommonRecycleAdapter<HeadLinesBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;
    public HeadLinesAdapter(Context context, List<HeadLinesBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_head_line);
        this.commonClickListener=commonClickListener;
        this.context=context;
    }
    /**
     * This constructor leaves commonClickListener null.
     */
    public HeadLinesAdapter(Context context, List<HeadLinesBean> list) {
        super(context, list,R.layout.item_head_line);
        this.context=context;
    }
    @Override
    void bindData(CommonViewHolder holder, HeadLinesBean o) {
        // An introduction longer than 20 characters becomes its first 19 plus "...", so 25
        // characters gives 22. One of exactly 20 stays whole, and null shows as empty. The image
        // url needs the cached user info for its access token.
        holder.setText(R.id.item_head_line_content,o.getIntroduction()!=null?(o.getIntroduction().length()>20?o.getIntroduction().substring(0,19)+"...":o.getIntroduction()):"")
                .setText(R.id.item_head_line_title,o.getTitle())
                .setText(R.id.item_head_line_time, ADIWebUtils.timeStamp2Date(o.getCreateTime()+"",null))
                .setImageGlide(R.id.item_head_line_image,context, RetrofitFactory.URL_FILE+o.getFileId()+"&access_token="+ CacheUtils.getUserInfo(context).getAccess_token())
                .setCommonClickListener(commonClickListener);
    }
}
