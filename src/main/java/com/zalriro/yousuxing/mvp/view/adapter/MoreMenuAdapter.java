/*
 * Builds a two-level menu. Each item_more_menu row shows a type name and a nested four-column grid
 * backed by a MoreMenuSubAdapter over that type's list. A tap on a sub item is mapped back to its
 * TypeListBean and passed to the listener set through setOnRecyclerViewListener.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MoreMenuBean;

import java.util.List;

public class MoreMenuAdapter extends CommonRecycleAdapter<MoreMenuBean> {

    private OnRecyclerViewListener listener;
    Context context;


    public MoreMenuAdapter(Context context, List<MoreMenuBean> list) {
        super(context, list, R.layout.item_more_menu);
        this.context = context;
    }


    @Override
    void bindData(CommonViewHolder holder, MoreMenuBean bean) {


        holder.setText(R.id.tv_service, bean.getTypeName());

        ((RecyclerView) holder.getView(R.id.rv_list)).setLayoutManager(new GridLayoutManager(context, 4));
        // A new grid layout manager and a new sub-adapter are created on every bind. They replace
        // whatever the nested list held for the bean the row showed before.
        final MoreMenuSubAdapter adapter = new MoreMenuSubAdapter(context, bean.getTypeList(),
                new CommonViewHolder.onItemCommonClickListener() {
                    @Override
                    public void onItemClickListener(int i) {
                        // The listener is read when the tap happens, so it can be set after
                        // binding, and taps do nothing while it is null. Position i indexes the
                        // same typeList that the sub-adapter was built from.
                        if (listener != null) {
                            listener.onSunItemClick(bean.getTypeList().get(i));
                        }
                    }

                    @Override
                    public void onItemLongClickListener(int i) {

                    }
                });
        ((RecyclerView) holder.getView(R.id.rv_list)).setAdapter(adapter);

    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener listener) {
        this.listener = listener;
    }

    public interface OnRecyclerViewListener {
        void onSunItemClick(MoreMenuBean.TypeListBean typeListBean);
    }
}
