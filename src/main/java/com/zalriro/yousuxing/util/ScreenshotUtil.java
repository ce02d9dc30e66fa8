package com.zalriro.yousuxing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述：截图: draws a view as it is shown into a bitmap and saves it as a JPEG at the path given.
 */
public class ScreenshotUtil {

    public static Bitmap getViewBitmap(Context context, View view, String filePath) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
