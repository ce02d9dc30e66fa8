/*
 * Shows one vehicle's card and electronic tag per row: the plate number on a background picked by
 * colour code, then each item's validity range with a status derived from its remaining days. The
 * card and tag statuses follow the same three bands: more than 365 days is normal in blue, 0 to
 * 365 days shows a formatted remaining-days line, and a negative count shows expired in red. The
 * stored context is used only to read that format string.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;

import java.util.List;

public class CardSignAdapter extends CommonRecycleAdapter<CardSignBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context mContext;

    public CardSignAdapter(Context context, List<CardSignBean> data, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, data, R.layout.item_card_sign);
        this.commonClickListener = commonClickListener;
        this.mContext = context;
    }

    @Override
    void bindData(CommonViewHolder holder, CardSignBean data) {
        //  0蓝 1黄 3 白 4绿
        if (data.getPlateColor().equals("0")) {
            // Code "0" gives white text on the blue plate; every other colour uses black text.
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.ic_car_blue);
            holder.setTextColor(R.id.tv_car_num, Color.WHITE);
        } else if (data.getPlateColor().equals("4")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.ic_car_green);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        } else if (data.getPlateColor().equals("3")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.ic_car_white);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        } else {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.ic_car_yellow);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        }
        holder.setText(R.id.tv_car_num, data.getPlateNum());
        // The range reads as start, a tilde, then end, for example "2020-01-01~2030-01-01" when
        // the getters return those strings.
        holder.setText(R.id.tv_cpu_time, "天山行卡有效期:" + data.getCardStartTime() + "~" + data.getCardEndTime());
        // 366 days or more counts as normal; exactly 365 falls into the next band.
        if (data.getCardSurplusDay() > 365) {
            holder.setTextColor(R.id.tv_cpu_start, Color.parseColor("#0099FF"));
            holder.setText(R.id.tv_cpu_start, "正常");
        } else if (data.getCardSurplusDay() >= 0 && data.getCardSurplusDay() <= 365) {
            // The formatted HTML line is shown in the layout's original text colour.
            holder.resetTextColor(R.id.tv_cpu_start);
            // The day count fills the string resource's format slot as text, so 30 days passes
            // "30", and the result is rendered as HTML.
            holder.setText(R.id.tv_cpu_start, Html.fromHtml(String.format(mContext.getResources().getString(R.string.lose_efficacy_time), String.valueOf(data.getCardSurplusDay()))));
        } else {
            // Only a negative remaining-day count reaches this branch.
            holder.setTextColor(R.id.tv_cpu_start, Color.parseColor("#eb3223"));
            holder.setText(R.id.tv_cpu_start, "已失效");
        }
        // The tag's range and status repeat the card's rules with the tag's own dates and day
        // count.
        holder.setText(R.id.tv_obu_time, "电子标签有效期:" + data.getObuStartTime() + "~" + data.getObuEndTime());
        if (data.getObuSurplusDay() > 365) {
            holder.setTextColor(R.id.tv_obu_start, Color.parseColor("#0099FF"));
            holder.setText(R.id.tv_obu_start, "正常");
        } else if (data.getObuSurplusDay() >= 0 && data.getObuSurplusDay() <= 365) {
            holder.resetTextColor(R.id.tv_obu_start);
            holder.setText(R.id.tv_obu_start, Html.fromHtml(String.format(mContext.getResources().getString(R.string.lose_efficacy_time), String.valueOf(data.getObuSurplusDay()))));
        } else {
            holder.setTextColor(R.id.tv_obu_start, Color.parseColor("#eb3223"));
            holder.setText(R.id.tv_obu_start, "已失效");
        }
        // The listener is set last and is shared by every row.
        holder.setCommonClickListener(commonClickListener);
    }
}
