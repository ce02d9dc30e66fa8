package com.zalriro.yousuxing.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * 描述：界面工具: one toast at a time, the pull-to-refresh header and load-more footer of the
 * lists, the status bar colour, the top screen's name and icons looked up by name.
 */
public class UIUtils {

    /**
     * The toast on show; a new text replaces it instead of queueing behind it.
     */
    private static Toast toast;

    public static void showToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, duration);
        toast.show();
    }

    /**
     * Drops the held toast, so a destroyed screen is not kept alive by it.
     */
    public static void reset() {
        toast = null;
    }

    public static View setRefreshHead(Context context) {
        return listTip(context, "正在刷新...");
    }

    public static View setLoadMoreFooter(Context context) {
        return listTip(context, "正在加载...");
    }

    private static TextView listTip(Context context, String text) {
        TextView tip = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tip.setPadding(0, padding, 0, padding);
        tip.setGravity(Gravity.CENTER);
        tip.setText(text);
        return tip;
    }

    /**
     * 设置状态栏颜色; 0 leaves it transparent over the screen's own background.
     */
    public static void configStatusBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Class name of the activity on top of this app's task, or null when there is none.
     */
    public static String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return null;
        }
        return tasks.get(0).topActivity.getClassName();
    }

    /**
     * Id of the mipmap icon of that name (0 when there is none).
     */
    public static int getBitmapByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
