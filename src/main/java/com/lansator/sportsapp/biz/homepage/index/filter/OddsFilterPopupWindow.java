/*
 * A wrap-content popup whose menu is rebuilt from the current fields on each showAsDropDown, so
 * setters called before showing take effect on the next show. Each entry carries its menu number
 * as a view tag. A tap dismisses the popup and hands that number to the listener. The three order
 * setters all write the same field, so whichever is called last decides which order entry is
 * marked.
 */
package com.lansator.sportsapp.biz.homepage.index.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The filter menu of the odds lists, under the filter button. Its entries report their number to
 * the listener: 1 league filter, 2 company filter, 3 and 4 the two orders (or odds modes), 5
 * handicap filter and, where enabled, 6 time filter. The current order is shown selected.
 */
public class OddsFilterPopupWindow extends PopupWindow implements View.OnClickListener {

    public static final int FILTER_LEAGUE = 1;
    public static final int FILTER_COMPANY = 2;
    public static final int ORDER_FIRST = 3;
    public static final int ORDER_SECOND = 4;
    public static final int FILTER_HANDICAP = 5;
    public static final int FILTER_TIME = 6;

    public interface OddsFilterListener {
        void onFilterSelected(int which);
    }

    private OddsFilterListener listener;
    /**
     * 1 marks the first order entry and 2 the second; any other value leaves both unmarked.
     */
    private int order = 1;
    private int totalLeagueCount;
    private int selectedLeagueCount;
    private String oddsType;
    private boolean timeFilterEnabled;

    public OddsFilterPopupWindow() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, lets a tap
        // outside or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setOnFilterListener(OddsFilterListener listener) {
        this.listener = listener;
    }

    /**
     * 1 or 2: which of the two order entries is current.
     */
    public void setOrderType(int orderType) {
        order = orderType;
    }

    public void setSortType(int sortType) {
        order = sortType;
    }

    public void setOddsMode(int oddsMode) {
        order = oddsMode;
    }

    public void setTotalLeagueCount(int count) {
        totalLeagueCount = count;
    }

    public void setSelectedLeagueCount(int count) {
        selectedLeagueCount = count;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    public void setTimeFilterEnabled(boolean enabled) {
        timeFilterEnabled = enabled;
    }

    /**
     * The menu offers the order entries either way (its one caller with multiple selection,
     * the big-odds list, sorts by them).
     */
    public void setSingleSelect(boolean single) {
    }

    @Override
    public void showAsDropDown(View anchor) {
        Context context = anchor.getContext();
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        String league = "赛事筛选";
        // The count is shown only when the total is positive. For example, 3 of 12 leagues
        // selected gives the suffix (3/12).
        if (totalLeagueCount > 0) {
            league += String.format("(%d/%d)", selectedLeagueCount, totalLeagueCount);
        }
        addEntry(menu, FILTER_LEAGUE, league, false);
        addEntry(menu, FILTER_COMPANY, TextUtils.isEmpty(oddsType) ? "公司筛选" : "公司筛选(" + oddsType + ")", false);
        addEntry(menu, ORDER_FIRST, "按时间排序", order == 1);
        addEntry(menu, ORDER_SECOND, "按联赛排序", order == 2);
        addEntry(menu, FILTER_HANDICAP, "盘口筛选", false);
        if (timeFilterEnabled) {
            addEntry(menu, FILTER_TIME, "时间筛选", false);
        }
        setContentView(menu);
        // The content view is set before the superclass shows the popup, because the superclass
        // measures and displays that view.
        super.showAsDropDown(anchor);
    }

    private void addEntry(LinearLayout menu, int which, String text, boolean selected) {
        TextView entry = new TextView(menu.getContext());
        // 12 dp converted to pixels for the device density and used as padding on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, menu.getResources().getDisplayMetrics());
        entry.setPadding(padding, padding, padding, padding);
        entry.setText(text);
        entry.setTextColor(selected ? Color.RED : Color.DKGRAY);
        entry.setSelected(selected);
        // The entry number is autoboxed to an Integer tag, which onClick unboxes.
        entry.setTag(which);
        entry.setOnClickListener(this);
        menu.addView(entry);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the menu even when no listener is set.
        dismiss();
        if (listener != null) {
            listener.onFilterSelected((Integer) v.getTag());
        }
    }
}
