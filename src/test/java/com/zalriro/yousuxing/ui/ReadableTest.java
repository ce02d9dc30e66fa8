/*
 * Checks that text on the password-login and register screens is readable. Each visible text must
 * reach a contrast ratio of at least 2.5 against the nearest opaque background above it, or its
 * hint when the text is empty. This covers the activity and three dialogs shown over it in turn. A
 * translucent text colour is first blended onto that background, and the ratio comes from relative
 * luminance. Both picture slots of the activation-way screen must also measure at least 48dp on
 * each side.
 */
package com.zalriro.yousuxing.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.ObuActivateWayActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.RegisterActivity;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.ui.dialog.VerifyCodeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Every text, hint and typed value of a screen and its dialogs stands out from what lies
 * behind it (the base activities' theme, the dialogs' style), and a picture slot is big enough to tap.
 */
public class ReadableTest extends AppTestBase {

    @Test
    public void textsStandOutAndPictureSlotsCanBeTapped() {
        for (Class<? extends Activity> c : java.util.Arrays.asList(PwdLoginActivity.class, RegisterActivity.class)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            // A typed password makes the field draw its text colour instead of its hint colour, so
            // both kinds of colour get checked across the screens.
            type(a, R.id.ed_login_pwd, "abc12345");
            readable(a.getWindow().getDecorView());
            for (Dialog d : new Dialog[]{new PromptDialog(a, "提示!", "确认退出该用户？"), new PictureDialog(a),
                    new VerifyCodeDialog(a, "13800000000", false)}) {
                // Each dialog is checked while it is showing and dismissed before the next one is
                // built over the same activity.
                d.show();
                readable(d.getWindow().getDecorView());
                d.dismiss();
            }
        }
        Activity way = start(ObuActivateWayActivity.class);
        for (int slot : new int[]{R.id.iv_activate, R.id.iv_yuactivate}) {
            View v = way.findViewById(slot);
            float dp = v.getResources().getDisplayMetrics().density;
            // Density turns 48dp into pixels; at density 1.5 each side needs at least 72 pixels.
            assertTrue("picture slot " + v.getWidth() + "x" + v.getHeight(), v.getWidth() >= 48 * dp && v.getHeight() >= 48 * dp);
        }
    }

    /** each shown text (its hint where empty) against the colour of the nearest background behind it */
    private static void readable(View v) {
        // A hidden view ends the walk here, so none of its children are checked either.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            boolean empty = t.getText().length() == 0;
            // An empty field without a hint draws nothing and is skipped.
            if (!empty || t.getHint() != null) {
                int fg = empty ? t.getCurrentHintTextColor() : t.getCurrentTextColor();
                int bg = behind(t);
                // The contrast formula ignores alpha, so the text colour is blended onto the
                // background first. Fully opaque text keeps its own colour.
                double ratio = contrast(over(fg, bg), bg);
                assertTrue(String.format("\"%s\" %08X on %08X: %.2f", empty ? t.getHint() : t.getText(), fg, bg, ratio), ratio >= 2.5);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) readable(((ViewGroup) v).getChildAt(i));
        }
    }

    private static int behind(View v) {
        // The walk starts at the text view itself, so its own background counts first. It stops
        // once the parent is no longer a View, at the view root.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            Drawable d = ((View) p).getBackground();
            // Only a plain colour or a gradient shape with a solid colour is read. Any other
            // drawable, or none, gives 0, which is transparent, and the walk moves to the parent.
            int c = d instanceof ColorDrawable ? ((ColorDrawable) d).getColor()
                    : d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null
                    ? ((GradientDrawable) d).getColor().getDefaultColor() : 0;
            // Only a fully opaque colour ends the search; a semi-transparent background is passed
            // over in favour of one further up.
            if (Color.alpha(c) == 255) return c;
        }
        return Color.BLACK;  // nothing opaque drawn: a window with no background
    }

    private static int over(int fg, int bg) {
        float a = Color.alpha(fg) / 255f;
        return Color.rgb((int) (Color.red(fg) * a + Color.red(bg) * (1 - a)),
                (int) (Color.green(fg) * a + Color.green(bg) * (1 - a)), (int) (Color.blue(fg) * a + Color.blue(bg) * (1 - a)));
    }

    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        // The argument order does not matter. Equal colours give 1, and black against white gives
        // (1 + 0.05) / (0 + 0.05) = 21.
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int c) {
        double[] rgb = {Color.red(c) / 255.0, Color.green(c) / 255.0, Color.blue(c) / 255.0};
        for (int i = 0; i < 3; i++) {
            // Each channel is converted from gamma-encoded to linear. A channel of 255 becomes 1.0
            // and maps to 1.0, and very dark channels take the straight division instead of the
            // power curve.
            rgb[i] = rgb[i] <= 0.03928 ? rgb[i] / 12.92 : Math.pow((rgb[i] + 0.055) / 1.055, 2.4);
        }
        // The weights add up to 1, so white has luminance 1 and black 0, with green weighing most.
        return 0.2126 * rgb[0] + 0.7152 * rgb[1] + 0.0722 * rgb[2];
    }
}
