package com.zalriro.yousuxing.home;

import static com.zalriro.yousuxing.home.HomeTest.open;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.IdNumActivity;
import com.zalriro.yousuxing.mvp.view.activity.UserCenterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;

/** J17: verify the ID card from the profile: both sides photographed, the front read, the ID bound. */
public class IdCardTest extends AppTestBase {

    /** the photo the camera hands back */
    static TResult photo() throws IOException {
        File f = new File(app().getCacheDir(), "idcard.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<TImage> images = new ArrayList<>();
        images.add(new TImage(f.getPath()));
        return new TResult(images);
    }

    @Test
    public void verifyTheIdCard() throws IOException {
        MineTest.mine(R.id.ll_user);
        open(UserCenterActivity.class).findViewById(R.id.iv_user_idnum).performClick();
        IdNumActivity id = open(IdNumActivity.class);
        id.findViewById(R.id.bt_commit).performClick();
        toast("请上传身份证正面");
        id.findViewById(R.id.rl_idcard_zm).performClick();
        id.takeSuccess(photo());
        waitFor(() -> ((TextView) id.findViewById(R.id.tv_idNum)).getText().toString().equals("650102199001011234"));
        id.findViewById(R.id.rl_idcard_fm).performClick();
        id.takeSuccess(photo());
        waitFor(() -> id.findViewById(R.id.tv_two).getVisibility() == View.GONE);
        id.findViewById(R.id.bt_commit).performClick();
        toast("提交成功");
        assertEquals("张三", request("app/user/updadeIdCard").field("name"));
        assertEquals("650102199001011234", request("app/user/updadeIdCard").field("idCard"));
    }
}
