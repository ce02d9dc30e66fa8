/*
 * Inflates the title-bar layout into itself and keeps its seven child views for the setters. Both
 * buttons go through showButton, which makes the button visible and sets its icon, label and
 * background; the two sides differ only in how the listener is wrapped. A setter can be called
 * again, and the later call replaces the icon, text and listener set before.
 */
package com.zalriro.yousuxing.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalriro.yousuxing.R;

/**
 * The screens' title bar: a left button (back arrow and/or text), the title in the middle and a
 * right button (icon and/or text). A button shows only once it is set, with its listener; a
 * background passed in replaces the button's own, null keeps it.
 */
public class SDSimpleTitleView extends RelativeLayout {

    private LinearLayout leftButton;
    private ImageView leftIcon;
    private TextView leftText;
    private TextView title;
    private LinearLayout rightButton;
    private ImageView rightIcon;
    private TextView rightText;

    public SDSimpleTitleView(Context context) {
        this(context, null);
    }

    public SDSimpleTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_sd_simple_title, this, true);
        // A background given through the XML attributes is kept, because the superclass
        // constructor has already applied it; only a bar without one gets the default colour.
        if (getBackground() == null) {
            setBackgroundResource(R.color.core_title_bar);
        }
        leftButton = findViewById(R.id.sd_title_left);
        leftIcon = findViewById(R.id.sd_title_left_icon);
        leftText = findViewById(R.id.sd_title_left_text);
        title = findViewById(R.id.sd_title_text);
        rightButton = findViewById(R.id.sd_title_right);
        rightIcon = findViewById(R.id.sd_title_right_icon);
        rightText = findViewById(R.id.sd_title_right_text);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLeftButton(String text, int iconResId, final OnLeftButtonClickListener listener, Drawable background) {
        showButton(leftButton, leftIcon, leftText, text, iconResId, background);
        // A null listener clears any earlier click handler instead of keeping it, and the button
        // is still shown.
        leftButton.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeftBtnClick(v);
            }
        });
    }

    public void setRightButton(String text, int iconResId, OnRightButtonClickListener listener, Drawable background) {
        showButton(rightButton, rightIcon, rightText, text, iconResId, background);
        setRightListener(listener);
    }

    public void setRightButtonText(String text, OnRightButtonClickListener listener, ColorStateList textColor, Drawable background) {
        // Passing 0 as the icon hides the right icon, so this gives a text-only right button even
        // if an icon was set earlier.
        showButton(rightButton, rightIcon, rightText, text, 0, background);
        // A null colour keeps the text colour the label already has.
        if (textColor != null) {
            rightText.setTextColor(textColor);
        }
        setRightListener(listener);
    }

    private void setRightListener(final OnRightButtonClickListener listener) {
        rightButton.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightBtnClick(v);
            }
        });
    }

    private void showButton(View button, ImageView icon, TextView label, String text, int iconResId, Drawable background) {
        button.setVisibility(VISIBLE);
        // Resource id 0 means no icon, so the icon view is hidden rather than set. For example,
        // empty text with a drawable id shows only the icon, because the empty text also hides the
        // label.
        if (iconResId != 0) {
            icon.setImageResource(iconResId);
            icon.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
        }
        label.setText(text);
        // Null or empty text hides the label. With no icon either, the button shows only its
        // background.
        label.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        // Null keeps the button's current background, so a background set by an earlier call
        // stays.
        if (background != null) {
            button.setBackground(background);
        }
    }

    public interface OnLeftButtonClickListener {
        void onLeftBtnClick(View v);
    }

    public interface OnRightButtonClickListener {
        void onRightBtnClick(View v);
    }
}
