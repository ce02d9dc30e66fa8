/*
 * Wraps an android.widget.Scroller behind the ScrollerApi interface: create builds a ScrollerImpl,
 * asks it for the Scroller, and every public method passes that stored object back into the
 * matching impl call. The scroller is held as Object, so each interface method takes it as a
 * parameter and ScrollerImpl casts it back; the constructor always picks ScrollerImpl.
 */
package com.amap.api.col.navi;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class ScrollerCompat {
    ScrollerApi impl;
    Object scroller;
    /**
     * Every method expects the object returned by createScroller; anything else fails on the cast
     * to Scroller.
     */
    interface ScrollerApi{
        boolean isFinished(Object scroller);

        int getCurrX(Object scroller);

        int getCurrY(Object scroller);

        boolean computeScrollOffset(Object scroller);

        void abortAnimation(Object scroller);

        int getFinalY(Object scroller);

        int getFinalX(Object scroller);

        void startScroll(Object scroller, int startX, int startY, int dx, int dy, int duration);

        Object createScroller(Context context, Interpolator interpolator);
    }
    static final class ScrollerImpl implements ScrollerApi {

        ScrollerImpl() {
        }

        @Override
        public final boolean isFinished(Object scroller) {
            return ((Scroller)scroller).isFinished();
        }

        @Override
        public final int getCurrX(Object scroller) {
            return ((Scroller)scroller).getCurrX();
        }

        @Override
        public final int getCurrY(Object scroller) {
            return ((Scroller)scroller).getCurrY();
        }

        @Override
        public final boolean computeScrollOffset(Object scroller) {
            return ((Scroller)scroller).computeScrollOffset();
        }

        @Override
        public final void abortAnimation(Object scroller) {
            ((Scroller)scroller).abortAnimation();
        }

        @Override
        public final int getFinalY(Object scroller) {
            return ((Scroller)scroller).getFinalY();
        }

        @Override
        public final int getFinalX(Object scroller) {
            return ((Scroller)scroller).getFinalX();
        }

        @Override
        public final void startScroll(Object scroller, int startX, int startY, int dx, int dy, int duration) {
            ((Scroller)scroller).startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public final Object createScroller(Context context, Interpolator interpolator) {
            // A null interpolator leaves Scroller with its own default easing.
            return interpolator != null ? new Scroller(context, interpolator) : new Scroller(context);
        }
    }

    /**
     * Private, so instances come only from create.
     */
    private ScrollerCompat(Context context, Interpolator interpolator) {
        this.impl = new ScrollerImpl();
        this.scroller = this.impl.createScroller(context, interpolator);
    }
    /**
     * Moves from (startX, startY) to (startX+dx, startY+dy) over duration milliseconds; e.g. 0, 0,
     * 100, 0, 250 ends at x=100 after 250 ms.
     */
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        this.impl.startScroll(this.scroller, startX, startY, dx, dy, duration);
    }

    public final boolean isFinished() {
        return this.impl.isFinished(this.scroller);
    }

    public final int getCurrX() {
        return this.impl.getCurrX(this.scroller);
    }

    public final int getCurrY() {
        return this.impl.getCurrY(this.scroller);
    }

    public final int getFinalX() {
        return this.impl.getFinalX(this.scroller);
    }

    public final int getFinalY() {
        return this.impl.getFinalY(this.scroller);
    }

    /**
     * Polled once per frame to advance getCurrX and getCurrY; returns false once the scroll has
     * ended, and the positions then stay at the final values.
     */
    public final boolean computeScrollOffset() {
        return this.impl.computeScrollOffset(this.scroller);
    }

    /**
     * Stops the scroll at once, moving the current position to the final one and marking it
     * finished.
     */
    public final void abortAnimation() {
        this.impl.abortAnimation(this.scroller);
    }

    public static ScrollerCompat create(Context context, Interpolator interpolator) {
        return new ScrollerCompat(context, interpolator);
    }
}
