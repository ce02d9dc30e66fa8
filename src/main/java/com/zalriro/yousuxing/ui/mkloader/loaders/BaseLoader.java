/*
 * The LoaderView of the loaders in this package, under the names they use: initialize builds the
 * shapes, startAnimation starts them, and listener.onInvalidate asks MKLoader for a redraw.
 */
package com.zalriro.yousuxing.ui.mkloader.loaders;

import com.zalriro.yousuxing.ui.mkloader.type.LoaderView;

public abstract class BaseLoader extends LoaderView {
    protected Listener listener = new Listener() {
        @Override
        public void onInvalidate() {
            if (invalidateListener != null) {
                invalidateListener.reDraw();
            }
        }
    };

    public abstract void initialize();

    public abstract void startAnimation();

    @Override
    public void initializeObjects() {
        initialize();
    }

    @Override
    public void setUpAnimation() {
        startAnimation();
    }

    public interface Listener {
        void onInvalidate();
    }
}
