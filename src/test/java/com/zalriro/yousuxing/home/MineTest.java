/*
 * Runs the address-book and feedback jobs of the mine tab end to end against the test server, and
 * reads its stored records directly to check what was saved. mine signs in, opens the home screen,
 * switches to the mine tab and taps the row only after the user details are cached. fillAddress
 * fills every field of the form and saves, so each call submits a full address whose fixed area,
 * street and zip leave only name and phone varying between saves.
 */
package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import com.google.gson.JsonObject;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.AddressActivity;
import com.zalriro.yousuxing.mvp.view.activity.AddressDetailsActivity;
import com.zalriro.yousuxing.mvp.view.activity.FeedBackActivity;
import com.zalriro.yousuxing.mvp.view.activity.FeedBackDetailsActivity;
import com.zalriro.yousuxing.mvp.view.activity.FeedBackListActivity;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.util.CacheUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** Jobs of the mine tab: postal addresses (one default at a time, delete), feedback. */
public class MineTest extends AppTestBase {

    /** signed in, on the mine tab, taps the row with this id */
    static void mine(int row) {
        signIn();
        MainActivity main = HomeTest.home();
        main.findViewById(R.id.tab_mine).performClick();
        waitFor(() -> CacheUtils.getUserDetailsInfo(app()).getMobileNo() != null); // the tab has loaded the profile
        main.findViewById(row).performClick();
    }

    /** fills the address form with this name and phone and saves it */
    static void fillAddress(AddressDetailsActivity d, String name, String phone) {
        type(d, R.id.et_address_name, name);
        type(d, R.id.et_address_phone, phone);
        type(d, R.id.et_address_area, "新疆维吾尔自治区-乌鲁木齐市");
        type(d, R.id.et_address, "北京南路 1 号");
        type(d, R.id.et_address_zip_code, "830000");
        d.findViewById(R.id.bt_address_ok).performClick();
    }

    @Test
    public void manageAddresses() {
        mine(R.id.ng_ll_address);
        AddressActivity list = open(AddressActivity.class);
        request("issue/postalAddress/list");
        list.findViewById(R.id.sd_title_right).performClick();
        AddressDetailsActivity add = open(AddressDetailsActivity.class);
        // A seven-digit phone is refused on the client; the form stays open, so the next fill
        // reuses this same screen.
        fillAddress(add, "张三", "1380000");
        toast("请填写正确手机号");
        ((CheckBox) add.findViewById(R.id.cb_default)).setChecked(true);
        fillAddress(add, "张三", "13800000001");
        request("issue/postalAddress/insert");
        list.findViewById(R.id.sd_title_right).performClick();
        fillAddress(open(AddressDetailsActivity.class), "李四", "13800000002");
        // The test relies on this list following later saves, updates and deletes, since it is
        // polled here and read again after each step without being fetched anew.
        List<JsonObject> saved = server.records("etcapp/issue/postalAddress");
        waitFor(() -> saved.size() == 2);

        // 李四 becomes the default: 张三 is no longer one
        list = open(AddressActivity.class, list.getIntent());
        AddressActivity shown = list;
        // clickRow takes the row count, here 2, and a position; position 1 holds the address saved
        // second, as the name check below confirms.
        clickRow(shown, R.id.list_address, 2, 1);
        AddressDetailsActivity edit = open(AddressDetailsActivity.class);
        assertEquals("李四", text(edit, R.id.et_address_name));
        ((CheckBox) edit.findViewById(R.id.cb_default)).setChecked(true);
        fillAddress(edit, "李四", "13800000002");
        request("issue/postalAddress/update");
        // Per these checks, defaultHead 1 marks the default and 2 does not: after the edit the
        // first record drops to 2 and the second rises to 1, so one default remains.
        assertEquals(2, saved.get(0).get("defaultHead").getAsInt());
        assertEquals(1, saved.get(1).get("defaultHead").getAsInt());

        // 张三 is deleted
        String id = saved.get(0).get("id").getAsString();
        clickRow(shown, R.id.list_address, 2, 0);
        open(AddressDetailsActivity.class).findViewById(R.id.bt_address_delete).performClick();
        // The delete request goes out only after the confirmation dialog's OK is tapped.
        clickDialog(R.id.tv_ok);
        request("app/user/addr_delete1/" + id);
        // With the first record gone, the remaining address shifts to index 0.
        assertEquals("李四", saved.get(0).get("linkman").getAsString());
        assertEquals(1, saved.size());
    }

    @Test
    public void sendFeedbackAndReadIt() {
        mine(R.id.ng_ll_yjfk);
        FeedBackActivity feedback = open(FeedBackActivity.class);
        // The wait makes sure all four feedback types have loaded before any tap on the form.
        waitFor(() -> count(feedback, R.id.list_dict) == 4);
        feedback.findViewById(R.id.bt_feedback_ok).performClick();
        toast("请填写您的意见");
        // Position 2 of the four types; the checks below expect it to be sent as type 3 and shown
        // as 服务投诉.
        clickRow(feedback, R.id.list_dict, 4, 2);
        type(feedback, R.id.ed_feed_back, "收费站排队太久");
        feedback.findViewById(R.id.bt_feedback_ok).performClick();
        toast("提交成功");
        assertEquals("3", request("app/feedback/add").json().get("type").getAsString());

        feedback.findViewById(R.id.sd_title_right).performClick();
        FeedBackListActivity list = open(FeedBackListActivity.class);
        // Of the two rows, row 0 is the feedback just sent and row 1 one the server already held.
        clickRow(list, R.id.swipe_target, 2, 0);
        FeedBackDetailsActivity detail = open(FeedBackDetailsActivity.class);
        assertEquals("服务投诉", text(detail, R.id.feed_back_details_tv_type));
        assertEquals("收费站排队太久", text(detail, R.id.feed_back_details_tv_content));
        // Only the first ten characters, the yyyy-MM-dd part, are compared, so the time of day
        // shown after it is ignored.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(detail, R.id.feed_back_details_tv_date).substring(0, 10));

        // the earlier one, answered by the operator
        clickRow(list, R.id.swipe_target, 2, 1);
        FeedBackDetailsActivity answered = open(FeedBackDetailsActivity.class);
        assertEquals("已处理", text(answered, R.id.feed_back_details_tv_status));
        assertEquals("经核查为重复扣费，多扣的25.00元已原路退回", text(answered, R.id.feed_back_details_tv_result));
    }
}
