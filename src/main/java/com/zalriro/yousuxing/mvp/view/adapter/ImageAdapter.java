/*
 * Shows picked TImage photos in item_image rows with Glide. Clicks on the delete icon go to a
 * separate OnPlayClickListener, which receives the adapter position of the row.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.jph.takephoto.model.TImage;

import java.util.List;

public class ImageAdapter extends CommonRecycleAdapter<TImage> {

    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    private Context context;
    private boolean noDelete;
    public ImageAdapter(Context context, List<TImage> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_image);
        this.commonClickListener=commonClickListener;
        this.context=context;
    }
    public ImageAdapter(Context context, List<TImage> list, CommonViewHolder.onItemCommonClickListener commonClickListener,boolean noDelete) {
        super(context, list, R.layout.item_image);
        this.commonClickListener=commonClickListener;
        this.context=context;
        this.noDelete=noDelete;
    }
    /**
     * This constructor sets neither context nor the row click listener, so both stay null for
     * Glide and for setCommonClickListener.
     */
    public ImageAdapter(Context context, List<TImage> list) {
        super(context, list,R.layout.item_image);

    }
    @Override
    void bindData(final CommonViewHolder holder, TImage o) {
        // The image is loaded from the photo's original path.
        holder.setImageGlide(R.id.iv_show, context,o.getOriginalPath())
                .setCommonClickListener(commonClickListener);
        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after inserts or removals. It can be RecyclerView.NO_POSITION (-1) for a row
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
     * Package-private and null until setOnPlayClickListener is called; delete clicks before then
     * do nothing.
     */
    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    /**
     * Receives the adapter position of the row whose delete icon was tapped.
     */
    public interface OnPlayClickListener {
        void onItemClick(int pos);
    }
}
