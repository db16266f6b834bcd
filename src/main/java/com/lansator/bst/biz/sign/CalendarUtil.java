package com.lansator.bst.biz.sign;

import java.util.Calendar;

/**
 * The sign-in calendar of a month as six weeks of seven days, Sunday first: the month's days,
 * led by the last days of the month before and filled up with the first days of the next.
 */
public class CalendarUtil {

    private CalendarUtil() {
    }

    /**
     * @param month 1 to 12
     */
    public static int[][] buildMonthGrid(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.MONTH, -1);
        int daysInPrevious = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        int[][] grid = new int[6][7];
        for (int cell = 0; cell < 42; cell++) {
            int day;
            if (cell < leading) {
                day = daysInPrevious - leading + cell + 1;
            } else if (cell - leading < daysInMonth) {
                day = cell - leading + 1;
            } else {
                day = cell - leading - daysInMonth + 1;
            }
            grid[cell / 7][cell % 7] = day;
        }
        return grid;
    }
}
