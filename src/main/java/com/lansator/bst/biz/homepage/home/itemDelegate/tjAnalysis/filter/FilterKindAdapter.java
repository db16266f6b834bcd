/*
 * ArrayAdapter that supplies filter-choice chips to a RecyclerFlowLayout. Each chip shows the
 * item's name, its selected state comes from the model, and tapping it toggles that state through
 * FilterItemClickListener.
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
import com.lansator.sportsapp.model.home.HomeAnalysisFilterInfo;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.List;

public class FilterKindAdapter extends ArrayAdapter<HomeAnalysisFilterInfo.ListEntity> implements RecyclerFlowLayout.FlowAdapter {

    public FilterKindAdapter(@NonNull Context context, @NonNull List<HomeAnalysisFilterInfo.ListEntity> list) {
        // The resource id is 0 because getView inflates its own layout and never uses
        // ArrayAdapter's default view.
        super(context, 0, list);
    }

    @Override
    public View createItemView(ViewGroup rootView) {
        // Inflated without attaching to the root; the flow layout adds the view itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.item_home_tj_filter_kind, rootView, false);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled view is reused, so every field is set again below rather than assumed.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_tj_filter_kind, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.text_tv);
        HomeAnalysisFilterInfo.ListEntity item = getItem(position);
        textView.setText(item.getName());
        textView.setSelected(item.isSelected());

        // A new listener is made on each bind so a recycled view always toggles the item now at
        // this position, not an older one.
        textView.setOnClickListener(new FilterItemClickListener(this, textView, item));

        return convertView;
    }
}
