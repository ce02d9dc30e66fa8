package com.zalriro.yousuxing.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalriro.yousuxing.mvp.view.activity.MessageActivity;

/**
 * What the notification bar's push events do: a notification received is logged; one the user
 * opens shows the message centre.
 */
public class NotificationBarEvent {

    public void receivingNotification(Context context, String alert) {
        Log.d("JPush", "通知内容:" + alert);
    }

    public void openNotification(Context context, String alert) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
