/*
 * Shows vehicles with a styled plate number and a status label that names the pending change.
 * bindData picks the plate background and text colour from the colour code, then maps the numeric
 * status to a label and colour, and last sets the plate text and passes on the click listener,
 * which reports positions.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ChangeCarsBean;

import java.util.List;

public class ChangeCarsAdapter extends CommonRecycleAdapter<ChangeCarsBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    /**
     * Set only by the first constructor; the second leaves it at 0 and sets the listener instead.
     */
    private int jumpType;

    /**
     * Leaves commonClickListener null, so rows built this way ignore taps.
     */
    public ChangeCarsAdapter(Context context, List<ChangeCarsBean> list,int jumpType) {
        super(context, list, R.layout.item_reactivate_cars);
        this.context = context;
        this.jumpType = jumpType;
    }

    public ChangeCarsAdapter(Context context, List<ChangeCarsBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_reactivate_cars);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, ChangeCarsBean bean) {

        // getVehColorId must not be null. Each branch sets background and text colour together;
        // "3" gives bg_car_white with black text.
        if (bean.getVehColorId().equals("4")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_green);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        } else if (bean.getVehColorId().equals("0")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_blue);
            holder.setTextColor(R.id.tv_car_num, Color.WHITE);
        } else if (bean.getVehColorId().equals("3")) {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_white);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        } else {
            holder.getView(R.id.tv_car_num).setBackgroundResource(R.mipmap.bg_car_yellow);
            holder.setTextColor(R.id.tv_car_num, Color.BLACK);
        }

        // Statuses 1 to 4 get a red change label, and any other value gets "正常" in blue. For
        // example, status 3 shows "换卡换签" in red and status 0 shows "正常" in blue. Both text and
        // colour are set in every branch, so a reused row never keeps a red label.
        if (bean.getStatus() == 1) {
            holder.setText(R.id.tv_status, "换卡")
                    .setTextColor(R.id.tv_status, Color.RED);
        } else if(bean.getStatus() == 2){
            holder.setText(R.id.tv_status, "换签")
                    .setTextColor(R.id.tv_status, Color.RED);
        } else if (bean.getStatus() == 3){
            holder.setText(R.id.tv_status,"换卡换签")
                    .setTextColor(R.id.tv_status,Color.RED);
        } else if (bean.getStatus() == 4){
            holder.setText(R.id.tv_status,"换卡 换签")
                    .setTextColor(R.id.tv_status,Color.RED);
        }else {
            holder.setText(R.id.tv_status, "正常")
                    .setTextColor(R.id.tv_status, Color.BLUE);
        }

        holder
                .setText(R.id.tv_car_num, bean.getVehicleNo())
                .setCommonClickListener(commonClickListener);

    }
}
