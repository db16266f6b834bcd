/*
 * Adapter for TabIndicator that inflates a text-only tab layout, binds each position's title with
 * its icon drawn above the text, and marks the title view selected for the current tab.
 */
package com.lansator.sportsapp.biz.home.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;

public class TabTextAdapter implements TabIndicator.TabAdapter<TabTextAdapter.TextTabViewHolder> {

    private String[] titles;
    private int[] icons;

    public TabTextAdapter(String[] titles, int[] icons) {
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        // The tab count follows titles, so icons needs at least as many entries.
        return titles.length;
    }

    @Override
    public TextTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_tab, parent, false);

        return new TextTabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextTabViewHolder holder, int pos) {
        holder.titleView.setText(titles[pos]);

        // Zeros leave the left, right and bottom drawables empty; only the top slot gets the icon.
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, icons[pos], 0, 0);
    }

    @Override
    public void onUpdateSelection(TextTabViewHolder holder, int selectedPositon, int pos) {
        // Only the title view is marked selected, so the layout's selector on that view carries
        // the selected styling.
        holder.titleView.setSelected(selectedPositon == pos);
    }

    static class TextTabViewHolder extends TabIndicator.ViewHolder {

        public TextView titleView;

        public TextTabViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tab);
        }
    }

}
