/*
 * Lists road-condition reports with title, address, distance in kilometres and an image loaded
 * through Glide from a file URL.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.RoadListBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.util.CacheUtils;

import java.util.List;

public class RoadConditionAdapter extends CommonRecycleAdapter<RoadListBean> {

    /**
     * Needed by bindData both to load the image and to read the cached user's access token.
     */
    private Context context;
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public RoadConditionAdapter(Context context, List<RoadListBean> list) {
        super(context, list, R.layout.item_road_condition);
        this.context =context;
    }

    public RoadConditionAdapter(Context context, List<RoadListBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_road_condition);
        this.commonClickListener = commonClickListener;
        this.context =context;
    }


    @Override
    void bindData(CommonViewHolder holder, RoadListBean data) {
        // The image address is RetrofitFactory.URL_FILE followed by the file id and an
        // access_token parameter taken from CacheUtils.getUserInfo; the distance is wrapped as
        // 距离…公里 with no rounding here.
        holder.setText(R.id.item_road_content, data.getTitle())
                .setText(R.id.item_road_title, data.getAddress())
                .setText(R.id.item_road_distance, "距离" + data.getDistance() + "公里")
                .setImageGlide(R.id.item_road_image, context, RetrofitFactory.URL_FILE+data.getFileId()+"&access_token="+ CacheUtils.getUserInfo(context).getAccess_token())
                .setCommonClickListener(commonClickListener);
    }
}
