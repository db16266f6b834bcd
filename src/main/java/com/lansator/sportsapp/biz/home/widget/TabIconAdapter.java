/*
 * Supplies TabIndicator with tabs inflated from one layout, each holder pairing a title text view
 * with an image view. Binding applies an orange or blue text color list, then shows either the
 * image alone or the title with its icon on top, depending on position. Selection state is
 * expressed by marking the tab's root view selected.
 */
package com.lansator.sportsapp.biz.home.widget;

import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;

public class TabIconAdapter implements TabIndicator.TabAdapter<TabIconAdapter.IconTabViewHolder> {

    /**
     * The setters below only replace these fields; TabIndicator must call refreshTabs or
     * setAdapter for tabs already bound to pick up the change.
     */
    private String[] titles;
    private int[] icons;
    private boolean useBlueText;

    public TabIconAdapter(String[] titles, int[] icons, boolean useBlueText) {
        this.titles = titles;
        this.icons = icons;
        this.useBlueText = useBlueText;
    }

    @Override
    public int getItemCount() {
        // The tab count follows titles, so icons must have at least as many entries or binding
        // fails with an index error.
        return titles.length;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setIcons(int[] icons) {
        this.icons = icons;
    }

    public void setUseBlueText(boolean useBlueText) {
        this.useBlueText = useBlueText;
    }

    @Override
    public IconTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View tabContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_tab_icon, parent, false);

        return new IconTabViewHolder(tabContent);
    }

    @Override
    public void onBindViewHolder(IconTabViewHolder holder, int pos) {
        // Orange is the default; useBlueText swaps in the blue color state list before it is
        // applied.
        ColorStateList tabTextColorStateList = ContextCompat.getColorStateList(holder.titleView.getContext(),
                R.color.color_orange_primary_text);

        if (useBlueText) {
            tabTextColorStateList = ContextCompat.getColorStateList(holder.titleView.getContext(),
                    R.color.color_blue_primary_text);
        }

        holder.titleView.setTextColor(tabTextColorStateList);

        // Position 5 is rendered icon-only: the title is GONE and the icon is set on the image
        // view instead of as a drawable.
        if (pos == 5) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.titleView.setVisibility(View.GONE);
            holder.iconView.setImageResource(icons[pos]);
        } else {
            holder.iconView.setVisibility(View.GONE);
            holder.titleView.setVisibility(View.VISIBLE);

            holder.titleView.setText(titles[pos]);

            // The icon is placed above the text as the top compound drawable at its intrinsic
            // size.
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, icons[pos], 0, 0);
        }
    }

    @Override
    public void onUpdateSelection(IconTabViewHolder holder, int selectedPositon, int pos) {
        // Selecting the root view lets selector-based colors and drawables in the layout react to
        // the current tab.
        holder.itemView.setSelected(selectedPositon == pos);
    }

    static class IconTabViewHolder extends TabIndicator.ViewHolder {

        public TextView titleView;
        public ImageView iconView;

        public IconTabViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tab);
            iconView = (ImageView) view.findViewById(R.id.tab_iv);
        }
    }
}
