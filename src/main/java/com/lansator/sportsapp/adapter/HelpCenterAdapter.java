/*
 * Shows help center entries as a list of titles rendered from HTML, recycling rows through a view
 * holder kept in each view's tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.HelpInfo;

import java.util.List;

public class HelpCenterAdapter extends ImageBaseAdapter {

    public HelpCenterAdapter(Context context, List<HelpInfo> items) {
        super(context);
        // Items live in the inherited field; getView reads them back through getItems() and casts
        // each one to HelpInfo.
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HelpInfo helpInfo = (HelpInfo) getItems().get(position);
        HelpViewHolder viewHolder;
        // A new row inflates the layout and caches its title view in the tag; a recycled row
        // reuses that holder, so findViewById runs once per row.
        if(convertView==null) {
            convertView = inflater.inflate(R.layout.activity_helpcenter_item,null);
            viewHolder = new HelpViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title_help);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (HelpViewHolder) convertView.getTag();
        }
        viewHolder.titleView.setText(Html.fromHtml(helpInfo.getFTITLE()));

        return convertView;
    }

    private static class HelpViewHolder{
        TextView titleView;
    }
}
