/*
 * A loader drawn by MKLoader: it builds its shapes for the size MKLoader gives it, animates them,
 * and asks for a redraw through the InvalidateListener on every animation step.
 */
package com.zalriro.yousuxing.ui.mkloader.type;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.zalriro.yousuxing.ui.mkloader.callback.InvalidateListener;

public abstract class LoaderView {
    protected int color;
    protected int width;
    protected int height;
    protected PointF center;
    protected InvalidateListener invalidateListener;

    public void setColor(int color) {
        this.color = color;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.center = new PointF(width / 2.0f, height / 2.0f);
    }

    public void setInvalidateListener(InvalidateListener invalidateListener) {
        this.invalidateListener = invalidateListener;
    }

    public abstract void initializeObjects();

    public abstract void setUpAnimation();

    public abstract void draw(Canvas canvas);
}
