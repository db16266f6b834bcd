/*
 * Shows filter kinds as selectable text chips, for either an ArrayAdapter consumer through getView
 * or a RecyclerFlowLayout through createItemView. Each bound chip gets a click listener that flips
 * the selection on both the view and its FilterItem, so the model keeps what is chosen.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomeTjFilterData;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.List;

public class FilterKindArrayAdapter extends ArrayAdapter<HomeTjFilterData.FilterItem> implements RecyclerFlowLayout.FlowAdapter {

    public FilterKindArrayAdapter(@NonNull Context context, @NonNull List<HomeTjFilterData.FilterItem> objects) {
        // Resource id 0 is passed because getView inflates the layout itself, so the base class
        // never inflates from a resource.
        super(context, 0, objects);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.item_home_tj_filter_kind, parent, false);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_tj_filter_kind, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text_tv);
        HomeTjFilterData.FilterItem item = getItem(position);
        textView.setText(item.getName());
        // Selection comes from the model, so a recycled view shows this item's state and not the
        // one it last showed.
        textView.setSelected(item.isSelected());
        textView.setOnClickListener(new FilterKindClickListener(this, textView, item));

        return convertView;
    }
}
