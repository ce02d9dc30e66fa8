/*
 * Drives the ID-card screen, reached from the profile, through its whole flow against the test
 * server. Committing with no photo is refused, and a front photo that cannot be read fails
 * recognition. A front photo taken from the server's data directory fills the number field, and
 * the back side is then taken with the camera. The commit sends name and number, and reopening the
 * screen shows the bound values.
 */
package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.IdNumActivity;
import com.zalriro.yousuxing.mvp.view.activity.UserCenterActivity;
import com.zalriro.yousuxing.server.BackendServer;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

/** Verify the ID card from the profile: both sides photographed, the front read, the ID bound. */
public class IdCardTest extends AppTestBase {

    @Test
    public void verifyTheIdCard() throws IOException {
        MineTest.mine(R.id.ll_user);
        UserCenterActivity center = open(UserCenterActivity.class);
        center.findViewById(R.id.iv_user_idnum).performClick();
        IdNumActivity id = open(IdNumActivity.class);
        // Committing before any side is chosen must be refused on the client with a toast, while
        // the screen stays open for the first pick.
        id.findViewById(R.id.bt_commit).performClick();
        toast("请上传身份证正面");
        id.findViewById(R.id.rl_idcard_zm).performClick();
        // This first pick is expected to fail recognition, as the toast that follows checks, so
        // the front has to be picked a second time.
        pickPicture(id);
        toast("身份证识别失败");
        id.findViewById(R.id.rl_idcard_zm).performClick();
        pickPicture(id, new File(BackendServer.dataDir(), "app/user/idcards/110101198502023456.png"));
        waitFor(() -> text(id, R.id.tv_idNum).equals("110101198502023456"));
        id.findViewById(R.id.rl_idcard_fm).performClick();
        // The back side is supplied through takeSuccess as a camera result rather than through the
        // picker; the wait that follows treats tv_two hiding as the sign it was accepted.
        id.takeSuccess(photoTaken());
        waitFor(() -> id.findViewById(R.id.tv_two).getVisibility() == View.GONE);
        id.findViewById(R.id.bt_commit).performClick();
        toast("提交成功");
        assertEquals("李四", request("app/user/updadeIdCard").field("name"));
        assertEquals("110101198502023456", request("app/user/updadeIdCard").field("idCard"));
        center.findViewById(R.id.iv_user_idnum).performClick(); // reopened: the profile holds the bound ID
        IdNumActivity bound = open(IdNumActivity.class);
        waitFor(() -> text(bound, R.id.tv_idNum).equals("110101198502023456"));
        assertEquals("李四", text(bound, R.id.tv_name));
    }
}
