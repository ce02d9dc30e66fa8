/*
 * Fills each address row with the contact name and a full address line, shows a default tag only
 * when the record's flag equals 1, and passes the optional click listener to every row.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends CommonRecycleAdapter<AddressBean> {
    private Context context;
    /**
     * Stays null when the two-argument constructor is used, and that null is what each row
     * receives as its listener.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public AddressAdapter(Context context, List<AddressBean> data) {
        super(context, data, R.layout.item_address);
        this.context = context;
    }

    public AddressAdapter(Context context, List<AddressBean> data,
                          CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, data, R.layout.item_address);
        this.commonClickListener = commonClickListener;
        this.context = context;
    }

    @Override
    void bindData(CommonViewHolder holder, AddressBean data) {
        // Any value other than 1 hides the tag.
        if (data.getDefaultHead() == 1) {
            holder.getView(R.id.tv_default).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_default).setVisibility(View.GONE);
        }
        // The address joins the selected region and the detail with one space, so "A" and "B" give
        // "A B".
        holder.setText(R.id.item_tv_name, data.getLinkman())
                .setText(R.id.item_tv_address, data.getSelectAddress() + " " + data.getAddressDetail())
                .setCommonClickListener(commonClickListener);
    }
}
