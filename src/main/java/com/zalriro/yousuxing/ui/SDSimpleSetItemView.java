package com.zalriro.yousuxing.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;

import java.io.File;

/**
 * A row of the settings and profile screens: an optional icon and the title on the left; on the
 * right a value (the "number"), an optional picture (the avatar) and the arrow that says the row
 * opens something.
 */
public class SDSimpleSetItemView extends LinearLayout {

    private ImageView titleImage;
    private TextView titleText;
    private ImageView picture;
    private TextView titleNumber;
    private View arrowRight;

    public SDSimpleSetItemView(Context context) {
        this(context, null);
    }

    public SDSimpleSetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_sd_simple_set_item, this, true);
        if (getBackground() == null) {
            setBackgroundResource(R.color.core_set_item_bg);
        }
        titleImage = findViewById(R.id.sd_set_item_image);
        titleText = findViewById(R.id.sd_set_item_title);
        picture = findViewById(R.id.sd_set_item_picture);
        titleNumber = findViewById(R.id.sd_set_item_number);
        arrowRight = findViewById(R.id.sd_set_item_arrow);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public void setTitleNumber(String text) {
        titleNumber.setText(text);
    }

    public String getTitleNumber() {
        return titleNumber.getText().toString();
    }

    public void setTitleImage(int resId) {
        titleImage.setImageResource(resId);
        titleImage.setVisibility(VISIBLE);
    }

    public void setTitleImageArrowRightGone() {
        arrowRight.setVisibility(GONE);
    }

    /**
     * Shows the picture at that address on the right.
     */
    public void setBlideimg(Context context, String url) {
        picture.setVisibility(VISIBLE);
        Glide.with(context).load(url).into(picture);
    }

    /**
     * Shows the picture file at that path on the right.
     */
    public void setLocalBlideimg(Context context, String path) {
        picture.setVisibility(VISIBLE);
        Glide.with(context).load(new File(path)).into(picture);
    }
}
