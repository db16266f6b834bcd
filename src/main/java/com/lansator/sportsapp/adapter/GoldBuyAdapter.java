/*
 * List adapter for purchase options. Each row shows an item's getFGOLD value in red followed by
 * 金币, its getFMONEY value followed by 元, and a radio button checked from the item's getIsChecked
 * flag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.GoldBuyItem;

import java.util.List;

public class GoldBuyAdapter extends ImageBaseAdapter {
    public GoldBuyAdapter(Context context, List<GoldBuyItem> items) {
        super(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoldBuyViewHolder holder;
        // Views are looked up once per inflated row and kept in the GoldBuyViewHolder tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.activity_paycenter_item, null);
            holder = new GoldBuyViewHolder();
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.rb_paymessage);
            holder.goldView = (TextView) convertView.findViewById(R.id.tv_paygold);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_paymoney);
            convertView.setTag(holder);
        } else {
            holder = (GoldBuyViewHolder) convertView.getTag();
        }
        GoldBuyItem item = (GoldBuyItem) getItems().get(position);
        // Html.fromHtml renders the font tag, so only the gold value is red and 金币 keeps the
        // default color.
        holder.goldView.setText(Html.fromHtml("<font color='#FF0000'>" + item.getFGOLD() + "</font>金币"));
        // The radio state comes only from the item, so a new selection shows only after the items
        // change and the list is redrawn.
        holder.radioButton.setChecked(item.getIsChecked());
        holder.moneyView.setText(item.getFMONEY() + "元");
        return convertView;
    }

    private static class GoldBuyViewHolder {
        RadioButton radioButton;
        TextView goldView;
        TextView moneyView;
    }
}
