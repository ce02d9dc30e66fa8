/*
 * Small working replacement of GridPasswordView (com.jungly.gridpasswordview, the fork with
 * appendPassword / deletePassword / beforeInput), which no registry serves, written from the app's
 * calls. A row of boxes (app:gpvPasswordLength, 6 by default) filled one character at a time by the
 * app's own keyboard. Before a box is filled the listener's beforeInput(index) is asked (it picks the
 * keyboard and may refuse); every change reaches onTextChanged, a full row onInputFinish. A tap asks
 * beforeInput for the next box, so the keyboard for it shows.
 */
package com.jungly.gridpasswordview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalriro.yousuxing.R;

public class GridPasswordView extends LinearLayout {
    private static final String PASSWORD_DOT = "\u25CF";
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes;
    private boolean visible;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.gridPasswordView);
        int length = ta.getInt(R.styleable.gridPasswordView_gpvPasswordLength, 6);
        int textColor = ta.getColor(R.styleable.gridPasswordView_gpvTextColor, 0xFF333333);
        ta.recycle();
        setOrientation(HORIZONTAL);
        setClickable(true);
        boxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            box.setTextSize(18);
            box.setBackgroundResource(R.drawable.gridpasswordview_box);
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
    }

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);

        boolean beforeInput(int index);
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (listener != null) listener.beforeInput(password.length());
        return handled;
    }

    public void appendPassword(String text) {
        int index = password.length();
        if (index >= boxes.length || (listener != null && !listener.beforeInput(index))) return;
        password.append(text);
        changed();
        if (listener != null) listener.beforeInput(password.length());
    }

    public void deletePassword() {
        if (password.length() == 0) return;
        password.deleteCharAt(password.length() - 1);
        changed();
        if (listener != null) listener.beforeInput(password.length());
    }

    public void clearPassword() {
        password.setLength(0);
        changed();
    }

    public void setPassword(String text) {
        password.setLength(0);
        if (text != null) password.append(text.length() > boxes.length ? text.substring(0, boxes.length) : text);
        changed();
    }

    public String getPassWord() {
        return password.toString();
    }

    public void togglePasswordVisibility() {
        visible = !visible;
        show();
    }

    private void changed() {
        show();
        if (listener == null) return;
        String psw = password.toString();
        listener.onTextChanged(psw);
        if (password.length() == boxes.length) listener.onInputFinish(psw);
    }

    private void show() {
        for (int i = 0; i < boxes.length; i++) {
            String c = i < password.length() ? String.valueOf(password.charAt(i)) : "";
            boxes[i].setText(visible || c.isEmpty() ? c : PASSWORD_DOT);
        }
    }
}
