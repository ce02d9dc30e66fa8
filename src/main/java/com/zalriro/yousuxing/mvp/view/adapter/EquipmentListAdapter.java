/*
 * Shows equipment orders in item_etc_application rows. The status text depends on the order status
 * and on the bankType given at construction, and the order time is formatted with ADIWebUtils.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentListBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.List;

public class EquipmentListAdapter extends CommonRecycleAdapter<EquipmentListBean> {

    private int bankType;
    public EquipmentListAdapter(Context context, List<EquipmentListBean> list,int bankType) {
        super(context, list,R.layout.item_etc_application);
        this.bankType=bankType;
    }
    @Override
    void bindData(CommonViewHolder holder,EquipmentListBean o) {
        // The status is compared with equals on the bean value, so a null status throws. Statuses
        // other than "0", "1" and "2" leave tv_type unchanged.
        if(o.getStatus().equals("0")){
            // With bankType 1 the wording is about shipping (pending, then shipped); any other
            // bankType uses payment wording (waiting, then paid).
            if(bankType==1){
                holder.setText(R.id.tv_type,"待发货");
            }else{
                holder.setText(R.id.tv_type,"等待支付");
            }
        }else if(o.getStatus().equals("1")){
            if(bankType==1){
                holder.setText(R.id.tv_type,"已发货");
            }else{
                holder.setText(R.id.tv_type,"支付成功");
            }
        }else if(o.getStatus().equals("2")){
            holder.setText(R.id.tv_type,"支付失败");
        }

        // Appending "" turns the order time into a string before it is formatted.
        holder.setText(R.id.tv_time, ADIWebUtils.timeStamp2Date(o.getOrderTime()+"",null));
    }
}
