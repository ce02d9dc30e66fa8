/*
 * Extended by each view interface in these contracts, so every presenter can show dialogs and
 * toasts, fill text, set up permissions and obtain a Context.
 */
package com.zalriro.yousuxing.mvp.contract;

import android.content.Context;
import android.widget.TextView;

public interface Baseview {
    void showDialog(String content);

    void missDialog();

    void showToast(String toast);

    void fillText(TextView view, String text);

    /**
     * 初始化权限
     */
    void initPermission();

    Context getContext();
}
