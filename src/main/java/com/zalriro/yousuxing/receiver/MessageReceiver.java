/*
 * Handles JPush broadcasts for this app. Every broadcast, whatever its action, first has its extra
 * JSON parsed into a JPushPayResultBean. A code of 200 with pay result SUCCESS opens the payment
 * success screen for that order, but only while ScanPayActivity is on top. After that the intent
 * action decides what else happens: registration and custom messages are only logged, while
 * received and opened notifications pass their alert text to a NotificationBarEvent.
 */
package com.zalriro.yousuxing.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalriro.yousuxing.mvp.model.bean.JPushPayResultBean;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficSuccessActivity;
import com.zalriro.yousuxing.util.UIUtils;

public class MessageReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Receive", "=============");
        Bundle bundle = intent.getExtras();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        manager.getActiveNetworkInfo();
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d("JPush", "收到了自定义消息@@消息内容是:" + message);
        Log.d("JPush", "收到了自定义消息@@消息extra是:" + extra);


        JPushPayResultBean jPushPayResultBean = null;
        try {
            // Gson yields null for a null extra, which the next check covers; malformed JSON
            // throws JsonSyntaxException, which is caught below, so the action handling still
            // runs.
            jPushPayResultBean = new Gson().fromJson(extra, JPushPayResultBean.class);
            if (jPushPayResultBean != null && jPushPayResultBean.getCode() == 200) {
                if (jPushPayResultBean.getPayResult() != null && jPushPayResultBean.getPayResult().equals("SUCCESS")) {

                    // The top activity is compared against the fully qualified class name as a
                    // string, so renaming or moving ScanPayActivity turns this branch off without
                    // any error.
                    if (UIUtils.getTopActivity(context) != null && UIUtils.getTopActivity(context).equals("com.zalriro.yousuxing.mvp.view.activity.ScanPayActivity")) {
                        Intent successIntent = new Intent(context, PayTrafficSuccessActivity.class);
                        // NEW_TASK is required to start an activity from a receiver's non-activity
                        // context.
                        successIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        successIntent.putExtra("recId", jPushPayResultBean.getOrderRecId());
                        context.startActivity(successIntent);
                    }


                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        NotificationBarEvent notificationBarEvent = new NotificationBarEvent();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d("JPush", "JPush用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "接受到推送下来的自定义消息");
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "接受到推送下来的通知");
            notificationBarEvent.receivingNotification(context, bundle.getString(JPushInterface.EXTRA_ALERT));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "用户点击打开了通知");
            notificationBarEvent.openNotification(context, bundle.getString(JPushInterface.EXTRA_ALERT));
        }
    }

}
