package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;

import java.util.List;

/**
 * The schedule dates of a league in the date dialog's grid; the date shown now is marked.
 */
public class DataTimeAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int layoutResId;
    private final List<String> dates;
    private int selectedPosition = -1;

    public DataTimeAdapter(Context context, int layoutResId, List<String> dates) {
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.dates = dates;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return dates == null ? 0 : dates.size();
    }

    @Override
    public String getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TextView dateText = (TextView) convertView.findViewById(R.id.tv_date_item);
        dateText.setText(dates.get(position));
        boolean selected = position == selectedPosition;
        dateText.setSelected(selected);
        dateText.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        dateText.setBackgroundColor(selected ? Color.parseColor("#2E9E5B") : Color.TRANSPARENT);
        return convertView;
    }
}
