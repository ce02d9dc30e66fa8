/*
 * Shows image urls or paths in item_image rows with Glide. A per-adapter noDelete flag and a
 * delete-icon click listener report the row's adapter position.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;

import java.util.List;

public class ImageUrlAdapter extends CommonRecycleAdapter<String> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;
    private boolean noDelete;
    /**
     * noDelete is set only through this constructor; the others leave it false.
     */
    public ImageUrlAdapter(Context context, List<String> list, CommonViewHolder.onItemCommonClickListener commonClickListener,boolean noDelete) {
        super(context, list, R.layout.item_image);
        this.commonClickListener=commonClickListener;
        this.context=context;
        this.noDelete=noDelete;

    }
    public ImageUrlAdapter(Context context, List<String> list) {
        super(context, list,R.layout.item_image);

    }
    public ImageUrlAdapter(Context context, List<String> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_image);
        this.commonClickListener=commonClickListener;
        this.context=context;
    }
    @Override
    void bindData(final CommonViewHolder holder, String o) {
        holder.setImageGlide(R.id.iv_show, context,o)
                .setCommonClickListener(commonClickListener);
        // A true noDelete makes the delete icon visible; false does not touch its visibility,
        // which then comes from the layout or an earlier bind.
        if(noDelete){
            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        }
        // The click reports the holder's adapter position at click time, which can be -1 for a row
        // being removed.
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }
    /**
     * Null until setOnPlayClickListener is called, and delete clicks are ignored while it is null.
     */
    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnPlayClickListener {
        void onItemClick(int pos);
    }
}
