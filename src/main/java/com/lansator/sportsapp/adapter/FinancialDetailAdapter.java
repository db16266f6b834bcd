/*
 * Shows financial history grouped by day. Each row carries the day, weekday and total score of a
 * BstFinancialDetailDatas, plus a nested NoScrollListView that a FinancialLogAdapter fills with
 * that day's operation logs. Outer rows are recycled via a DayHolder in the view tag, while the
 * inner adapter is rebuilt on every bind.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstFinancialDetailDatas;
import com.lansator.sportsapp.model.BstFinancialDetailUserOptLogs;
import com.lansator.sportsapp.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class FinancialDetailAdapter extends ImageBaseAdapter {

    /**
     * Holds only the holder of the most recent getView call; each call assigns it before use.
     */
    private DayHolder holder;
    private FinancialLogAdapter logAdapter;

    public FinancialDetailAdapter(Context context, List<BstFinancialDetailDatas> dayList) {
        super(context);
        this.context = context;
        this.items = dayList;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BstFinancialDetailDatas dayModel=(BstFinancialDetailDatas)items.get(position);
        if(convertView==null){
            holder=new DayHolder();
            convertView=inflater.inflate(R.layout.activity_bst_financial_detail_list_item,null);
            holder.dayText=(TextView)convertView.findViewById(R.id.tv_day);
            holder.weekdayText=(TextView)convertView.findViewById(R.id.tv_weekday);
            holder.totalText=(TextView)convertView.findViewById(R.id.tv_totalscore);
            holder.logList=(NoScrollListView)convertView.findViewById(R.id.lv_financialitem);
            convertView.setTag(holder);
        }else{
            holder=(DayHolder)convertView.getTag();
        }
        holder.dayText.setText(dayModel.getDay());
        holder.weekdayText.setText(dayModel.getWeekDay());
        // String.valueOf turns the score into text, because an int passed straight to setText
        // would be read as a string resource id.
        holder.totalText.setText(String.valueOf(dayModel.getTotalScore()));
        // The day's logs are copied into a new list, so the inner adapter gets its own list rather
        // than the model's.
        List<BstFinancialDetailUserOptLogs> logModel=new ArrayList<BstFinancialDetailUserOptLogs>();
        logModel.clear();
        logModel.addAll(dayModel.getUserOptLogs());
        // A new inner adapter per bind keeps a recycled row from showing the logs of the day it
        // held before.
        logAdapter=new FinancialLogAdapter(context, logModel);
        holder.logList.setAdapter(logAdapter);
        return convertView;
    }
    private class DayHolder{
        private TextView dayText;
        private TextView weekdayText;
        private TextView totalText;
        private NoScrollListView logList;
    }
}
