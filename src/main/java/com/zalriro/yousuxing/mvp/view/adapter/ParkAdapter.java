/*
 * Shows parking lots with name, distance, fee scale, business hours, address and a picture loaded
 * through Glide from the file service. Each row carries the shared click listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ParkBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ParkAdapter extends CommonRecycleAdapter<ParkBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public ParkAdapter(Context context, List<ParkBean> dataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, dataList, R.layout.item_park);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }
    @Override
    void bindData(CommonViewHolder holder, ParkBean dataBean) {
        // Distance uses the pattern "0.00", so 1.5 becomes "1.50KM" and 0.456 becomes "0.46KM". A
        // null fee scale shows "无". The start and end times are each turned into a string,
        // formatted as HH:mm and joined with "-". The image URL needs cached user info for its
        // access_token.
        holder.setText(R.id.item_park_title,dataBean.getParkName())
                .setText(R.id.item_park_km,new DecimalFormat("0.00").format(dataBean.getDistance())+"KM")
                .setText(R.id.item_park_sfbz,"收费标准: "+(dataBean.getFeeScale()==null?"无":dataBean.getFeeScale()))
                .setText(R.id.item_park_yysj,"营业时间: "+ ADIWebUtils.timeStamp2Date(dataBean.getStartTime()+"","HH:mm")+"-"+
                        ADIWebUtils.timeStamp2Date(dataBean.getEndTime()+"","HH:mm"))
                .setText(R.id.item_park_szdq,dataBean.getAddress())
                .setImageGlide(R.id.irem_tsx_park_im, context, RetrofitFactory.URL_FILE+
                        dataBean.getFileId()+"&access_token=" + CacheUtils.getUserInfo(context).getAccess_token())
                .setCommonClickListener(commonClickListener);
    }
}
