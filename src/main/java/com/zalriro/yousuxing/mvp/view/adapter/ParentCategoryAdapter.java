/*
 * Shows a fixed array of names as padded TextView rows, one of which can be marked. The row at
 * selectedPosition gets a white background and every other row gets light gray.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 一级分类列表的适配器：每行一个名称，选中的一行换底色
 */
public class ParentCategoryAdapter extends BaseAdapter {
    private Activity context;
    private String[] names;
    /**
     * -1 matches no position, so all rows are gray until one is chosen.
     */
    private int selectedPosition = -1;

    public ParentCategoryAdapter(Activity context, String[] names) {
        this.context = context;
        this.names = names;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return names == null ? 0 : names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setPadding(30, 30, 30, 30);
        textView.setText(names[position]);
        // The color is set on every call because a recycled view keeps the color of the row it
        // showed before.
        textView.setBackgroundColor(position == selectedPosition ? Color.WHITE : Color.LTGRAY);
        return textView;
    }
}
