/*
 * Callback that animated loaders such as PhoneWave call after each animation update to request a
 * redraw.
 */
package com.zalriro.yousuxing.ui.mkloader.callback;

public interface InvalidateListener {

    void reDraw();
}
