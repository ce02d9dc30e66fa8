/*
 * Animates a row of bars whose vertical centers follow a looping up-and-down path, each bar
 * starting a little later than the one before, so they move as a wave. initialize creates the bars
 * at the view center and sets the spacing; startAnimation then starts one animator per bar; draw
 * shifts each bar sideways by its offset. Each animator update moves one bar's center and asks the
 * listener to invalidate.
 */
package com.zalriro.yousuxing.ui.mkloader.loaders;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.zalriro.yousuxing.ui.mkloader.shapes.BarShape;

public class BarWaveLoader extends BaseLoader {

    private int count = 4;
    private BarShape[] bars;
    private float spacing;
    /**
     * draw reads only indexes below count, so with count 4 the bars sit at offsets -2, -1, 0 and
     * 1.
     */
    private int[] offsets = new int[]{-2, -1, 0, 1, 2};

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            canvas.save();
            // Shift is 2*spacing*offset; with width 110, spacing is 1, so the bars move by -4, -2,
            // 0 and +2 px.
            canvas.translate(spacing * 2 * offsets[i], 0);
            bars[i].draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void initialize() {
        bars = new BarShape[count];
        // Equals width/110, e.g. 110/10 - 110/11 = 11 - 10 = 1; the same value is used as the bar
        // width.
        spacing = width / 10f - width / 11f;

        for (int i = 0; i < count; i++) {
            bars[i] = new BarShape();
            bars[i].setColor(BarWaveLoader.this.color);
            bars[i].setWidth(spacing);
            bars[i].setCenter(center.x, center.y);
        }
    }

    @Override
    public void startAnimation() {
        for (int i = 0; i < count; i++) {
            // Keyframes run center, quarter height, three-quarter height, back to center, so each
            // loop ends where it began and repeats without a jump.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(center.y, height / 4f, height * 3 / 4f, center.y);
            valueAnimator.setDuration(1000);
            // Delays of 0, 120, 240 and 360 ms apply only before the first cycle, and the phase
            // gap they create carries through every repeat.
            valueAnimator.setStartDelay(i * 120);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // The anonymous listener needs a final copy of the loop index.
            final int index = i;
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    bars[index].setCenter(center.x, (float) animation.getAnimatedValue());
                    if (listener != null) {
                        listener.onInvalidate();
                    }
                }
            });
            valueAnimator.start();
        }
    }
}
