/*
 * Chooses a date range for the record screens (TripRecordActivity, ReturnPremiumRecordActivity).
 * They pass the current range as "startTime" and "endTime" (yyyy-MM-dd) and read the chosen one
 * back from the FiltrateTimeBean this screen posts on the EventBus when the user taps complete.
 * The start and end tabs choose which end of the range the year, month and day wheels set; the
 * hour and minute wheels are not used for a date range.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.FiltrateTimeBean;
import com.zalriro.yousuxing.mvp.view.dateview.CommonTools;
import com.zalriro.yousuxing.mvp.view.dateview.DatePickerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Extends BaseActivity, which supplies the showToast used in onClick.
 */
public class DateChooseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Years offered back from the current one.
     */
    private static final int YEARS = 10;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.year_pv)
    DatePickerView yearPv;
    @BindView(R.id.month_pv)
    DatePickerView monthPv;
    @BindView(R.id.day_pv)
    DatePickerView dayPv;
    @BindView(R.id.day_text)
    TextView dayText;
    @BindView(R.id.hour_pv)
    DatePickerView hourPv;
    @BindView(R.id.hour_text)
    TextView hourText;
    @BindView(R.id.minute_pv)
    DatePickerView minutePv;
    @BindView(R.id.minute_text)
    TextView minuteText;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tv_start_line)
    View tvStartLine;
    @BindView(R.id.tv_end_line)
    View tvEndLine;

    /**
     * year, month (1-12) and day of each end of the range.
     */
    private int[] start = new int[3];
    private int[] end = new int[3];
    /**
     * true while the start tab is chosen.
     */
    private boolean choosingStart = true;
    /**
     * Lowest year on the year wheel; set in initView.
     */
    private int firstYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_choose);
        // Must follow setContentView so that the @BindView ids exist in the inflated layout;
        // initView uses these fields right after.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String today = CommonTools.getSystemDateFormat("yyyy-MM-dd");
        // firstYear is still 0 while today is parsed, so the clamp in parse cannot change today's
        // year. It must be set before the intent dates are parsed so that those get clamped. With
        // today's year Y, the wheel spans Y-9 to Y.
        firstYear = parse(today)[0] - YEARS + 1;
        // A missing extra falls back to today. A present one must be yyyy-MM-dd with numeric
        // parts, or parse throws.
        start = parse(getIntent().getStringExtra("startTime") == null ? today : getIntent().getStringExtra("startTime"));
        end = parse(getIntent().getStringExtra("endTime") == null ? today : getIntent().getStringExtra("endTime"));
        tvStartTime.setText(format(start));
        tvEndTime.setText(format(end));

        hourPv.setVisibility(View.GONE);
        hourText.setVisibility(View.GONE);
        minutePv.setVisibility(View.GONE);
        minuteText.setVisibility(View.GONE);

        tvCancel.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);

        yearPv.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // Writes into whichever array the selected tab owns. A wheel entry such as 07 is
                // read by parseInt as 7.
                current()[0] = Integer.parseInt(text);
                dateChanged();
            }
        });
        monthPv.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                current()[1] = Integer.parseInt(text);
                dateChanged();
            }
        });
        dayPv.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                current()[2] = Integer.parseInt(text);
                dateChanged();
            }
        });
        // Fills the wheels for the first time, with the start tab chosen.
        chooseTab(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_complete:
                // Comparing the formatted strings orders the dates correctly because month and day
                // are zero-padded, e.g. month 9 becomes 09 and sorts before 10. Equal dates are
                // accepted.
                if (format(start).compareTo(format(end)) > 0) {
                    showToast("开始时间不能晚于结束时间");
                    return;
                }
                FiltrateTimeBean bean = new FiltrateTimeBean();
                bean.setStartTime(format(start));
                bean.setEndTime(format(end));
                // The range is handed back only through this event; no activity result is set.
                EventBus.getDefault().post(bean);
                finish();
                break;
            case R.id.tv_start_time:
                chooseTab(true);
                break;
            case R.id.tv_end_time:
                chooseTab(false);
                break;
        }
    }

    /**
     * Returns the array itself, not a copy, so the wheel listeners' writes change start or end
     * directly.
     */
    private int[] current() {
        return choosingStart ? start : end;
    }

    private void chooseTab(boolean isStart) {
        choosingStart = isStart;
        tvStartLine.setVisibility(isStart ? View.VISIBLE : View.INVISIBLE);
        tvEndLine.setVisibility(isStart ? View.INVISIBLE : View.VISIBLE);
        tvStartTime.setSelected(isStart);
        tvEndTime.setSelected(!isStart);
        int[] date = current();
        // The wheel data is rebuilt on every tab switch. Index is the value minus the first entry,
        // so firstYear is index 0 and month 3 is index 2.
        yearPv.setData(numbers(firstYear, firstYear + YEARS - 1, "%d"));
        yearPv.setSelected(date[0] - firstYear);
        monthPv.setData(numbers(1, 12, "%02d"));
        monthPv.setSelected(date[1] - 1);
        // Runs after the year and month are set, because the day list depends on both.
        fillDays();
    }

    /**
     * After a wheel moves: keeps the day within the month and shows the new date on its tab.
     */
    private void dateChanged() {
        // Refills the days because a new year or month can change the month's length.
        fillDays();
        tvStartTime.setText(format(start));
        tvEndTime.setText(format(end));
    }

    private void fillDays() {
        int[] date = current();
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, the month and day 1 count.
        calendar.clear();
        // Calendar months are 0-based, hence date[1] - 1.
        calendar.set(date[0], date[1] - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Clamps the day. For example, day 31 moved to month 4 becomes 30, and month 2 gives 28 or
        // 29 depending on the year.
        if (date[2] > maxDay) {
            date[2] = maxDay;
        }
        dayPv.setData(numbers(1, maxDay, "%02d"));
        // Only the current tab's array is clamped; the other end keeps its day until its tab is
        // opened.
        dayPv.setSelected(date[2] - 1);
    }

    /**
     * Inclusive at both ends, so numbers(1, 12, "%02d") gives 01 through 12. Locale.CHINA keeps
     * the digits ASCII, so parseInt can read them back.
     */
    private static List<String> numbers(int from, int to, String pattern) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.CHINA, pattern, i));
        }
        return list;
    }

    /**
     * Expects at least three dash-separated integers and ignores any extra parts. Only the year is
     * bounded, and only from below, which keeps date[0] - firstYear from going negative on the
     * year wheel.
     */
    private int[] parse(String date) {
        String[] parts = date.split("-");
        int[] result = {Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
        if (result[0] < firstYear) {
            result[0] = firstYear;
        }
        return result;
    }

    /**
     * Zero-pads month and day, e.g. month 3 and day 7 become 03 and 07. The string comparison in
     * onClick relies on this.
     */
    private static String format(int[] date) {
        return String.format(Locale.CHINA, "%d-%02d-%02d", date[0], date[1], date[2]);
    }
}
