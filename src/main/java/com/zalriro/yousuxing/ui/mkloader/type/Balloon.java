/*
 * Loader type whose three hooks have empty bodies, so it creates no shapes, starts no animation
 * and draws nothing.
 */
package com.zalriro.yousuxing.ui.mkloader.type;

import android.graphics.Canvas;

public class Balloon extends LoaderView {

    @Override
    public void initializeObjects() {



    }

    @Override
    public void setUpAnimation() {



    }

    @Override
    public void draw(Canvas canvas) {



    }
}
