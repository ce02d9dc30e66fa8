/*
 * Small working replacement of Android-PickerView 3.2.x (com.bigkoo.pickerview), which no registry
 * serves, written from the app's calls: a dialog of up to three linked wheels (the second and third
 * follow the one before); confirm hands the chosen positions to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List options1;
    private List options2;
    private List options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.title, builder.dividerColor, builder.textColorCenter, builder.contentTextSize,
                builder.outSideCancelable);
        listener = builder.listener;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public void setPicker(List options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List options1, List options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List options1, List options2, List options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        columns.removeAllViews();
        wheel1 = addColumn();
        wheel2 = options2 == null ? null : addColumn();
        wheel3 = options3 == null ? null : addColumn();
        fill(wheel1, options1);
        wheel1.setOnValueChangedListener((p, o, n) -> follow());
        if (wheel2 != null) wheel2.setOnValueChangedListener((p, o, n) -> follow());
        follow();
    }

    /** Refills the second and third wheels from the positions chosen before them, and fits the wheels to what they hold. */
    private void follow() {
        if (wheel2 != null) fill(wheel2, at(options2, wheel1.getValue()));
        if (wheel3 != null) fill(wheel3, at(at(options3, wheel1.getValue()), wheel2.getValue()));
        fit();
    }

    private static List at(List lists, int index) {
        return lists != null && index < lists.size() && lists.get(index) instanceof List ? (List) lists.get(index) : null;
    }

    private static void fill(NumberPicker wheel, List items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) texts[i] = text(items.get(i));
        int value = Math.min(wheel.getValue(), texts.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(value);
    }

    /** An item shows its getPickerViewText() when it has one, else its text. */
    private static String text(Object item) {
        if (item == null || item instanceof CharSequence) return String.valueOf(item);
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }

    @Override
    void onSubmit(View clicked) {
        if (listener == null || wheel1 == null) return;
        listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                wheel3 == null ? 0 : wheel3.getValue(), clicked);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private Integer dividerColor;
        private int textColorCenter = 0xFF2A2A2A;
        private int contentTextSize = 18;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
