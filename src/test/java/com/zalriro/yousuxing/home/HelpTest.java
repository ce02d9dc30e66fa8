/*
 * Checks the help screen's links: the two agreements load pages under the H5 base URL, and a help
 * row loads its banner page from the stub server. A second test leaves and reopens the help screen
 * before its banners arrive and checks that they are listed once.
 */
package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.mvp.view.activity.UseHelpActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Help pages and agreements from the mine tab's help row. */
public class HelpTest extends AppTestBase {

    /**
     * Reads the URL last loaded into the page's WebView through Robolectric's shadow.
     */
    static String page(WebViewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void readHelpAndAgreements() {
        MineTest.mine(R.id.ng_ll_help);
        UseHelpActivity help = open(UseHelpActivity.class);
        help.findViewById(R.id.tv_yhxy).performClick();
        assertEquals(RetrofitFactory.BASE_URL_H5 + "etcProtocal/privateProtocal.html", page(open(WebViewActivity.class)));
        help.findViewById(R.id.tv_yszc).performClick();
        assertEquals(RetrofitFactory.BASE_URL_H5 + "etcProtocal/privacyPolicy.html", page(open(WebViewActivity.class)));
        clickRow(help, R.id.rl_help_list, 2, 0);
        // The help rows come from the stub server's banners, so their page is under its URL, not
        // the H5 base.
        assertEquals(server.url() + "banner/guide.html", page(open(WebViewActivity.class)));
    }

    @Test
    public void helpLeftAndReopenedBeforeItsBannersCameListsThemOnce() {
        signIn();
        // the user leaves and comes back before the first answer is in (nothing idles the main
        // looper in between), so both answers arrive
        ActivityController<UseHelpActivity> help = Robolectric.buildActivity(UseHelpActivity.class)
                .create().start().resume().pause().stop().restart().resume().visible();
        // Waits for the banner request before counting rows.
        request("admin/banner/banners/2");
        // Both answers arrive, yet the two banners show as two rows, not four.
        assertEquals(2, count(help.get(), R.id.rl_help_list));
    }
}
