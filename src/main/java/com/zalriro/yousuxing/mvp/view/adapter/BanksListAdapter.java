/*
 * Shows each bank as a logo image loaded from the file server and sends row clicks to the supplied
 * listener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.BankInfoBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;

import java.util.List;

public class BanksListAdapter extends CommonRecycleAdapter<BankInfoBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;

    public BanksListAdapter(Context context, List<BankInfoBean> data,
                            CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, data, R.layout.item_bank_list);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, BankInfoBean data) {
        // The image address is the base file URL with the bank's file id appended; the stored
        // context is passed through for the image load.
        holder.setImageGlide(R.id.iv_bank, context, RetrofitFactory.URL_FILE_ETC + data.getBankFileId())
                .setCommonClickListener(commonClickListener);
    }
}
