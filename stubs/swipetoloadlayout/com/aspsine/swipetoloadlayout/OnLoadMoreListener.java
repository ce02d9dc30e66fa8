/*
 * Small working replacement of SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry
 * serves, written from the app's calls: told when the user pulls the list up to load more.
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
