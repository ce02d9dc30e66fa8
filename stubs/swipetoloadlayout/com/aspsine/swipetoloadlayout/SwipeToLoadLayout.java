/*
 * Small working replacement of SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry
 * serves, written from the app's calls. It holds the list (id swipe_target) with a header
 * (swipe_refresh_header) above and a footer (swipe_load_more_footer) below. Pulling down at the top
 * of the list shows the header and calls the OnRefreshListener; pulling up at its end shows the
 * footer and calls the OnLoadMoreListener. setRefreshing / setLoadingMore(false) hide them again.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.zalriro.yousuxing.R;

public class SwipeToLoadLayout extends ViewGroup {
    private View headerView;
    private View targetView;
    private View footerView;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private float downY;
    private float dragY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findViewById(R.id.swipe_refresh_header);
        targetView = findViewById(R.id.swipe_target);
        footerView = findViewById(R.id.swipe_load_more_footer);
        showState();
    }

    /**
     * Any View is accepted as the header here, whereas the real library expects the header to
     * implement its SwipeRefreshTrigger interface; the footer setter below likewise takes any
     * View.
     */
    public void setRefreshHeaderView(View view) {
        if (headerView == view) return;
        if (headerView != null) removeView(headerView);
        headerView = view;
        addView(view);
        showState();
    }

    public void setLoadMoreFooterView(View view) {
        if (footerView == view) return;
        if (footerView != null) removeView(footerView);
        footerView = view;
        addView(view);
        showState();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        showState();
        if (refreshing && onRefreshListener != null) onRefreshListener.onRefresh();
    }

    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) return;
        this.loadingMore = loadingMore;
        showState();
        if (loadingMore && onLoadMoreListener != null) onLoadMoreListener.onLoadMore();
    }

    /**
     * The header and footer are only switched between shown and gone here, with no movement during
     * the pull; the real SwipeToLoadLayout moves the header or footer with the finger while
     * dragging and scrolls it back when refreshing or loading ends.
     */
    private void showState() {
        if (headerView != null) headerView.setVisibility(refreshing ? VISIBLE : GONE);
        if (footerView != null) footerView.setVisibility(loadingMore ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int heightSpec = child == targetView
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        int headerHeight = visibleHeight(headerView);
        int footerHeight = visibleHeight(footerView);
        int offset = headerHeight - footerHeight;
        if (headerView != null && headerView.getVisibility() != GONE) {
            headerView.layout(left, top, left + headerView.getMeasuredWidth(), top + headerHeight);
        }
        if (targetView != null && targetView.getVisibility() != GONE) {
            targetView.layout(left, top + offset, left + targetView.getMeasuredWidth(),
                    top + offset + targetView.getMeasuredHeight());
        }
        if (footerView != null && footerView.getVisibility() != GONE) {
            footerView.layout(left, bottom - footerHeight, left + footerView.getMeasuredWidth(), bottom);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != targetView && child != footerView && child.getVisibility() != GONE) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    private static int visibleHeight(View view) {
        return view == null || view.getVisibility() == GONE ? 0 : view.getMeasuredHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && !refreshing && !loadingMore
                        && ((dy > 0 && onRefreshListener != null && !canScroll(-1))
                        || (dy < 0 && onLoadMoreListener != null && !canScroll(1)))) {
                    dragging = true;
                    dragY = dy;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragY = ev.getY() - downY;
                dragging = Math.abs(dragY) > touchSlop;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && dragY > 0 && !canScroll(-1)) {
                    setRefreshing(true);
                } else if (dragging && dragY < 0 && !canScroll(1)) {
                    setLoadingMore(true);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canScroll(int direction) {
        return targetView != null && targetView.canScrollVertically(direction);
    }
}
