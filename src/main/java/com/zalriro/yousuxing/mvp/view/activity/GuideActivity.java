/*
 * Runs a welcome pager of full-screen images with a row of page dots and a jump link that opens
 * MainActivity. initViewPager builds one ImageView per entry of imageIdArray and hands the list to
 * GuideAdapter. initPoint then creates one dot per page, so it must run after viewList exists.
 * onPageSelected keeps the dots and the jump link in step with the page being shown.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.adapter.GuideAdapter;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager vp;
    private List<View> viewList;
    private ImageView iv_point;
    private ViewGroup vg;
    private ImageView[] ivPointArray;
    /**
     * The page count comes from this array, and viewList and ivPointArray are both sized from it.
     */
    private int[] imageIdArray = {R.mipmap.iv_welcome_one, R.mipmap.iv_welcome_two, R.mipmap.iv_welcome_three};
    private TextView tvJump;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        UIUtils.configStatusBar(this, Color.TRANSPARENT);
        initView();
    }

    private void initView() {
        tvJump = (TextView) findViewById(R.id.tv_jump);
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // Finishing removes the guide, so pressing back from MainActivity does not return
                // here.
                finish();
            }
        });
        initViewPager();
        initPoint();

    }

    private void initPoint() {
        vg = (ViewGroup) findViewById(R.id.guide_ll_point);
        ivPointArray = new ImageView[viewList.size()];
        for (int i = 0, len = viewList.size(); i < len; i++) {
            iv_point = new ImageView(this);
            // Each dot is 7 dp square with 7 dp margins on both sides; at density 2.0, dpTopx
            // gives 14, so each dot is 14 px wide with 14 px on either side.
            int dpTopx = dpTopx(7);
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(dpTopx, dpTopx);
            lps.leftMargin = dpTopx;
            lps.rightMargin = dpTopx;
            iv_point.setLayoutParams(lps);
            ivPointArray[i] = iv_point;
            // Page 0 is shown first, so its dot starts with the hollow circle and all the others
            // start solid.
            if (i == 0) {
                iv_point.setBackgroundResource(R.mipmap.ic_hollow_circle);
            } else {
                iv_point.setBackgroundResource(R.mipmap.ic_solid_circle);
            }
            vg.addView(ivPointArray[i]);
        }
    }

    private void initViewPager() {
        vp = (ViewPager) findViewById(R.id.guide_vp);
        viewList = new ArrayList<>();
        ImageView iv;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0, len = imageIdArray.length; i < len; i++) {
            iv = new ImageView(this);
            iv.setLayoutParams(layoutParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(imageIdArray[i]);
            viewList.add(iv);
        }
        vp.setAdapter(new GuideAdapter(viewList));
        // Registering this activity is what makes onPageSelected run on every page change.
        vp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Index 2 is the last page while imageIdArray has three entries, so the jump link appears
        // only on that page.
        if (position == 2) {
            tvJump.setVisibility(View.VISIBLE);
        } else {
            tvJump.setVisibility(View.GONE);
        }
        // The selected page's dot gets the hollow circle and every other dot the solid one; for
        // position 1, dots 0 and 2 become solid and dot 1 hollow.
        for (int i = 0, len = imageIdArray.length; i < len; i++) {
            ivPointArray[position].setBackgroundResource(R.mipmap.ic_hollow_circle);
            if (position != i) {
                ivPointArray[i].setBackgroundResource(R.mipmap.ic_solid_circle);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 使用Resource作为参考标准，px像素与dp转换
     *
     * @param dpValue dp
     * @return 对应的px值
     */
    private int dpTopx(float dpValue) {
        // The system display metrics are used rather than the activity's resources, and the cast
        // truncates toward zero; 7 dp at density 1.5 gives 10.5, which becomes 10 px.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }
}
