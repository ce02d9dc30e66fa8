package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.IdNumActivity;
import com.zalriro.yousuxing.mvp.view.activity.UserCenterActivity;

import java.io.IOException;

import org.junit.Test;

/** J17: verify the ID card from the profile: both sides photographed, the front read, the ID bound. */
public class IdCardTest extends AppTestBase {

    @Test
    public void verifyTheIdCard() throws IOException {
        MineTest.mine(R.id.ll_user);
        open(UserCenterActivity.class).findViewById(R.id.iv_user_idnum).performClick();
        IdNumActivity id = open(IdNumActivity.class);
        id.findViewById(R.id.bt_commit).performClick();
        toast("请上传身份证正面");
        id.findViewById(R.id.rl_idcard_zm).performClick();
        id.takeSuccess(photoTaken());
        waitFor(() -> text(id, R.id.tv_idNum).equals("650102199001011234"));
        id.findViewById(R.id.rl_idcard_fm).performClick();
        id.takeSuccess(photoTaken());
        waitFor(() -> id.findViewById(R.id.tv_two).getVisibility() == View.GONE);
        id.findViewById(R.id.bt_commit).performClick();
        toast("提交成功");
        assertEquals("张三", request("app/user/updadeIdCard").field("name"));
        assertEquals("650102199001011234", request("app/user/updadeIdCard").field("idCard"));
    }
}
