package com.zalriro.yousuxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.zalriro.yousuxing.mvp.view.activity.GuideActivity;
import com.zalriro.yousuxing.mvp.view.activity.InitActivity;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The start job: splash, first-run guide, main screen with its tabs, the agreement dialog. */
public class StartTest extends AppTestBase {

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void firstRunGoesThroughTheGuideLaterRunsStraightToMain() {
        Robolectric.buildActivity(InitActivity.class).setup();
        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.tv_jump).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(((RadioButton) main.findViewById(R.id.tab_home)).isChecked());

        while (shadowOf(app()).getNextStartedActivity() != null) ;
        Robolectric.buildActivity(InitActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mineTabSwitchesThePage() {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        MainActivity main = main();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_miss).performClick();
        assertTrue(main.isFinishing());
    }
}
