/*
 * Backs a scrolling notice list built on BaseAdapter. Rows show each news entity's styled text and
 * handle clicks through BallRollNewsClickListener. With three or more entries the count becomes
 * Integer.MAX_VALUE and every position wraps onto the list by remainder, so the list appears
 * endless; with fewer it is shown as is.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ballKing.BallRollNews;

import java.util.List;

public class NoticeTextAdapter extends BaseAdapter {
    private List<BallRollNews.ListEntity> items;
    Context context;

    public NoticeTextAdapter(Context context, List<BallRollNews.ListEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // With three or more items the list scrolls endlessly
        return items.size() < 3 ? items.size() : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // Wraps positions the same way getView does; with 5 entries, position 12 gives entry 2.
        return items.get(position % items.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NoticeViewHolder viewHolder;

        // Inflates and caches the TextView in the view tag only for new views; reused views just
        // read the tag back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice_text, parent, false);
            viewHolder = new NoticeViewHolder();
            viewHolder.noticeText = convertView.findViewById(R.id.notice_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NoticeViewHolder) convertView.getTag();
        }

        int index = position % items.size();
        BallRollNews.ListEntity entity = items.get(index);
        viewHolder.noticeText.setText(items.get(index).getShowSp(context));
        // A fresh listener per bind keeps the click tied to the entity now shown, not to one left
        // over in a recycled view.
        viewHolder.noticeText.setOnClickListener(new BallRollNewsClickListener(this, entity));

        return convertView;
    }

    static class NoticeViewHolder {
        private TextView noticeText;
    }
}
