/*
 * Splash screen that waits three seconds, then opens either the guide on first launch or the main
 * screen, and finishes itself either way. A first-launch flag kept in the private preferences file
 * "is" decides which screen opens. The pending timer is cancelled if the activity is destroyed
 * first.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.util.CacheUtils;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 项目启动欢迎界面
 */

public class InitActivity extends BaseActivity {

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);
        UIUtils.configStatusBar(this, Color.TRANSPARENT);
        // The timer fires off the main thread, so observeOn moves the callback back to the main
        // thread before it starts activities.
        subscription = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Intent intent;
                    SharedPreferences preferences = this.getSharedPreferences("is", MODE_PRIVATE);
                    // A missing key defaults to true, so a fresh install counts as a first launch.
                    boolean isFirst = preferences.getBoolean("isfer", true);
                    SharedPreferences.Editor editor = preferences.edit();
                    CacheUtils.getUserInfo(this).getAccess_token();
                    if (isFirst) {
                        intent = new Intent(InitActivity.this, GuideActivity.class);
                        editor.putBoolean("isfer", false);
                        // commit writes synchronously, so the flag is stored before the guide
                        // opens and later launches go to the main screen.
                        editor.commit();
                    } else {
                        intent = new Intent(InitActivity.this, MainActivity.class);
                    }
                    startActivity(intent);
                    finish();
                });

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the delayed navigation if the activity is destroyed during the three
        // seconds.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

}
