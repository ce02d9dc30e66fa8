/*
 * Lists complaints in item_complain, showing result, type, plate, a shortened content text and the
 * date. Taps go to the optional listener by adapter position.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ComplainListBean;

import java.util.List;

public class ComplainAdapter extends CommonRecycleAdapter<ComplainListBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    /**
     * No listener, so rows ignore taps.
     */
    public ComplainAdapter(Context context, List<ComplainListBean> list) {
        super(context, list, R.layout.item_complain);
    }

    public ComplainAdapter(Context context, List<ComplainListBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_complain);
        this.commonClickListener = commonClickListener;
    }

    @Override
    void bindData(CommonViewHolder holder, ComplainListBean bean) {
        // Content longer than 20 characters is cut to its first 20 and gets "..." appended. A
        // 25-character text therefore shows 23 characters. Null and shorter text pass through
        // unchanged.
        String content = bean.getRoll_content();
        if (content != null){
            if (content.length() > 20){
                content = content.substring(0,20) + "...";
            }
        }
        holder
                .setText(R.id.tv_type, bean.getPayroll_result())
                .setText(R.id.tv_complain_type, bean.getEvent_type2_id())
                .setText(R.id.tv_car_num, bean.getNote3())
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_time, bean.getDate())
                .setCommonClickListener(commonClickListener);
    }
}
