/*
 * Small working replacement of PhotoView (com.bm.library), which no registry serves, written from
 * the app's calls: an ImageView that, once enabled, zooms with two fingers or a double tap and pans
 * while zoomed; getInfo records where it stands on screen, animaFrom grows it out of such a place
 * and animaTo shrinks it back into one, then runs the given action.
 */
package com.bm.library;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final int DURATION = 300;
    private static final float MAX_SCALE = 4f;
    private boolean zoomEnabled;
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        zoomEnabled = true;
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                float limitX = getWidth() * (scale - 1) / 2;
                float limitY = getHeight() * (scale - 1) / 2;
                setTranslationX(Math.max(-limitX, Math.min(limitX, getTranslationX() - dx)));
                setTranslationY(Math.max(-limitY, Math.min(limitY, getTranslationY() - dy)));
                return true;
            }
        });
    }

    private void zoom(float to, float focusX, float focusY) {
        scale = Math.max(1f, Math.min(MAX_SCALE, to));
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(scale);
        setScaleY(scale);
        if (scale == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }

    public Info getInfo() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return new Info(new RectF(location[0], location[1], location[0] + getWidth(), location[1] + getHeight()));
    }

    public void animaFrom(final Info from) {
        post(() -> {
            reset();
            placeAt(from);
            animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(DURATION).start();
        });
    }

    public void animaTo(final Info to, final Runnable completeCallBack) {
        reset();
        RectF own = getInfo().rect;
        if (to == null || own.width() == 0 || own.height() == 0) {
            if (completeCallBack != null) completeCallBack.run();
            return;
        }
        animate().scaleX(to.rect.width() / own.width()).scaleY(to.rect.height() / own.height())
                .translationX(to.rect.left - own.left).translationY(to.rect.top - own.top)
                .setDuration(DURATION)
                .withEndAction(() -> {
                    reset();
                    if (completeCallBack != null) completeCallBack.run();
                })
                .start();
    }

    /** Scales and moves the view (pivot at its top-left corner) so it covers the given place. */
    private void placeAt(Info info) {
        RectF own = getInfo().rect;
        if (info == null || own.width() == 0 || own.height() == 0) return;
        setScaleX(info.rect.width() / own.width());
        setScaleY(info.rect.height() / own.height());
        setTranslationX(info.rect.left - own.left);
        setTranslationY(info.rect.top - own.top);
    }

    private void reset() {
        animate().cancel();
        scale = 1f;
        setPivotX(0);
        setPivotY(0);
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0);
        setTranslationY(0);
    }
}
