/*
 * Opens the notice list from the home tab's more button, taps the second of its two rows, and
 * checks the detail screen's title together with the id that the details request carried as its
 * first extra path segment.
 */
package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.NoticeDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.NoticeListActivity;

import org.junit.Test;

/** From the home tab's notice "more", the notice list and a notice's detail. */
public class NoticeTest extends AppTestBase {

    @Test
    public void readANotice() {
        MainActivity main = HomeTest.home();
        main.findViewById(R.id.iv_card_notice_more).performClick();
        NoticeListActivity list = open(NoticeListActivity.class);
        clickRow(list, R.id.swipe_target, 2, 1);
        NoticeDetailActivity detail = open(NoticeDetailActivity.class);
        // The title is filled once the details reply arrives, so the test waits for any text
        // before comparing it.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().length() > 0);
        assertEquals("春节期间小型客车免费通行", text(detail, R.id.tv_title));
        assertEquals("n2", request("admin/announcement/details").rest.get(0));
    }
}
