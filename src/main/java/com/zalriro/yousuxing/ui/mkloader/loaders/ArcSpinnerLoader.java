/*
 * Draws three concentric quarter arcs, each spun around the shared center by its own looping
 * animator. initialize builds the arcs from the width, height, center and colour inherited from
 * BaseLoader. It must run before startAnimation, which reads each arc's start angle, and before
 * draw, which indexes both arrays. Animator callbacks write the latest angle into angles and ask
 * the listener to invalidate, so the next draw rotates the canvas per arc by that value.
 */
package com.zalriro.yousuxing.ui.mkloader.loaders;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zalriro.yousuxing.ui.mkloader.shapes.ArcShape;

public class ArcSpinnerLoader extends BaseLoader {

    /**
     * Sets how many arcs are built, the size of both arrays and how far the radii step outward.
     */
    private int count = 3;
    private ArcShape[] arcs;
    /**
     * Rotation in degrees per arc, written by the animators and read by draw; each entry stays
     * zero until its animator first updates.
     */
    private float[] angles;

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // Saving and restoring around each arc keeps one arc's rotation from adding onto the
            // next.
            canvas.save();
            canvas.rotate(angles[i], center.x, center.y);
            arcs[i].draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void initialize() {
        // Example: a 200x100 view gives ringWidth 50, so radii 12.5, 25 and 37.5 and a stroke of
        // 5.
        float ringWidth = Math.min(width, height) / 2.0F;
        arcs = new ArcShape[count];
        angles = new float[count];
        for (int i = 0; i < count; i++) {
            float radius = ringWidth / 4 + ringWidth / 4 * i;
            arcs[i] = new ArcShape();
            arcs[i].setColor(color);
            arcs[i].setBounds(new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius));
            // Arc i covers 90 degrees from 45*i: 0 to 90, 45 to 135 and 90 to 180.
            arcs[i].setStartAngle(45 * i);
            arcs[i].setEndAngle(45 * i + 90);
            arcs[i].setStyle(Paint.Style.STROKE);
            arcs[i].setWidth(ringWidth / 10);
        }
    }

    @Override
    public void startAnimation() {
        for (int i = count - 1; i >= 0; i--) {
            // The lambda needs a final copy of the loop index.
            final int index = i;
            // 相邻的弧反向旋转，外圈转得更慢
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(arcs[i].getStartAngle(), arcs[i].getStartAngle() + ((i % 2 == 0 ? -1 : 1) * 360));
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // 500*(i+1) gives 500, 1000 and 1500 ms per full turn for arcs 0, 1 and 2.
            valueAnimator.setDuration(500 * (i + 1));
            valueAnimator.addUpdateListener(animation -> updateAngle(index, animation));
            valueAnimator.start();
        }
    }

    private void updateAngle(final int index, ValueAnimator animation) {
        // Stores the absolute animated angle, which already begins at the arc's start angle, not a
        // delta.
        angles[index] = (float) animation.getAnimatedValue();
        if (listener != null) {
            listener.onInvalidate();
        }
    }
}
