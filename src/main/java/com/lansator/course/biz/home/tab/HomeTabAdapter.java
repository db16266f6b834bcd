/*
 * Supplies TabIndicator with one tab per title. createTab builds an icon over a centred title,
 * bindTab fills it from the arrays at the same position, and updateTab marks only the current
 * position selected. titles and icons are parallel arrays, and the count comes from titles.
 */
package com.lansator.course.biz.home.tab;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.course.widget.indicator.TabIndicator;

/**
 * The bottom tabs of the old home: an icon over a title each; the current tab is shown selected.
 */
public class HomeTabAdapter implements TabIndicator.TabAdapter<HomeTabAdapter.IconTabHolder> {

    /**
     * icons must be at least as long as titles, or bindTab throws ArrayIndexOutOfBoundsException
     * at the positions icons lacks.
     */
    private final String[] titles;
    private final int[] icons;

    public HomeTabAdapter(String[] titles, int[] icons) {
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public IconTabHolder createTab(ViewGroup indicator) {
        LinearLayout tab = new LinearLayout(indicator.getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 shares the bar equally among the tabs.
        tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView icon = new ImageView(indicator.getContext());
        TextView title = new TextView(indicator.getContext());
        title.setGravity(Gravity.CENTER);
        tab.addView(icon);
        tab.addView(title);
        return new IconTabHolder(tab, icon, title);
    }

    @Override
    public void bindTab(IconTabHolder holder, int position) {
        holder.icon.setImageResource(icons[position]);
        holder.title.setText(titles[position]);
    }

    @Override
    public void updateTab(IconTabHolder holder, int currentPosition, int position) {
        boolean selected = currentPosition == position;
        // The selected state lets state-list drawables and colours on the icon and title mark the
        // current tab.
        holder.icon.setSelected(selected);
        holder.title.setSelected(selected);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    public static class IconTabHolder extends TabIndicator.TabViewHolder {
        final ImageView icon;
        final TextView title;

        IconTabHolder(LinearLayout tab, ImageView icon, TextView title) {
            super(tab);
            this.icon = icon;
            this.title = title;
        }
    }
}
