package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.util.CacheUtils;

import java.util.List;

/**
 * Lists service halls with name, address, opening hours, a shortened distance and the first image
 * of each hall.
 */
public class ServiceNetworkAdapter extends CommonRecycleAdapter<NetworkServiceListBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public ServiceNetworkAdapter(Context context, List<NetworkServiceListBean> datas, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, datas, R.layout.item_service_network);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, NetworkServiceListBean bean) {
        String distance = bean.getDistance();
        // Distances over 9 characters are cut to 9 plus "...", e.g. "1234.56789km" becomes
        // "1234.5678...". A null distance shows as an empty string.
        if (distance != null && distance.length() > 9) {
            distance = distance.substring(0, 9) + "...";
        }
        // The image URL joins the file base, the first entry of getImagesArr() and the cached
        // user's access token; a bean without images loads a null url, so the row shows the error
        // icon instead of a recycled row's picture.
        holder.setText(R.id.item_tv_tsx_name, bean.getServicehallName())
                .setText(R.id.item_tv_tsx_name_info, bean.getAddress())
                .setText(R.id.item_tv_tsx_time, "营业时间:" + bean.getBusinessHours())
                .setText(R.id.item_tsx_km, distance == null ? "" : distance)
                .setImageGlide(R.id.iv_network, this.context, bean.getImagesArr().isEmpty() ? null : RetrofitFactory.URL_FILE_ETC + bean.getImagesArr().get(0) + "&access_token=" + CacheUtils.getUserInfo(context).getAccess_token())
                .setCommonClickListener(commonClickListener);
    }
}
