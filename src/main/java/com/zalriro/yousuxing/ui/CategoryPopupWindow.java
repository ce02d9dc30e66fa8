/*
 * Shows a two-level category chooser as a popup the full screen width and 70% of its height.
 * Tapping a parent row loads that row's child names into the second list and marks the parent as
 * selected. Tapping a child reports the stored parent index and the child position to the
 * listener, then closes the popup. The parent and child name arrays are kept from construction and
 * indexed by parent position.
 */
package com.zalriro.yousuxing.ui;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.adapter.ChildCategoryAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.ParentCategoryAdapter;

/**
 * 类别选择器
 */

public class CategoryPopupWindow extends PopupWindow
{
    private ListView parentListView = null;
    private ListView childListView = null;

    private ParentCategoryAdapter parentAdapter = null;
    private ChildCategoryAdapter childAdapter = null;

    private String[] parentNames = null;
    /**
     * Indexed by parent position, so it needs a row for every entry in parentNames or a parent tap
     * throws.
     */
    private String[][] childNames = null;

    private CategorySelectListener selectListener = null;

    public CategoryPopupWindow(String[] parents, String[][] childs, Activity context, CategorySelectListener listener)
    {
        selectListener = listener;
        parentNames = parents;
        childNames = childs;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        View mPopupWindowView = layoutInflater.inflate(R.layout.layout_quyu_choose_view, null);

        this.setContentView(mPopupWindowView);       //设置弹出窗口的内容视图
        this.setWidth(dm.widthPixels);                //设置弹出窗口宽度
        // Integer math, e.g. a 1920 px tall screen gives 1920 * 7 / 10 = 1344 px.
        this.setHeight(dm.heightPixels * 7 / 10);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));
        this.setOutsideTouchable(true);     //点击窗口外部可关闭
        this.setTouchable(true);
        this.setFocusable(true);
        mPopupWindowView.setFocusableInTouchMode(true);

        parentListView = (ListView) mPopupWindowView.findViewById(R.id.lv_parent_category);

        parentAdapter = new ParentCategoryAdapter(context, parents);
        parentListView.setAdapter(parentAdapter);

        childListView = (ListView) mPopupWindowView.findViewById(R.id.lv_children_category);
        // The child adapter gets no data here; its rows are supplied by the parent click handler.
        childAdapter = new ChildCategoryAdapter(context);
        childListView.setAdapter(childAdapter);

        // Both listener fields are set by field initializers, which run before this constructor
        // body, so they are not null here.
        parentListView.setOnItemClickListener(parentItemClickListener);
        childListView.setOnItemClickListener(childItemClickListener);
    }

    /**二级分类项被点击的监听器*/
    private AdapterView.OnItemClickListener childItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            if (selectListener != null)
            {
                // The parent index comes from the parent adapter's stored selection, not from this
                // list, so it reflects the last parent tapped.
                selectListener.onSelected(parentAdapter.getSelectedPosition(), position);
            }

            // The popup closes on any child tap, even with no listener.
            dismiss();
        }
    };

    /**一级分类项被点击的监听器*/
    private AdapterView.OnItemClickListener parentItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // Child data is swapped before the selection is recorded, and both adapters are
            // notified so both lists redraw.
            childAdapter.setData(childNames[position]);
            childAdapter.notifyDataSetChanged();

            parentAdapter.setSelectedPosition(position);
            parentAdapter.notifyDataSetChanged();
        }
    };

    /**分类被选择的回调监听器*/
    public interface CategorySelectListener
    {
        /**
         * parentIndex indexes parentNames, and childIndex indexes childNames[parentIndex].
         */
        void onSelected(int parentIndex, int childIndex);
    }

}
