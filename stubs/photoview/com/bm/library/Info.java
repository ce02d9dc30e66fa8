/*
 * Small working replacement of PhotoView (com.bm.library), which no registry serves, written from
 * the app's calls: where a PhotoView stood on screen, kept to animate another view from or to it.
 */
package com.bm.library;

import android.graphics.RectF;

public class Info {
    final RectF rect;

    Info(RectF rect) {
        this.rect = rect;
    }
}
