/*
 * Holds bounds and a start and end angle in whole degrees, and draws the arc between them with the
 * paint from GraphicObject.
 */
package com.zalriro.yousuxing.ui.mkloader.shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.zalriro.yousuxing.ui.mkloader.model.GraphicObject;

/**
 * An arc inside bounds, from startAngle to endAngle in degrees.
 */
public class ArcShape extends GraphicObject {
    private RectF bounds;
    private int startAngle;
    private int endAngle;

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public void setEndAngle(int endAngle) {
        this.endAngle = endAngle;
    }

    @Override
    public void draw(Canvas canvas) {
        // The sweep is the difference of the two angles. For example, start 30 and end 300 give a
        // 270-degree open arc running clockwise from 30.
        canvas.drawArc(bounds, startAngle, endAngle - startAngle, false, paint);
    }
}
