/*
 * Binds record detail beans into a vertical timeline of rows, each with a node image, an upper and
 * a lower connecting line, and time, content and processor-name text. bindData first resets the
 * node image and both lines, then changes them by the row's position in dataList, so the first,
 * last and only rows look different from the middle ones.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.RecordDetailBean;

import java.util.List;

public class RecordDetailAdapter extends CommonRecycleAdapter<RecordDetailBean> {

    private Context context;
    /**
     * Same list handed to the superclass; its size decides which position counts as the last row.
     */
    private List<RecordDetailBean> dataList;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;


    public RecordDetailAdapter(Context context, List<RecordDetailBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_record_detail);
        this.context = context;
        this.dataList = list;
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, RecordDetailBean recordDetailBean) {
        // Views are recycled, so visibility set here for one position can carry over to another
        // row; the lines and node image are restored to their defaults before each bind.
        ImageView ivNode = (ImageView) holder.getView(R.id.iv_circle);
        // The layout's own drawable is saved once, in a tag keyed by the view's id, before any
        // bind replaces it with the blue circle; every later bind reads it back from this tag.
        if (ivNode.getTag(R.id.iv_circle) == null) {
            ivNode.setTag(R.id.iv_circle, ivNode.getDrawable());
        }
        ivNode.setImageDrawable((Drawable) ivNode.getTag(R.id.iv_circle));
        holder.getView(R.id.iv_shu_one).setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_shu_two).setVisibility(View.VISIBLE);

        // hide the connecting line above the first node and below the last node
        if(getPosition() == 0){
            ivNode.setImageResource(R.mipmap.ic_blue_circle);
            holder.getView(R.id.iv_shu_one).setVisibility(View.INVISIBLE);
        }else if (getPosition() == dataList.size() - 1){
            holder.getView(R.id.iv_shu_two).setVisibility(View.INVISIBLE);
        }
        // Checked after the position branches: with one row, position 0 has already hidden the
        // upper line, and this also hides the lower one. For three rows, position 0 hides the
        // upper line, 2 hides the lower, and 1 hides neither.
        if(dataList.size() == 1){
            ivNode.setImageResource(R.mipmap.ic_blue_circle);
            holder.getView(R.id.iv_shu_one).setVisibility(View.INVISIBLE);
            holder.getView(R.id.iv_shu_two).setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.tv_time, recordDetailBean.getCreateTimeStr())
                .setText(R.id.tv_content, recordDetailBean.getContent())
                .setText(R.id.tv_name, recordDetailBean.getProcessUserName());
    }
}
