package com.zalriro.yousuxing.ui.mkloader.shapes;

import android.graphics.Canvas;

import com.zalriro.yousuxing.ui.mkloader.model.GraphicObject;

/**
 * A vertical bar centred on (x, y), as thick as the stroke width and four times as tall.
 */
public class BarShape extends GraphicObject {
    private float x;
    private float y;

    public void setCenter(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void draw(Canvas canvas) {
        float half = paint.getStrokeWidth() * 2;
        canvas.drawLine(x, y - half, x, y + half, paint);
    }
}
