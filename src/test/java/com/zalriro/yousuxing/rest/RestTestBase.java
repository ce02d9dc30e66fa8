package com.zalriro.yousuxing.rest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zalriro.yousuxing.AppTestBase;

import org.robolectric.Robolectric;

/** Starts a screen nothing in the app reaches by the intent Android would send it. */
abstract class RestTestBase extends AppTestBase {

    static <T extends Activity> T start(Class<T> c, Intent extras) {
        signIn();
        return Robolectric.buildActivity(c, extras == null ? null : extras.setClass(app(), c)).setup().get();
    }

    static <T extends Activity> T started(Class<T> c) {
        Intent i = nextStarted();
        org.junit.Assert.assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** waits for the list to show rows, and returns it laid out */
    static RecyclerView rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static void tapRow(Activity a, int id) {
        rows(a, id).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }
}
