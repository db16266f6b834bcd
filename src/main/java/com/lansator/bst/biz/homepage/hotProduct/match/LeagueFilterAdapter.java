/*
 * Supplies the league chips for the filter panel's flow layout, serving both as an ArrayAdapter
 * and as a RecyclerFlowLayout.FlowAdapter. Each bound chip shows the league name, takes its
 * selected state from its LeagueFilter, and gets a click listener that toggles both.
 */
package com.lansator.bst.biz.homepage.hotProduct.match;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansator.bst.model.home.hot.HomeHotProductMatchList;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.List;

/**
 * 热门产品|赛程#联赛筛选
 */

public class LeagueFilterAdapter extends ArrayAdapter<HomeHotProductMatchList.LeagueFilter> implements RecyclerFlowLayout.FlowAdapter {

    public LeagueFilterAdapter(@NonNull Context context, @NonNull List<HomeHotProductMatchList.LeagueFilter> objects) {
        // The resource id is 0 because getView inflates its own layout and never uses
        // ArrayAdapter's default view.
        super(context, 0, objects);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.item_home_tj_filter_kind,parent,false);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_tj_filter_kind,parent,false);
        }
        TextView textView = convertView.findViewById(R.id.text_tv);
        HomeHotProductMatchList.LeagueFilter filter = getItem(position);
        textView.setText(filter.getLeague());
        textView.setSelected(filter.isSelected());
        // A fresh listener on every bind, tied to the filter at this position, so a reused view
        // toggles the right entry.
        textView.setOnClickListener(new LeagueFilterClickListener(this,textView,filter));

        return convertView;
    }


}
