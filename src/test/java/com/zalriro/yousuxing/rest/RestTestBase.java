package com.zalriro.yousuxing.rest;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.zalriro.yousuxing.AppTestBase;

import org.junit.Before;

/** Starts a screen nothing in the app reaches by the intent Android would send it, signed in. */
abstract class RestTestBase extends AppTestBase {

    @Before
    public void signedIn() {
        signIn();
    }

    /** waits for the list to show rows, and returns it laid out */
    static RecyclerView rows(Activity a, int id) {
        waitFor(() -> count(a, id) > 0);
        return rows(a, id, count(a, id));
    }

    /** waits for the list to show rows, and taps the first */
    static void tapRow(Activity a, int id) {
        rows(a, id).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }
}
