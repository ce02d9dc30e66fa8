package com.zalriro.yousuxing.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalriro.yousuxing.R;

/**
 * 描述：加载对话框: a spinner with a line of text, shown until closeDialog.
 */
public class DialogUtils {

    /**
     * The dialog is already showing on return. Keep the returned Dialog and pass it to
     * closeDialog.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null);
        TextView tipText = view.findViewById(R.id.loading_dialog_text);
        tipText.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.CoreLoadingDialog);
        // A touch outside does not close it, but back still cancels it because a Dialog is
        // cancelable by default.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.show();
        return loadingDialog;
    }

    public static void closeDialog(Dialog dialog) {
        // The checks make closeDialog a no-op for null or an already dismissed dialog, so it can
        // be called more than once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
