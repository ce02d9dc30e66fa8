/*
 * Shows short toasts centred on the screen. Both public methods pass the application context to
 * one helper, which reuses a single Toast and one view kept in static fields.
 */
package com.amap.api.col.navi;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public final class ToastUtil {
    /**
     * Created on the first call and reused after that.
     */
    private static Toast toast = null;
    private static View toastView = null;

    /**
     * 在屏幕中央弹出短时间提示
     *
     * @param context 上下文
     * @param content 想要显示的提示信息
     */
    public static void showToast(Context context,
                                 CharSequence content) {
        // The application context is used so the static Toast does not keep the caller alive.
        displayToast(context.getApplicationContext(), content);
    }

    /**
     * 与showToast一致
     */
    public static void showMessage(Context context,
                                   CharSequence content) {
        displayToast(context.getApplicationContext(), content);
    }

    /**
     * 复用同一个Toast，居中短时显示
     */
    private static void displayToast(Context context,
                                     CharSequence content) {
        try {
            if (toast == null) {
                toast = new Toast(context);
            }
            if (toastView == null) {
                // The view is taken once from a makeText toast and reused for every later message.
                Toast tempToast = Toast.makeText(context, "",
                        Toast.LENGTH_SHORT);
                toastView = tempToast.getView();
            }
            // Each call sets the view, text, duration and gravity again before show.
            toast.setView(toastView);
            toast.setText(content);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Throwable e) {
            // A failure is printed and no toast appears.
            e.printStackTrace();
        }
    }
}
