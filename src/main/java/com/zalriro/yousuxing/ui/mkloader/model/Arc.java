/*
 * Holds an oval, a start angle and a sweep in degrees, and draws that arc with the paint from
 * GraphicObject.
 */
package com.zalriro.yousuxing.ui.mkloader.model;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * An arc of an oval, from startAngle over sweepAngle degrees.
 */
public class Arc extends GraphicObject {
    private RectF oval;
    private float startAngle;
    private float sweepAngle;

    public void setOval(RectF oval) {
        this.oval = oval;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    @Override
    public void draw(Canvas canvas) {
        // Passing false for useCenter draws an open curve with no lines to the centre; setOval
        // must have been called before the first draw.
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint);
    }
}
