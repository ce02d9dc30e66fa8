/*
 * Small working replacement of Android-PickerView 3.2.x (com.bigkoo.pickerview), which no registry
 * serves, written from the app's calls: the dialog both pickers share, a title bar with cancel and
 * confirm over a row of wheel columns (NumberPicker).
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalriro.yousuxing.R;

abstract class BasePickerView {
    final Dialog dialog;
    final LinearLayout columns;
    private final int textColorCenter;
    private final int contentSize;

    BasePickerView(Context context, String title, Integer dividerColor, int textColorCenter, int contentSize,
                   boolean outSideCancelable) {
        this.textColorCenter = textColorCenter;
        this.contentSize = contentSize;
        View root = LayoutInflater.from(context).inflate(R.layout.pickerview_dialog, null);
        columns = root.findViewById(R.id.pickerview_columns);
        ((TextView) root.findViewById(R.id.pickerview_title)).setText(title);
        if (dividerColor != null) root.findViewById(R.id.pickerview_divider).setBackgroundColor(dividerColor);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        root.findViewById(R.id.pickerview_cancel).setOnClickListener(v -> dialog.dismiss());
        root.findViewById(R.id.pickerview_submit).setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit(v);
        });
    }

    abstract void onSubmit(View clicked);

    NumberPicker addColumn() {
        NumberPicker picker = new NumberPicker(columns.getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(textColorCenter);
            if (contentSize > 0) picker.setTextSize(contentSize * picker.getResources().getDisplayMetrics().scaledDensity);
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void show() {
        dialog.show();
    }
}
