/*
 * Binds a day's BstFinancialDetailUserOptLogs to rows showing product name, match and result. It
 * serves as the inner adapter of each FinancialDetailAdapter row. Rows are recycled through a
 * LogHolder kept in the view tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstFinancialDetailUserOptLogs;

import java.util.List;

public class FinancialLogAdapter extends ImageBaseAdapter{

    private LogHolder holder;

    public FinancialLogAdapter(Context context, List<BstFinancialDetailUserOptLogs> items) {
        super(context);
        this.context = context;
        this.items = items;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items are read directly from the inherited items list, so position has to be within its
        // size.
        BstFinancialDetailUserOptLogs logModel=(BstFinancialDetailUserOptLogs)items.get(position);
        if(convertView==null){
            holder=new LogHolder();
            convertView=inflater.inflate(R.layout.activity_bst_financial_detail_list_signal_item, null);
            holder.productName=(TextView)convertView.findViewById(R.id.tv_productname);
            holder.matchText=(TextView)convertView.findViewById(R.id.tv_match);
            holder.resultText=(TextView)convertView.findViewById(R.id.tv_result);
            convertView.setTag(holder);
        }else{
            holder=(LogHolder)convertView.getTag();
        }
        // Every field is overwritten on each bind, so reused rows show only the current log.
        holder.productName.setText(logModel.getProductName());
        holder.matchText.setText(logModel.getMatch());
        holder.resultText.setText(logModel.getResult());
        return convertView;
    }
    private class LogHolder{
        TextView productName;
        TextView matchText;
        TextView resultText;
    }
}
