/*
 * Base for drawable shapes, where each instance owns one anti-aliased Paint. The setters only
 * change that Paint, and subclasses supply draw(Canvas) to render with it.
 */
package com.zalriro.yousuxing.ui.mkloader.model;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class GraphicObject {

    protected Paint paint;

    public GraphicObject() {

        paint = new Paint();
        paint.setAntiAlias(true);

    }

    public void setColor(int color) {

        paint.setColor(color);

    }


    public void setAlpha(int alpha) {

        // Paint.setColor also replaces alpha with the color's own alpha, so call this after
        // setColor, as PhoneWave does.
        paint.setAlpha(alpha);

    }

    public void setWidth(float width) {

        paint.setStrokeWidth(width);

    }


    public void setStyle(Paint.Style s) {

        paint.setStyle(s);

    }


    public abstract void draw(Canvas canvas);

}
