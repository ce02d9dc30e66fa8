/*
 * Shows an app-download screen with the installed version name and an image that leads on. A tap
 * on the image checks the cached user info: a non-empty access token opens EtcCarChooseActivity,
 * otherwise PwdLoginActivity. getVersion is static so it can be used with any Context.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.CacheUtils;

public class LoadActivity extends BaseActivity {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_etc)
    ImageView ivEtc;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        ButterKnife.bind(this);
        actSDTitle.setTitle("APP下载");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick (View v) {
                finish();
            }
        }, null);
        // For a versionName of 1.2.0 the view shows 版本号：1.2.0; if getVersion fails, only the
        // prefix appears.
        tvVersion.setText("版本号：" + getVersion(this));
        ivEtc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // TextUtils.isEmpty treats null and empty alike as no token. The check runs on
                // each tap, so a login finished in between takes effect on the next tap.
                if (!TextUtils.isEmpty(CacheUtils.getUserInfo(LoadActivity.this).getAccess_token())) {
                    startActivity(new Intent(LoadActivity.this, EtcCarChooseActivity.class));
                } else {
                    startActivity(new Intent(LoadActivity.this, PwdLoginActivity.class));
                }
            }
        });
    }

    /**
     * Asks the package manager for this app's own package info with no extra flags; any exception
     * is caught and turned into an empty string.
     */
    public static String getVersion (Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
