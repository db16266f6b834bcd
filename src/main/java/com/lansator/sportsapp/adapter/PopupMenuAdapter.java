/*
 * Renders popup menu rows, each showing a menu name and a check icon for the selected entry. A new
 * row is inflated with its holder stored as the view's tag, and a recycled row reads that holder
 * back.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.Menu;

import java.util.List;

public class PopupMenuAdapter extends ImageBaseAdapter {
    /**
     * Holds only the holder of the row being bound; each getView overwrites it before use.
     */
    private PopupMenuViewHolder viewHolder;

    public PopupMenuAdapter(Context context, List<Menu> items) {
        super(context);
        // Stores the list in the inherited items field that getItems reads.
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Menu item = (Menu) getItems().get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.popupwindow_menu_item, null);
            viewHolder = new PopupMenuViewHolder();
            viewHolder.selectedIcon = (ImageView) convertView.findViewById(R.id.iv_select);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_menuitem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PopupMenuViewHolder) convertView.getTag();
        }
        // GONE removes the icon from layout on unselected rows instead of leaving an empty gap.
        if (item.getIsSelected()) {
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedIcon.setVisibility(View.GONE);
        }
        viewHolder.titleView.setText(item.getName());
        return convertView;
    }

    private static class PopupMenuViewHolder {
        ImageView selectedIcon;
        TextView titleView;
    }
}
