/*
 * Small working replacement of TakePhoto 4.x (com.jph.takephoto), which no registry serves, written
 * from the app's calls: the activity a permission check runs in.
 */
package com.jph.takephoto.model;

import android.app.Activity;

public class TContextWrap {
    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
