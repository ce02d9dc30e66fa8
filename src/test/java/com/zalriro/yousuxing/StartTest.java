/*
 * Drives the start-up screens under Robolectric. The splash leads to the guide on a first run and
 * straight to the main screen on later runs. The mine tab moves the main pager from page 0 to page
 * 1, and declining the agreement dialog finishes the main activity. Each test starts its activity
 * through the shared base and follows the intents that activity fires.
 */
package com.zalriro.yousuxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.zalriro.yousuxing.mvp.view.activity.GuideActivity;
import com.zalriro.yousuxing.mvp.view.activity.InitActivity;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;

import org.junit.Test;

/** The start job: splash, first-run guide, main screen with its tabs, the agreement dialog. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunGoesThroughTheGuideLaterRunsStraightToMain() {
        start(InitActivity.class);
        open(GuideActivity.class).findViewById(R.id.tv_jump).performClick();
        MainActivity main = open(MainActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_home)).isChecked());

        while (shadowOf(app()).getNextStartedActivity() != null) ;
        start(InitActivity.class);
        nextStarted(MainActivity.class);
    }

    @Test
    public void mineTabSwitchesThePage() {
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        MainActivity main = start(MainActivity.class);
        clickDialog(R.id.tv_miss);
        assertTrue(main.isFinishing());
    }
}
