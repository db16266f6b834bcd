/*
 * List adapter for gold records. Each row shows an item's getFDESC text, its getFGOLD value and
 * its getFCURGOLD value, the last two turned into text with String.valueOf.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.GoldRecordItem;

import java.util.List;

public class GoldRecordAdapter extends ImageBaseAdapter {
    public GoldRecordAdapter(Context context, List<GoldRecordItem> items) {
        super(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoldRecordViewHolder holder;
        // The item is fetched from the inherited getItems() before the view is chosen.
        GoldRecordItem item = (GoldRecordItem) getItems().get(position);
        // The holder tag on a recycled row saves the three findViewById lookups.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.activity_goldrecord_item, null);
            holder = new GoldRecordViewHolder();
            holder.descView = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.goldView = (TextView) convertView.findViewById(R.id.tv_gold);
            holder.curGoldView = (TextView) convertView.findViewById(R.id.tv_curgold);
            convertView.setTag(holder);
        } else {
            holder = (GoldRecordViewHolder) convertView.getTag();
        }
        holder.descView.setText(item.getFDESC());
        // If the getter returns a number, String.valueOf keeps setText from reading it as a
        // resource id, as setText(int) would.
        holder.goldView.setText(String.valueOf(item.getFGOLD()));
        holder.curGoldView.setText(String.valueOf(item.getFCURGOLD()));
        return convertView;
    }

    private static class GoldRecordViewHolder {
        TextView descView;
        TextView goldView;
        TextView curGoldView;
    }
}
