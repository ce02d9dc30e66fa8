/*
 * Shows a vehicle list in which each row's plate number is styled by its colour code, and the
 * jumpType fixed at construction decides whether a change-status label appears. bindData styles
 * the plate first, then applies the jumpType rules, and last sets the plate text and hands the
 * listener to the holder, which reports taps by adapter position.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;

import java.util.List;

public class CarsManageAdapter extends CommonRecycleAdapter<CarsListBean> {

    /**
     * Null when built through the first constructor. The holder then ignores taps and does not
     * consume long presses.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    /**
     * Read on every bind. A value of 1 shows tv_status with a change label, 2 hides ll_car, and
     * any value other than 1 removes tv_status.
     */
    private int jumpType;

    public CarsManageAdapter(Context context, List<CarsListBean> list,int jumpType) {
        super(context, list, R.layout.item_car_manage);
        this.context = context;
        this.jumpType = jumpType;
    }

    public CarsManageAdapter(Context context, List<CarsListBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener,int jumpType) {
        super(context, list, R.layout.item_car_manage);
        this.commonClickListener = commonClickListener;
        this.context = context;
        this.jumpType = jumpType;
    }

    @Override
    void bindData(CommonViewHolder holder, CarsListBean bean) {

        // getVehColorId must not be null, since equals is called on it. Every branch sets both the
        // background and the text colour, so a reused row never keeps the old style. For example,
        // "0" gives bg_car_blue with white text, and an unknown code such as "9" falls through to
        // bg_car_yellow with black text.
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

        if (jumpType == 2){
            holder.getView(R.id.ll_car).setVisibility(View.INVISIBLE);
        }

        if (jumpType == 1){
            holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            // getChangeFlag must not be null here. An unknown flag sets empty text so a reused row
            // drops its old label; flag "5", for example, shows "换卡换签全套".
            if (bean.getChangeFlag().equals("3")){
                holder.setText(R.id.tv_status,"换签");
            }else if (bean.getChangeFlag().equals("4")){
                holder.setText(R.id.tv_status,"换卡");
            }else if (bean.getChangeFlag().equals("5")){
                holder.setText(R.id.tv_status,"换卡换签全套");
            }else if (bean.getChangeFlag().equals("6")){
                holder.setText(R.id.tv_status,"换卡 换签");
            } else {
                holder.setText(R.id.tv_status,"");
            }
        }else {
            holder.getView(R.id.tv_status).setVisibility(View.GONE);
        }

        holder
                .setText(R.id.tv_car_num,bean.getVehicleNo())
                .setCommonClickListener(commonClickListener);

    }
}
