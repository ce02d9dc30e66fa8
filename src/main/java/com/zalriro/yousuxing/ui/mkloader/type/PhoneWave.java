/*
 * Draws three stroked arcs of growing size, each spanning the top quarter of a circle, whose alpha
 * pulses between 126 and 255 in staggered waves. initializeObjects must run before setUpAnimation
 * and draw, because both index into the arcs array it builds from width, height, center and color.
 * Each animator's update writes the alpha of one arc and then asks invalidateListener to redraw.
 */
package com.zalriro.yousuxing.ui.mkloader.type;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zalriro.yousuxing.ui.mkloader.model.Arc;

public class PhoneWave extends LoaderView {

    private int numberOfArc;

    private Arc[] arcs;


    public PhoneWave() {

        numberOfArc = 3;

    }


    @Override
    public void initializeObjects() {

        float radius = Math.min(width, height) / 2.0f;

        arcs = new Arc[numberOfArc];

        for (int i = 0; i < numberOfArc; i++) {

            // Radii grow in quarter-radius steps, so a radius of 100 gives arcs of 25, 50 and 75.
            float arcRadius = (radius / 4) + (radius / 4) * i;

            arcs[i] = new Arc();

            arcs[i].setColor(color);
            // Start at the animation's low alpha. The oval below is shifted down by radius/3, so
            // the arcs, which span the top of each circle, sit lower in the view.
            arcs[i].setAlpha(126);
            //left top right bottom
            arcs[i].setOval(new RectF(center.x - arcRadius, center.y - arcRadius + radius / 3,
                    center.x + arcRadius, center.y + arcRadius + radius / 3));
            // Canvas angles run clockwise from 3 o'clock, so 225 to 315 degrees covers the top
            // quarter.
            arcs[i].setStartAngle(225);
            arcs[i].setSweepAngle(90);
            arcs[i].setStyle(Paint.Style.STROKE);
            // Stroke width scales with size, so a radius of 100 gives a 10 px stroke.
            arcs[i].setWidth(radius / 10);

        }


    }

    @Override
    public void setUpAnimation() {

        for (int i = 0; i < numberOfArc; i++) {

            // Alpha goes 126, 255, 126 over each 1000 ms cycle and repeats forever. Start delays
            // of 0, 120 and 240 ms make the innermost arc lead the wave.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(126, 255, 126);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setDuration(1000);
            valueAnimator.setStartDelay(i * 120);


            // The lambda needs an effectively final copy of the loop index.
            final int i1 = i;

            valueAnimator.addUpdateListener(animation -> {

                arcs[i1].setAlpha((Integer) animation.getAnimatedValue());

                // Lets the animators run before any listener has been attached.
                if (invalidateListener != null) {

                    invalidateListener.reDraw();

                }

            });
            valueAnimator.start();

        }

    }

    @Override
    public void draw(Canvas canvas) {

        for (int i = 0; i < numberOfArc; i++) {

            arcs[i].draw(canvas);

        }

    }
}
