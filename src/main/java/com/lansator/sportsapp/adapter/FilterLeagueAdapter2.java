/*
 * Lists FilterLeague entries as toggle buttons whose selected state mirrors each league's flag. A
 * click flips that flag through FilterClickListener, which then refreshes this adapter so the
 * button is redrawn with its new state.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.FilterLeague;

import java.util.List;

public class FilterLeagueAdapter2 extends ImageBaseAdapter {
    public FilterLeagueAdapter2(Context context, List<FilterLeague> items) {
        super(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterHolder holder;
        FilterLeague league = (FilterLeague) getItem(position);
        if(convertView==null){
            convertView=inflater.inflate(R.layout.activity_leaguefilter_item, null);
            holder=new FilterHolder();
            holder.button=(Button)convertView.findViewById(R.id.btn_filter_item);
            convertView.setTag(holder);
        }else{
            holder=(FilterHolder)convertView.getTag();
        }
        holder.button.setSelected(league.getIsSelected());
        holder.button.setText(league.getName());
        // A fresh listener is attached on every bind because a recycled button must toggle the
        // league now in this row, not the one it showed earlier.
        holder.button.setOnClickListener(new FilterClickListener(this, league));
        return convertView;
    }
    private static class FilterHolder{
        Button button;
    }
}
