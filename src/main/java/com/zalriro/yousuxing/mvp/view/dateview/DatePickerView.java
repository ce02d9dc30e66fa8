/*
 * A wheel of text options: the selected one is drawn large in the middle, two neighbours on each
 * side smaller and fainter. Dragging up or down moves the selection one option per row height
 * (wrapping round when loop is on, stopping at the ends otherwise), and lifting the finger reports
 * the option now selected.
 */
package com.zalriro.yousuxing.mvp.view.dateview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DatePickerView extends View {
    /**
     * Starts empty. While it is empty, nothing is drawn and touches are not consumed.
     */
    private List<String> data = new ArrayList<>();
    private int selected;
    private boolean loop = true;
    /**
     * The number of pixels the wheel is dragged away from rest. Move handling keeps it within half
     * a row whenever the selection can still shift, and release sets it back to 0.
     */
    private float offset;
    private float lastY;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener onSelectListener;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        // Pulls selected into the new list's range: for example, index 30 with a 28-entry list
        // becomes 27, and an empty list gives 0.
        selected = Math.min(selected, Math.max(0, data.size() - 1));
        invalidate();
    }

    public void setSelected(int selected) {
        this.selected = selected;
        offset = 0;
        invalidate();
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private float rowHeight() {
        // Five rows fill the height: the selection and two on each side.
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float row = rowHeight();
        for (int i = -2; i <= 2; i++) {
            int index = selected + i;
            if (loop) {
                // The second modulo turns a negative remainder into a valid index: with 12
                // options, index -2 gives -2, then 10.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = getHeight() / 2f + i * row + offset;
            // Size and opacity fall with distance from the middle and would reach zero three rows
            // away. With 100-pixel rows, the middle text is 60 pixels, the next rows 40, and the
            // outer rows 20 at alpha 85.
            float scale = 1 - Math.min(1f, Math.abs(y - getHeight() / 2f) / (row * 3));
            paint.setTextSize(row * 0.6f * scale);
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * scale));
            // Subtracting half of descent plus ascent (ascent is negative) puts the text's
            // vertical centre on y.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // Dragging down brings the previous option to the middle, dragging up the next.
                while (offset > row / 2 && (loop || selected > 0)) {
                    selected = (selected - 1 + data.size()) % data.size();
                    offset -= row;
                }
                // For example, with 100-pixel rows a 160-pixel drag up moves the selection two
                // options on and leaves offset at 40. Without loop, at either end the offset keeps
                // following the finger until release.
                while (offset < -row / 2 && (loop || selected < data.size() - 1)) {
                    selected = (selected + 1) % data.size();
                    offset += row;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    // Reports the option's text, not its index; CustomDatePicker parses it back to
                    // a number.
                    onSelectListener.onSelect(data.get(selected));
                }
                break;
            default:
                break;
        }
        // Consuming ACTION_DOWN is what keeps the move and up events coming to this view.
        return true;
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }
}
