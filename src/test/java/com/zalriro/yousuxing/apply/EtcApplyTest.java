/*
 * Walks the whole personal ETC application on the app's screens against the test backend. apply
 * goes from the home tile through the offers, tips, agreement page, plate, vehicle licence photos,
 * owner ID photos, bank choice, bank card, SMS check and install choice to the order list. At each
 * step it checks the request that step sends, and other tests reuse it. photo hands a taken
 * picture to a TakePhoto screen and returns only after an upload has been answered and the loading
 * dialog is gone, so later reads see the recognised fields. The remaining tests check an order's
 * full address and the SMS row of the install choice.
 */
package com.zalriro.yousuxing.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.jph.takephoto.model.TResult;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.BankInfoActivity;
import com.zalriro.yousuxing.mvp.view.activity.BankPayActivity;
import com.zalriro.yousuxing.mvp.view.activity.BankVerificationActivity;
import com.zalriro.yousuxing.mvp.view.activity.CarInformationActivity;
import com.zalriro.yousuxing.mvp.view.activity.CarOwnerInformationActivity;
import com.zalriro.yousuxing.mvp.view.activity.InstallChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.OrderActivity;
import com.zalriro.yousuxing.mvp.view.activity.OrderDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcCarChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcTransactionActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcTransactionChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.TakePhotoActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;
import com.zalriro.yousuxing.server.BackendServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Applying for an ETC card and OBU, from the home tile's first screen to the order. */
public class EtcApplyTest extends AppTestBase {

    /**
     * a picture taken: the camera chosen in the picture dialog, then what TakePhoto hands the screen;
     * returns once the screen has taken the upload's answer (its loading dialog gone)
     */
    static void photo(TakePhotoActivity a) throws Exception {
        // Uses the default picture from photoTaken().
        photo(a, photoTaken());
    }

    static void photo(TakePhotoActivity a, TResult taken) throws Exception {
        // Closes the picture chooser that the caller's tap opened, so the caller must tap the
        // image just before, or some other dialog is dismissed.
        ShadowDialog.getLatestDialog().dismiss();
        // The count of answered uploads is taken before the hand-off, so only a count higher than
        // this marks this picture's upload as answered.
        long before = uploads();
        a.takeSuccess(taken);
        // Both conditions are needed: the upload must be answered and the screen must have closed
        // its loading dialog after taking the answer.
        waitFor(() -> uploads() > before && !ShadowDialog.getLatestDialog().isShowing());
    }

    static long uploads() {
        // Counts only uploads the server has answered, so a request still in flight does not end
        // the wait.
        return server.requests.stream().filter(r -> r.path.contains("file/upload") && r.answered).count();
    }

    @Test
    public void applyForPassengerCar() throws Exception {
        signIn();
        OrderActivity orders = apply();
        // apply leaves one order, and it is for the applied plate.
        assertEquals("新A12345", cell(orders, R.id.rv_application_list, 1, 0, R.id.tv_car_num));
        clickRow(orders, R.id.rv_application_list, 1, 0);  // the order's detail, its whole address
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_address).equals("新疆维吾尔自治区乌鲁木齐市天山区解放南路1号"));
    }

    /** opened with a type other than 1, the install choice keeps its SMS code row and takes taps */
    @Test
    public void installChoiceAsksForTheSmsCode() {
        InstallChooseActivity install = start(InstallChooseActivity.class, new Intent().putExtra("type", 2)
                .putExtra("carNum", "新A12345_0").putExtra("name", "李四").putExtra("phoneNum", "13900000000"));
        assertEquals(View.VISIBLE, install.findViewById(R.id.ll_code).getVisibility());
        // Next with the code left empty must be refused with the code toast, which shows the row
        // is live.
        click(install, R.id.bt_next);
        toast("请输入验证码");
    }

    /**
     * the application of the blue plate 新A12345 (its licence and its owner 李四's ID card photographed), from the
     * home tile to its self-install order (the order list)
     */
    public static OrderActivity apply() throws Exception {
        String plateNo = "新A12345";
        click(HomeTest.home(), R.id.ll_etc_transaction);
        EtcCarChooseActivity choose = open(EtcCarChooseActivity.class);
        // The company block shows only once the offer switch has answered, so this wait comes
        // before tapping the personal entry.
        waitFor(() -> choose.findViewById(R.id.ll_cmp).getVisibility() == View.VISIBLE);
        // the entry's three tips, the hotline numbered after them (the tips answer apart from the switch)
        waitFor(() -> text(choose, R.id.tv_service_tel).startsWith("4.如有不清楚办理模式"));
        click(choose, R.id.tv_grkc);

        EtcTransactionChooseActivity tips = open(EtcTransactionChooseActivity.class);
        assertTrue(cell(tips, R.id.rv_msg, 4, 0, R.id.item_tv).startsWith("1.办理人须为车辆所有人"));
        // This first tap comes before the agreement is ticked, so it must be refused with the
        // read-confirmation toast.
        click(tips, R.id.tv_person);
        toast("请确认已阅读");
        // Advances the main looper seven seconds so its delayed work runs before the agreement is
        // ticked and the entry tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        click(tips, R.id.cb_agreement);
        click(tips, R.id.tv_person);

        WebViewActivity web = open(WebViewActivity.class);
        click(web, R.id.bt_jump);

        EtcTransactionActivity plate = open(EtcTransactionActivity.class);
        click(plate, R.id.cb_agreement);
        // Submitting with no plate typed must show the fill-plate toast first.
        click(plate, R.id.bt_etc_transaction);
        toast("请填写车牌号");
        click(plate, R.id.bt_etc_blue);
        typePlate(plate, R.id.gpvPlateNumber, plateNo);
        click(plate, R.id.bt_etc_transaction);
        // The plate query must carry the typed plate.
        assertEquals(plateNo, request("queryEtcByPlateNoV1").field("plateNo"));

        CarInformationActivity car = open(CarInformationActivity.class);
        click(car, R.id.iv_xsz_zm);
        // The front side uses a picture made from a licence record, whose recognised fields fill
        // the form; the later sides use the default picture.
        photo(car, photoTaken(licence("9001")));
        waitFor(() -> !text(car, R.id.et_car_pp).isEmpty());
        click(car, R.id.iv_xsz_fb);
        photo(car);
        waitFor(() -> !text(car, R.id.et_length).isEmpty());
        click(car, R.id.iv_xsz_bm);
        photo(car);
        click(car, R.id.bt_next);
        // Next sends the licence data, and its holder must be the owner read from the licence.
        assertEquals("李四", request("picIdInfoV2").field("holder"));

        CarOwnerInformationActivity owner = open(CarOwnerInformationActivity.class);
        click(owner, R.id.iv_sfz_zm);
        // The ID card front is an image from the backend's data directory; its recognised number
        // must be the one sent on next.
        photo(owner, photoTaken(new File(BackendServer.dataDir(), "app/user/idcards/110101198502023456.png")));
        waitFor(() -> !text(owner, R.id.et_id_num).isEmpty());
        click(owner, R.id.iv_sfz_bm);
        photo(owner);
        type(owner, R.id.et_phone_num, "13900000000");
        click(owner, R.id.bt_next);
        assertEquals("110101198502023456", request("idCardInfoV1").field("idCardNo"));

        BankPayActivity banks = open(BankPayActivity.class);
        request("bankListV2/1");
        // Two bank rows are expected, and row 1 is the bank the test picks.
        RecyclerView list = rows(banks, R.id.list_bank, 2);
        // each row shows its bank's logo, fetched by the bank's file id (once a run: Glide keeps it)
        ImageView logo = list.getChildAt(1).findViewById(R.id.iv_bank);
        // Waiting for a Glide drawable proves the logo has loaded before the row is tapped.
        waitFor(() -> logo.getDrawable() instanceof GlideBitmapDrawable);
        list.getChildAt(1).performClick();
        assertEquals("ICBC001", request("selectBankV1").field("bankId"));

        BankInfoActivity card = open(BankInfoActivity.class);
        click(card, R.id.iv_bank_photo);
        photo(card);
        // The card photo brings a card lookup, whose answer fills the card number before next is
        // pressed.
        request("getBankCardInfo");
        waitFor(() -> !text(card, R.id.et_card_num).isEmpty());
        click(card, R.id.bt_next);
        request("bankContractV1");

        BankVerificationActivity sms = open(BankVerificationActivity.class);
        type(sms, R.id.et_input_code, "123456");
        click(sms, R.id.bt_next);
        request("bankQueryContractV1");

        InstallChooseActivity install = open(InstallChooseActivity.class);
        // The street detail is typed first; the location tap fills only the region text.
        type(install, R.id.et_address_detail, "解放南路1号");
        click(install, R.id.iv_location);  // 定位: the device stands in Urumqi's 天山区 (HomeTest.home)
        waitFor(() -> !text(install, R.id.tv_address).isEmpty());
        assertEquals("新疆维吾尔自治区乌鲁木齐市天山区", text(install, R.id.tv_address));
        click(install, R.id.bt_next);
        request("toEtcV1");

        OrderActivity orders = open(OrderActivity.class);
        // The order list's request is awaited, so callers get a list that has already loaded.
        request("queryOnlineList");
        return orders;
    }
}
