/*
 * Small working replacement of Android-PickerView 3.2.x (com.bigkoo.pickerview), which no registry
 * serves, written from the app's calls: the dialog both pickers share, a title bar with cancel and
 * confirm over a row of wheel columns (NumberPicker).
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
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
        // Every picker opens in its own Dialog pinned to the bottom of the screen in this stub,
        // unlike Android-PickerView 3.x, which by default adds its view to the activity's decor
        // view and uses a dialog only when asked to.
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
        // This stub applies the text colour and size only on API 29 and later, where NumberPicker
        // gains setTextColor and setTextSize. Below that level the wheels keep the platform's
        // look, unlike Android-PickerView, whose own wheel view takes these settings on every
        // version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(textColorCenter);
            if (contentSize > 0) picker.setTextSize(contentSize * picker.getResources().getDisplayMetrics().scaledDensity);
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Gives each wheel a share of the dialog's width after its longest item and shrinks the text of
     * all alike until they fit, so no item is cut.
     */
    void fit() {
        if (Build.VERSION.SDK_INT < 29 || contentSize <= 0) return;
        float size = contentSize * columns.getResources().getDisplayMetrics().scaledDensity;
        Paint paint = new Paint();
        paint.setTextSize(size);
        float total = 0;
        for (int i = 0; i < columns.getChildCount(); i++) {
            float widest = 1;
            for (String text : ((NumberPicker) columns.getChildAt(i)).getDisplayedValues()) widest = Math.max(widest, paint.measureText(text));
            ((LinearLayout.LayoutParams) columns.getChildAt(i).getLayoutParams()).weight = widest;
            total += widest;
        }
        float scale = Math.min(1, columns.getResources().getDisplayMetrics().widthPixels * 0.9f / total);
        for (int i = 0; i < columns.getChildCount(); i++) ((NumberPicker) columns.getChildAt(i)).setTextSize(size * scale);
        columns.requestLayout();
    }

    public void show() {
        dialog.show();
    }
}
