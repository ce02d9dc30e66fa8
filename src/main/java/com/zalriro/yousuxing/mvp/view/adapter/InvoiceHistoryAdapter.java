/*
 * Lists issued invoices in item_invoice_history rows with formatted issue time, fare in yuan, an
 * issue-status label and a paper or electronic label.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceHistoryBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import java.util.List;

public class InvoiceHistoryAdapter extends CommonRecycleAdapter<InvoiceHistoryBean> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    public InvoiceHistoryAdapter(Context context, List<InvoiceHistoryBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_invoice_history);
        this.commonClickListener=commonClickListener;
    }

    /**
     * This constructor leaves commonClickListener null.
     */
    public InvoiceHistoryAdapter(Context context, List<InvoiceHistoryBean> list) {
        super(context, list,R.layout.item_invoice_history);

    }
    @Override
    void bindData(CommonViewHolder holder, InvoiceHistoryBean o) {
        holder.setText(R.id.item_date, ADIWebUtils.timeStamp2Date(o.getIssueTime()+"",null))
                .setText(R.id.item_money,o.getFare()+"元")
        .setCommonClickListener(commonClickListener);
        if(o.getIssueStatus()==0){//开票状态。0=开票中；1=已开具；2=已邮寄；3=开票失败
            holder.setText(R.id.item_status,"开票中");
        }else if(o.getIssueStatus()==1){
            holder.setText(R.id.item_status,"已开具");
        }else if(o.getIssueStatus()==2){
            holder.setText(R.id.item_status,"已邮寄");
        }else if(o.getIssueStatus()==3){
            holder.setText(R.id.item_status,"开票失败");
        }else{
            holder.setText(R.id.item_status,"开票中");
        }
        // A media value other than 0 or 1 leaves item_type unchanged, so a reused row keeps its
        // earlier label.
        if(o.getMedia()==0){//票据媒介。0=电子发票；1=纸质发票
            holder.setText(R.id.item_type,"电子发票");
        }else if(o.getMedia()==1){
            holder.setText(R.id.item_type,"纸质发票");
        }
    }
}
