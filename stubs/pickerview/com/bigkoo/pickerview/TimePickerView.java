/*
 * Small working replacement of Android-PickerView 3.2.x (com.bigkoo.pickerview), which no registry
 * serves, written from the app's calls: a dialog of date wheels (year, month, day, hour, minute,
 * second; setType picks which show) kept inside the range given; confirm hands the chosen date to
 * the OnTimeSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final String[] labels = new String[6];
    private final Calendar chosen = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        super(builder.context, "", builder.dividerColor, 0xFF2A2A2A, builder.contentSize, true);
        listener = builder.listener;
        start = builder.start;
        end = builder.end;
        if (builder.date != null) chosen.setTimeInMillis(builder.date.getTimeInMillis());
        clamp();
        for (int i = 0; i < 6; i++) {
            labels[i] = builder.labels[i] == null ? "" : builder.labels[i];
            final int field = i;
            NumberPicker wheel = addColumn();
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            wheel.setOnValueChangedListener((p, o, n) -> {
                chosen.set(FIELDS[field], field == 1 ? n - 1 : n);
                clamp();
                fill();
            });
        }
        fill();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Keeps the chosen date inside the range. */
    private void clamp() {
        if (start != null && chosen.before(start)) chosen.setTimeInMillis(start.getTimeInMillis());
        if (end != null && chosen.after(end)) chosen.setTimeInMillis(end.getTimeInMillis());
    }

    /** Sets each wheel's bounds for the chosen date (a month's days, the range's ends) and its value. */
    private void fill() {
        for (int i = 0; i < 6; i++) {
            int min = chosen.getActualMinimum(FIELDS[i]);
            int max = chosen.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                min = start != null ? start.get(Calendar.YEAR) : 1900;
                max = end != null ? end.get(Calendar.YEAR) : 2100;
            } else {
                if (start != null && sameUpTo(start, i)) min = Math.max(min, start.get(FIELDS[i]));
                if (end != null && sameUpTo(end, i)) max = Math.min(max, end.get(FIELDS[i]));
            }
            int offset = i == 1 ? 1 : 0;
            // each row's text carries its label (2026年): a Formatter's text would lose the label on the
            // chosen row, which NumberPicker's digit filter strips from what it shows there
            String[] rows = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                rows[v - min] = (i < 2 ? String.valueOf(v + offset) : String.format("%02d", v + offset)) + labels[i];
            }
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(min + offset);
            wheels[i].setMaxValue(max + offset);
            wheels[i].setDisplayedValues(rows);
            wheels[i].setValue(chosen.get(FIELDS[i]) + offset);
        }
    }

    /** Whether the chosen date equals the bound in every field before the given one. */
    private boolean sameUpTo(Calendar bound, int field) {
        for (int i = 0; i < field; i++) {
            if (bound.get(FIELDS[i]) != chosen.get(FIELDS[i])) return false;
        }
        return true;
    }

    @Override
    void onSubmit(View clicked) {
        if (listener != null) listener.onTimeSelect(chosen.getTime(), clicked);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private final String[] labels = new String[6];
        private Integer dividerColor;
        private int contentSize = 18;
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            String[] given = {year, month, day, hours, mins, seconds};
            System.arraycopy(given, 0, labels, 0, 6);
            return this;
        }

        /** The labels stand beside each wheel's value, which is the centre row's place. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** The picker shows in its own dialog, so no parent view is needed. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
