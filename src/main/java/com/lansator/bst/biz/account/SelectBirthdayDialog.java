/*
 * Takes the date from the wheel positions: year and month are rebuilt by adding the position to
 * FIRST_YEAR and to 1, and the day by adding it to 1. Only the year and month wheels get the
 * selection listener, and each change on them rebuilds the day list from daysInMonth. The date
 * reaches the listener only if setListener was called before the positive click, and onViewClicked
 * dismisses the dialog for any view it gets.
 */
package com.lansator.bst.biz.account;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picker for the user's birthday: year, month and day wheels; the day wheel follows the length of
 * the chosen month. The positive button reports the date to the listener and closes the dialog.
 */
public class SelectBirthdayDialog extends DialogFragment implements WheelPicker.OnItemSelectedListener {

    public interface OnBirthdaySelectedListener {
        void onBirthdaySelected(int year, int month, int day);
    }

    /**
     * Position 0 on the year wheel, so position 25 means 1965.
     */
    static final int FIRST_YEAR = 1940;

    @BindView(R.id.year_wheel)
    WheelPicker yearWheel;
    @BindView(R.id.month_wheel)
    WheelPicker monthWheel;
    @BindView(R.id.day_wheel)
    WheelPicker dayWheel;

    private OnBirthdaySelectedListener listener;

    public void setListener(OnBirthdaySelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_birthday, container, false);
        ButterKnife.bind(this, view);
        // Years run without gaps from FIRST_YEAR to the current year inclusive, which is what lets
        // year() turn a position back into a year.
        yearWheel.setData(range(FIRST_YEAR, Calendar.getInstance().get(Calendar.YEAR)));
        monthWheel.setData(range(1, 12));
        // Starts with 31 days until a year or month selection rebuilds the list for the real
        // month.
        dayWheel.setData(range(1, 31));
        yearWheel.setOnItemSelectedListener(this);
        monthWheel.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // A new year or month can change the month's length (February, leap years).
        dayWheel.setData(range(1, daysInMonth(year(), month())));
    }

    /**
     * Correct only while the year list stays contiguous from FIRST_YEAR, as onCreateView builds
     * it.
     */
    int year() {
        return FIRST_YEAR + yearWheel.getCurrentItemPosition();
    }

    int month() {
        return 1 + monthWheel.getCurrentItemPosition();
    }

    /**
     * month is 1-based here and becomes Calendar's 0-based month in set. clear() drops the time
     * and other fields so only the given date counts. For example, 2000 and 2 give 29, and 2001
     * and 2 give 28.
     */
    static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        // Both ends are included, so range(1, 12) has 12 entries, and from > to gives an empty
        // list.
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.positive_tv && listener != null) {
            // The day is the wheel position plus 1, matching the day list that starts at 1.
            listener.onBirthdaySelected(year(), month(), 1 + dayWheel.getCurrentItemPosition());
        }
        // Runs for every click passed in, so non-positive buttons just close the dialog.
        dismiss();
    }
}
