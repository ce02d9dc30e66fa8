/*
 * Small working replacement of SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry
 * serves, written from the app's calls: the header shown above the list while it refreshes.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshHeaderLayout extends FrameLayout {
    public SwipeRefreshHeaderLayout(Context context) {
        super(context);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
