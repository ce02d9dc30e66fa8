/*
 * Small working replacement of SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry
 * serves, written from the app's calls: told when the user pulls the list down to refresh.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
