package com.zalriro.yousuxing.obu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.obulibrary.com.service.OBUManager;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.ActivateFailActivity;
import com.zalriro.yousuxing.mvp.view.activity.BltConnectActivity;
import com.zalriro.yousuxing.mvp.view.activity.BltIssueActivity;
import com.zalriro.yousuxing.mvp.view.activity.IssueAllActivity;
import com.zalriro.yousuxing.mvp.view.activity.IssueSuccessActivity;
import com.zalriro.yousuxing.mvp.view.activity.OrderActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J23: issue the card and the OBU of a received order over Bluetooth (OBUManager's device family). */
public class IssueJobTest extends ObuTestBase {
    private final ObuDevice obu = new JlObu("OBU-0023", "00:11:22:33:23:23").start();

    @After
    public void stop() {
        OBUManager.getinstance().setDisConnect(s -> { });
        OBUManager.getinstance().disconnectDevice();
        obu.stop();
    }

    /** the issue screen of a shipped order, connected to the OBU and ready for its first step */
    private static IssueAllActivity connected() {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // the operator has shipped the kit of this order: its Bluetooth issue button shows
        server.answer("issue/onlineOrder/queryOnlineList", 200, "{\"code\":200,\"msg\":\"success\",\"data\":[{\"orderId\":\"1\","
                + "\"recId\":\"1\",\"planNo\":\"桂A12345\",\"orderType\":1,\"processStatus\":3,\"bluetoothButton\":2}]}");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView rv = orders.findViewById(R.id.rv_application_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_blt).performClick();
        BltIssueActivity steps = Robolectric.buildActivity(BltIssueActivity.class, nextStarted(BltIssueActivity.class)).setup().get();
        TextView card = steps.findViewById(R.id.tv_card_status);
        waitFor(() -> "待发行".equals(card.getText().toString())); // the order's steps have loaded: the card comes first
        steps.findViewById(R.id.tv_card_issue).performClick();
        Robolectric.buildActivity(BltConnectActivity.class, nextStarted(BltConnectActivity.class)).setup().get()
                .findViewById(R.id.bt_connect).performClick();
        IssueAllActivity issue = Robolectric.buildActivity(IssueAllActivity.class, nextStarted(IssueAllActivity.class)).setup().get();
        pickDevice(issue);
        waitFor(issue.findViewById(R.id.bt_connect)::isEnabled);
        return issue;
    }

    @Test
    public void issuesCardAndObuFromTheOrder() throws Exception {
        obu.card.icc.put(0x15, new byte[43]); // a blank card
        IssueAllActivity issue = connected();
        TextView go = issue.findViewById(R.id.bt_connect);
        for (String next : new String[] {"电子标签发行", "ETC设备激活", "提交"}) {
            go.performClick();
            waitFor(() -> next.equals(go.getText().toString()));
        }
        assertEquals("桂A12345", ObuCard.plate(obu.card.icc.get(0x15)));
        assertEquals(1, obu.card.esam.get(0x01)[26]);

        ImageView car = issue.findViewById(R.id.iv_car);
        android.graphics.drawable.Drawable before = car.getDrawable();
        car.performClick();
        pickPhoto(issue);
        waitFor(() -> car.getDrawable() != before); // the uploaded photo's preview replaces the placeholder
        go.performClick();
        nextStarted(IssueSuccessActivity.class);
    }

    @Test
    public void aStepTheBackendRefusesEndsOnTheFailScreenWithItsMessage() {
        server.answer("issue/bluetoothIssue/cpuReqissue16", 200, "{\"code\":500,\"msg\":\"卡片已发行\"}");
        IssueAllActivity issue = connected();
        issue.findViewById(R.id.bt_connect).performClick();
        ActivateFailActivity fail = Robolectric.buildActivity(ActivateFailActivity.class, nextStarted(ActivateFailActivity.class)).setup().get();
        assertEquals("卡片已发行", ((TextView) fail.findViewById(R.id.tv_msg)).getText().toString());
        assertTrue(issue.isFinishing());
    }
}
