package com.zalriro.yousuxing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.AddCarActivity;

import org.junit.Test;

/** The plate keyboard fills the plate boxes, each box offering the keys its place on a plate allows. */
public class PlateKeyboardTest extends AppTestBase {

    @Test
    public void keysFillThePlateBoxes() {
        AddCarActivity activity = start(AddCarActivity.class);
        GridPasswordView plate = activity.findViewById(R.id.gpvPlateNumber);
        XKeyboardView keyboard = activity.findViewById(R.id.view_keyboard);
        plate.performClick();
        // the last box of a 粤Z plate offers 港; pressing a key the box does not offer fails in press
        for (String key : new String[]{"粤", "Z", "1", "2", "3", "5", "删除", "4", "港"}) {
            press(keyboard, key);
        }
        assertEquals("粤Z1234港", plate.getPassWord());
        assertEquals(View.GONE, keyboard.getVisibility());
    }

    private static void press(XKeyboardView keyboard, String label) {
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        Keyboard.Key found = null;
        for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
            if (label.contentEquals(key.label)) found = key;
        }
        assertNotNull("no key " + label, found);
        // a tap on the key, as the user gives it
        idle();
        float x = found.x + found.width / 2f + keyboard.getPaddingLeft();
        float y = found.y + found.height / 2f + keyboard.getPaddingTop();
        long now = SystemClock.uptimeMillis();
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
