package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;

import java.util.List;

/**
 * Notice rows: a title, a day-only date and an image loaded through Glide.
 */
public class NoticeListAdapter extends CommonRecycleAdapter<TSXNoiceBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;
    public NoticeListAdapter(Context context, List<TSXNoiceBean> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_notice_list);
        this.context=context;
        this.commonClickListener = commonClickListener;
    }
    @Override
    void bindData(CommonViewHolder holder, TSXNoiceBean dataBean) {
        // insTime is turned into a string and formatted as yyyy-MM-dd. The image URL appends
        // fileId and the cached user's access_token, so user info must be cached whenever rows
        // bind. A notice without a file shows no picture slot.
        holder.setText(R.id.tv_content,dataBean.getTitle())
                .setText(R.id.tv_time,ADIWebUtils.timeStamp2Date(dataBean.getInsTime()+"","yyyy-MM-dd"))
                .setViewVisibility(R.id.iv_notice, TextUtils.isEmpty(dataBean.getFileId()) ? View.GONE : View.VISIBLE)
                .setImageGlide(R.id.iv_notice,context, RetrofitFactory.URL_FILE_ETC+
                        dataBean.getFileId()+ "&access_token=" + CacheUtils.getUserInfo(context).getAccess_token())
                .setCommonClickListener(commonClickListener);
    }
}
