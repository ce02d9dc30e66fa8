/*
 * Lists user feedback in item_feed_back rows. Each row shows shortened content, the formatted
 * commit time, a coloured handled/unhandled status and a type label chosen from six numeric codes.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.FeedBackBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.List;

public class FeedBackAdapter extends CommonRecycleAdapter<FeedBackBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    private Context context;

    /**
     * Only this constructor stores a click listener; the other one leaves it null.
     */
    public FeedBackAdapter(Context context, List<FeedBackBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_feed_back);
        this.commonClickListener = commonClickListener;

    }

    public FeedBackAdapter(Context context, List<FeedBackBean> list) {
        super(context, list, R.layout.item_feed_back);

    }

    @Override
    void bindData(CommonViewHolder holder, FeedBackBean o) {

        String content = o.getContent();
        // Content longer than 30 characters is cut to its first 30 and "..." is added. A
        // 45-character text becomes 33 characters, text of exactly 30 stays whole, and null passes
        // through.
        if (content != null && content.length() > 30) {

            content = content.substring(0, 30) + "...";
        }
        holder.setText(R.id.feed_back_tv_content, content)
                .setText(R.id.feed_back_tv_time, ADIWebUtils.timeStamp2Date(o.getCommitTime() + "", null))
                .setCommonClickListener(commonClickListener);
        // Only status 0 counts as unhandled and is shown in red; every other value is shown as
        // handled in blue.
        if(o.getStatus()==0){//0=未处理 1=已处理
            holder.setText(R.id.feed_back_tv_status,"未处理");
            holder.setTextStrColor(R.id.feed_back_tv_status,"#eb3223");
        }else{
            holder.setText(R.id.feed_back_tv_status,"已处理");
            holder.setTextStrColor(R.id.feed_back_tv_status,"#0099FF");
        }
        // A type outside 1–6 leaves feed_back_tv_type unchanged, so a reused row keeps its earlier
        // label.
        if(o.getType()==1){//1=改进意见 2=支付问题 3=服务投诉 4=活动疑问 5=系统问题 6=其他问题
            holder.setText(R.id.feed_back_tv_type,"改进意见");
        }else if(o.getType()==2){
            holder.setText(R.id.feed_back_tv_type,"支付问题");
        }else if(o.getType()==3){
            holder.setText(R.id.feed_back_tv_type,"服务投诉");
        }else if(o.getType()==4){
            holder.setText(R.id.feed_back_tv_type,"活动疑问");
        }else if(o.getType()==5){
            holder.setText(R.id.feed_back_tv_type,"系统问题");
        }else if(o.getType()==6){
            holder.setText(R.id.feed_back_tv_type,"其他问题");
        }



    }
}
