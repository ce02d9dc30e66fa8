/*
 * A loading indicator: it gives its loader (an ArcSpinnerLoader) the app's primary colour, sizes it
 * to itself the first time it is laid out, starts the loader's animation, and draws the loader on
 * every redraw it asks for.
 */
package com.zalriro.yousuxing.ui.mkloader;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.mkloader.callback.InvalidateListener;
import com.zalriro.yousuxing.ui.mkloader.loaders.ArcSpinnerLoader;
import com.zalriro.yousuxing.ui.mkloader.type.LoaderView;

public class MKLoader extends View implements InvalidateListener {
    private LoaderView loaderView = new ArcSpinnerLoader();
    private boolean started;

    public MKLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        loaderView.setInvalidateListener(this);
        loaderView.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!started && w > 0 && h > 0) {
            started = true;
            loaderView.setSize(w, h);
            loaderView.initializeObjects();
            loaderView.setUpAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (started) {
            loaderView.draw(canvas);
        }
    }

    @Override
    public void reDraw() {
        invalidate();
    }
}
