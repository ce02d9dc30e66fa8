/*
 * Base for the list adapters in this package. It inflates one fixed layout for every row, wraps it
 * in a CommonViewHolder and passes the bean at each position to the subclass's bindData. The
 * list is held by reference: setDataList swaps it and refreshes every row, while edits made to the
 * same list from outside need their own notify call.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonRecycleAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected List<T> dataList;
    protected int layoutId;
    protected LayoutInflater inflater;
    private int position;

    public CommonRecycleAdapter(Context context, List<T> dataList, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.layoutId = layoutId;
    }

    /**
     * The data list stays null with these constructors, so setDataList must run before the
     * RecyclerView asks for the item count.
     */
    public CommonRecycleAdapter(Context context, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    public CommonRecycleAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public List<T> getDataList() {
        return this.dataList;
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindData(holder, dataList.get(position));
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutId, parent, false);
        return new CommonViewHolder(view);
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The holder passed in may be a recycled one that still carries view states set for an earlier
     * row.
     */
    abstract void bindData(CommonViewHolder holder, T bean);

    // Remembers the last position the view type was asked for
    @Override
    public int getItemViewType(int position) {
        this.position = position;
        return super.getItemViewType(position);
    }
}
