/*
 * Checks the gates that home and mine entries rest on. Signed out, both the third home tile and
 * the address row lead to the password login. Signed in, the same tile opens vehicle management.
 * With five addresses already on the server, adding a sixth is refused with a toast.
 */
package com.zalriro.yousuxing.home;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.AddressActivity;
import com.zalriro.yousuxing.mvp.view.activity.CarsManageActivity;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;

import org.junit.Test;

/** Rules the home and mine jobs rest on: the login gate, the five-address limit. */
public class RulesTest extends AppTestBase {

    @Test
    public void signedOutEntriesGoToLogin() {
        MainActivity main = HomeTest.home();
        // Position 2 of the four tiles in rv_menu1 is the same tile that the signed-in test opens.
        clickRow(main, R.id.rv_menu1, 4, 2);
        open(PwdLoginActivity.class);
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.ng_ll_address).performClick();
        open(PwdLoginActivity.class);
    }

    @Test
    public void signedInMenuOpensItsScreen() {
        signIn();
        MainActivity main = HomeTest.home();
        clickRow(main, R.id.rv_menu1, 4, 2);
        open(CarsManageActivity.class);
    }

    @Test
    public void atMostFiveAddresses() {
        for (int i = 0; i < 5; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("linkman", "收件人" + i);
            // Records are stored on the server before sign-in, so the list screen loads all five
            // as soon as it opens.
            server.store("etcapp/issue/postalAddress", a);
        }
        MineTest.mine(R.id.ng_ll_address);
        AddressActivity list = open(AddressActivity.class);
        waitFor(() -> count(list, R.id.list_address) == 5);
        list.findViewById(R.id.sd_title_right).performClick();
        toast("最多添加5条");
    }
}
