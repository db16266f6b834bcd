package com.lansator.course.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Pop-ups of the score screens: a short tip under a view, and the choice of the day whose
 * matches a list shows.
 */
public class ScoreFilterHelper {

    /**
     * The match kinds a day filter is for: finished matches go back in time, scheduled ones
     * forward.
     */
    public static final int MATCH_SCHEDULE = 0;
    public static final int MATCH_FINISHED = 2;

    private static final int DAYS = 7;

    public interface ScoreFilterCallback {
        /**
         * @param cid        index of the choice
         * @param leagueName the day chosen, as yyyy-MM-dd
         * @param color      not used by a day choice; null
         */
        void onFilterSelected(int cid, String leagueName, String color);
    }

    /**
     * Shows the text in a bubble under the anchor; a tap outside closes it.
     */
    public static void showTip(Activity activity, View anchor, String text) {
        TextView tip = new TextView(activity);
        tip.setText(text);
        int padding = ScreenUtil.dpToPx(activity, 10);
        tip.setPadding(padding, padding, padding, padding);
        tip.setBackgroundColor(0xEE333333);
        tip.setTextColor(0xFFFFFFFF);
        PopupWindow window = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.showAsDropDown(anchor);
    }

    /**
     * Lets the user pick one of the {@value #DAYS} days before today (finished matches) or from
     * today on (scheduled matches).
     *
     * @param filterType the screen's filter kind (2 is the day filter)
     * @param matchType  {@link #MATCH_FINISHED} or {@link #MATCH_SCHEDULE}
     */
    public static void showFilterDialog(Activity activity, int filterType, int matchType, final ScoreFilterCallback callback) {
        final String[] days = new String[DAYS];
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            Calendar day = (Calendar) calendar.clone();
            day.add(Calendar.DAY_OF_MONTH, matchType == MATCH_FINISHED ? -(i + 1) : i);
            days[i] = format.format(day.getTime());
        }
        new AlertDialog.Builder(activity)
                .setItems(days, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onFilterSelected(which, days[which], null);
                    }
                })
                .show();
    }
}
