package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.util.CacheUtils;

import java.util.List;

/**
 * Lists service stations near the user.
 */
public class HomeStationAdapter extends CommonRecycleAdapter<NetworkServiceListBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public HomeStationAdapter(Context context, List<NetworkServiceListBean> homeStationList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, homeStationList, R.layout.item_home_station);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, NetworkServiceListBean o) {
        // A null distance shows as empty. Only the first image is used; a station without images
        // loads a null url and shows the error icon. The cached user info must be there for the token.
        holder.setText(R.id.tv_content, o.getAddress())
                .setText(R.id.tv_km,o.getDistance()==null?"":o.getDistance())
                .setImageGlide(R.id.iv_station, context, o.getImagesArr().isEmpty() ? null : RetrofitFactory.URL_FILE_ETC + o.getImagesArr().get(0) + "&access_token=" + CacheUtils.getUserInfo(context).getAccess_token())
                .setCommonClickListener(commonClickListener);
    }
}
