/*
 * Replaces the card of the first vehicle from its info screen, then posts the old card's mailing
 * order and checks that the info button now leads to the application's detail. It then applies for
 * a card and device change on the second vehicle. The vehicle list stays open in `cars`, so later
 * rows are tapped on it without a restart. Each application's changeType is asserted from the
 * request sent.
 */
package com.zalriro.yousuxing.cars;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.CarsManageActivity;

import org.junit.Test;

/** Replace the card from the vehicle page, mail the old one, follow the application. */
public class ReplaceTest extends CarsTestBase {

    @Test
    public void replaceTheCard() {
        signIn();
        bound("京A12345_0", "京B67890_1");
        click(HomeTest.tile("003", com.zalriro.yousuxing.mvp.view.activity.EtcTransactionChooseActivity.class), R.id.tv_person);
        CarsManageActivity cars = open(CarsManageActivity.class);
        clickRow(cars, R.id.list_cars, 2, 0);
        Activity info = open(nextStarted());
        // The button reads "换卡" before any application and "换卡详情" after one, as checked further
        // on.
        waitFor(() -> text(info, R.id.bt_change_card).equals("换卡"));
        click(info, R.id.bt_change_card);
        Activity change = open(nextStarted());
        click(change, R.id.tv_reason);
        clickDialogText("天山行卡损坏");
        click(change, R.id.add_image);
        pickPicture(change);
        // The picture upload must be confirmed before the submit, or the request would go without
        // it.
        toast("上传成功");
        click(change, R.id.bt_commit);
        // A card change sends changeType "4"; the change of both sends "5" further on.
        assertEquals("4", request("etcChange/changeRequest").field("changeType"));
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
        Activity detail = open(nextStarted());
        waitFor(() -> text(detail, R.id.tv_card_num).equals("11012300000000000001"));
        click(detail, R.id.bt_commit);
        Activity order = open(nextStarted());
        // The express companies come from this dictionary request, so it must be answered before
        // the company dialog.
        loaded("dictList");
        type(order, R.id.et_express_num, "SF42");
        click(order, R.id.bt_commit);
        // An express number alone is refused until a company is chosen.
        toast("请选择快递公司");
        click(order, R.id.tv_express_company);
        clickDialogText("顺丰速运");
        type(order, R.id.et_name, "张三");
        type(order, R.id.et_phone_num, "13800000000");
        click(order, R.id.tv_address);
        clickDialog(R.id.pickerview_submit);
        type(order, R.id.et_address_detail, "幸福路1号");
        click(order, R.id.bt_commit);
        assertEquals("SF42", request("confirmOrder").field("expressId"));
        // Takes the screen started by the confirmation off the queue, so the next started activity
        // is the vehicle's info screen.
        nextStarted();
        clickRow(cars, R.id.list_cars, 2, 0); // back on the vehicle list
        Activity again = open(nextStarted());
        waitFor(() -> text(again, R.id.bt_change_card).equals("换卡详情"));
        click(again, R.id.bt_change_card);
        Activity after = open(nextStarted());
        waitFor(() -> text(after, R.id.tv_phone_num).equals("13800000000"));
        click(after, R.id.tv_status_jump);
        clickRow(open(nextStarted()), R.id.swipe_target, 2, 1);

        // Row 1 of 2, the second vehicle, offers the combined change.
        clickRow(cars, R.id.list_cars, 2, 1);
        Activity other = open(nextStarted());
        waitFor(() -> text(other, R.id.bt_change_all).equals("换卡换签"));
        click(other, R.id.bt_change_all);
        Activity both = open(nextStarted());
        click(both, R.id.tv_reason);
        clickDialogText("设备损坏");
        click(both, R.id.add_image);
        pickPicture(both);
        // Uploads are counted over the whole test: one from the card change and this one make two.
        waitFor(() -> server.requests.stream().filter(r -> r.path.contains("upload") && r.answered).count() == 2);
        loaded("upload");
        click(both, R.id.bt_commit);
        // The latest change request must carry "5", and it is awaited since the submit is answered
        // asynchronously.
        waitFor(() -> "5".equals(request("etcChange/changeRequest").field("changeType")));
        clickRow(open(nextStarted()), R.id.swipe_target, 2, 1);
    }
}
