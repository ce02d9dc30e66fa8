/*
 * A bottom dialog for picking a date (and, with showSpecificTime(true), a time) between a start
 * and an end. Each part has its own DatePickerView; the options of a part are those the start and
 * end allow given the parts above it. Confirm gives the ResultHandler "yyyy-MM-dd", or
 * "yyyy-MM-dd HH:mm" with the time shown.
 */
package com.zalriro.yousuxing.mvp.view.dateview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalriro.yousuxing.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomDatePicker {
    private ResultHandler handler;
    private Dialog dialog;
    private DatePickerView[] pickers;
    private View hourText;
    private View minuteText;
    private boolean specificTime = true;
    /**
     * Year, month (0-11), day, hour and minute of the start, the end and the selection.
     */
    private int[] start;
    private int[] end;
    private int[] values;

    /**
     * startDate and endDate read as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm".
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        this.start = parse(startDate);
        this.end = parse(endDate);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_date_picker, null);
        pickers = new DatePickerView[]{view.findViewById(R.id.year_pv), view.findViewById(R.id.month_pv),
                view.findViewById(R.id.day_pv), view.findViewById(R.id.hour_pv), view.findViewById(R.id.minute_pv)};
        hourText = view.findViewById(R.id.hour_text);
        minuteText = view.findViewById(R.id.minute_text);
        for (int i = 0; i < pickers.length; i++) {
            final int part = i;
            pickers[i].setOnSelectListener(new DatePickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    values[part] = Integer.parseInt(text) - (part == 1 ? 1 : 0);
                    refresh();
                }
            });
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = String.format("%04d-%02d-%02d", values[0], values[1] + 1, values[2]);
                if (specificTime) {
                    time += String.format(" %02d:%02d", values[3], values[4]);
                }
                handler.handle(time);
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.PictureDialogStyle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int[] parse(String time) {
        String[] parts = time.trim().split("[- :]");
        int[] result = new int[5];
        for (int i = 0; i < result.length && i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i]) - (i == 1 ? 1 : 0);
        }
        return result;
    }

    public void showSpecificTime(boolean show) {
        specificTime = show;
        int visibility = show ? View.VISIBLE : View.GONE;
        pickers[3].setVisibility(visibility);
        pickers[4].setVisibility(visibility);
        hourText.setVisibility(visibility);
        minuteText.setVisibility(visibility);
    }

    public void setIsLoop(boolean isLoop) {
        for (DatePickerView picker : pickers) {
            picker.setIsLoop(isLoop);
        }
    }

    /**
     * Opens the dialog at the given time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"), kept within start
     * and end.
     */
    public void show(String time) {
        values = parse(time);
        refresh();
        dialog.show();
    }

    /**
     * Clamps each part, from the year down, to the range its parts above allow, and fills its
     * picker with that range.
     */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < values.length; i++) {
            int min = atStart ? start[i] : (i == 2 ? 1 : 0);
            int max = atEnd ? end[i] : highest(i);
            values[i] = Math.max(min, Math.min(Math.min(max, highest(i)), values[i]));
            List<String> options = new ArrayList<>();
            for (int v = min; v <= Math.min(max, highest(i)); v++) {
                options.add(String.format(i == 0 ? "%04d" : "%02d", v + (i == 1 ? 1 : 0)));
            }
            pickers[i].setData(options);
            pickers[i].setSelected(values[i] - min);
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
        }
    }

    private int highest(int part) {
        switch (part) {
            case 0:
                return end[0];
            case 1:
                return 11;
            case 2:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(values[0], values[1], 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
