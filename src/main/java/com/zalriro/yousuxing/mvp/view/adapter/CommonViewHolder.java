/*
 * Holds one row of a RecyclerView list, caches its child views by id, and offers chainable setters
 * that the adapters use to fill the row. The first lookup of a TextView also records that view's
 * colours from the layout, so resetTextColor can undo a colour set for an earlier bean. The holder
 * registers itself for taps and long presses on the whole row. It forwards them with the adapter
 * position to whatever listener the last bind set.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;

public class CommonViewHolder extends RecyclerView.ViewHolder implements View
        .OnLongClickListener, View.OnClickListener {

    /**
     * Cache of id to view. Ids not found in the row are stored as null, so their lookup repeats on
     * each call.
     */
    private SparseArray<View> viewSparseArray;
    /**
     * Colours as the layout defined them, captured once per TextView id on first lookup.
     */
    private SparseArray<ColorStateList> layoutTextColors;

    private onItemCommonClickListener commonClickListener;

    public CommonViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        viewSparseArray = new SparseArray<>();
        layoutTextColors = new SparseArray<>();
    }

    //获取控件View
    public <T extends View> T getView(int viewId) {
        // A missing id yields null, and the setters below would then throw NullPointerException.
        // The cast is unchecked, so a wrong expected type fails with ClassCastException at the
        // caller.
        View view = viewSparseArray.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewSparseArray.put(viewId, view);
            // Taken before any bind changes it, so resetTextColor can give a reused row the
            // layout's colours back.
            if (view instanceof TextView) {
                layoutTextColors.put(viewId, ((TextView) view).getTextColors());
            }
        }
        return (T) view;
    }

    //设置控件TextView文本内容
    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonViewHolder setSDSText(int viewId, String str) {
        SDSimpleSetItemView view = getView(viewId);
        view.setTitleText(str);
        return this;
    }

    public CommonViewHolder setSDSImage(int viewId, int resId) {
        SDSimpleSetItemView view = getView(viewId);
        view.setTitleImage(resId);
        return this;
    }

    //设置控件可见性
    public CommonViewHolder setViewVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    //设置TextView背景
    public CommonViewHolder setTextBackground(int viewId, int resId) {
        TextView tv = getView(viewId);
        tv.setBackgroundResource(resId);
        return this;
    }

    //设置TextView文本颜色
    @SuppressLint("ResourceAsColor")
    public CommonViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    //恢复TextView布局里的文本颜色
    public CommonViewHolder resetTextColor(int viewId) {
        TextView tv = getView(viewId);
        // Uses the colours captured in getView, which runs first inside this method, so the stored
        // value is always present for a TextView id.
        tv.setTextColor(layoutTextColors.get(viewId));
        return this;
    }

    //设置TextView文本颜色
    public CommonViewHolder setTextStrColor(int viewId, String color) {
        TextView tv = getView(viewId);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
        // missing '#'.
        tv.setTextColor(Color.parseColor(color));
        return this;
    }

    //设置ImageView图片
    public CommonViewHolder setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    //ImageView显示
    public CommonViewHolder setImageGlide(int viewId, Context mContext, String url) {
        ImageView iv = getView(viewId);
        // If loading fails, icon_no_data is shown instead.
        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.icon_no_data)
                .into(iv);
        return this;
    }

    //ImageView显示不缓存
    public CommonViewHolder setImageGlideNocache(int viewId, Context mContext, String url) {
        ImageView iv = getView(viewId);
        // Skips both the memory cache and the disk cache, so each bind fetches the url again.
        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.icon_no_data)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv);
        return this;
    }

    //item的长按和点击事件
    public void setCommonClickListener(onItemCommonClickListener mCommonClickListener) {
        // Returns void, so it has to be the last call in a setter chain, as every adapter here
        // uses it. Null turns off click handling for the row.
        commonClickListener = mCommonClickListener;
    }

    public interface onItemCommonClickListener {
        void onItemClickListener(int position);

        void onItemLongClickListener(int position);
    }

    @Override
    public void onClick(View v) {
        if (commonClickListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being removed or
            // laid out, and that value is passed to the listener as it is.
            commonClickListener.onItemClickListener(getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (commonClickListener != null) {
            commonClickListener.onItemLongClickListener(getAdapterPosition());
            // Returning true consumes the long press, so no click follows it. With no listener,
            // false lets the event go on as usual.
            return true;
        }
        return false;
    }
}
