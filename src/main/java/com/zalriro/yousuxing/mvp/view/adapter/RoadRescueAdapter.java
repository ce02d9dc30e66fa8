/*
 * Lists road rescue providers with name, location, contact, phone, distance, service item and
 * image, and lets the phone icon open the dialer. bindData fills the row and attaches the icon's
 * click handler, and callPhone builds the dial intent with the stored context.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.RoadRescueBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.util.CacheUtils;

import java.text.DecimalFormat;
import java.util.List;

public class RoadRescueAdapter extends CommonRecycleAdapter<RoadRescueBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public RoadRescueAdapter(Context context, List<RoadRescueBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_road_rescue);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }


    @Override
    void bindData(CommonViewHolder holder, final RoadRescueBean data) {
        // Distance is parsed and printed with two decimals, so "3.456" shows as 3.46KM; null or
        // empty shows nothing, and non-numeric text makes Double.parseDouble throw
        // NumberFormatException.
        holder.setText(R.id.item_address, data.name)
                .setText(R.id.item_address_detail, data.location)
                .setText(R.id.item_name, "联系人：" + data.linkman)
                .setText(R.id.item_phone, "联系电话：" + data.mobile)
                .setText(R.id.item_park_km, TextUtils.isEmpty(data.distance) ? "" : new DecimalFormat("0.00").format(Double.parseDouble(data.distance)) + "KM")
                .setImageGlide(R.id.item_im, context, RetrofitFactory.URL_FILE + data.fileId + "&access_token="
                        + CacheUtils.getUserInfo(context).getAccess_token())
                .setText(R.id.item_service, "服务项目名称：" + data.serviceitem)
                .setCommonClickListener(commonClickListener);

        // A new click handler replaces the icon's previous one on every bind, so a recycled row
        // dials the number of the bean it now shows; an empty number does nothing.
        holder.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.mobile)) {
                    callPhone(data.mobile);
                }
            }
        });

    }

    void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(android.content.Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }
}
