/*
 * Serves an array of names, set after construction, as plain padded TextView rows, each with its
 * position as its id.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 二级分类列表的适配器：行由 setData 给出
 */
public class ChildCategoryAdapter extends BaseAdapter {
    private Activity context;
    private String[] names;

    public ChildCategoryAdapter(Activity context) {
        this.context = context;
    }

    public void setData(String[] names) {
        this.names = names;
    }

    @Override
    public int getCount() {
        // Until setData is called, or after it is given null, the list reports no rows instead of
        // failing.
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
        // A recycled view can be cast to TextView because this adapter only ever returns
        // TextViews.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setPadding(30, 30, 30, 30);
        textView.setText(names[position]);
        return textView;
    }
}
