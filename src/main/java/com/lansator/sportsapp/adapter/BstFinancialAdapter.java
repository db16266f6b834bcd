/*
 * Lists ranking entries in a ListView, one row per BstFinancialListInfo, showing a user name, a
 * score and a hit rate labelled with the chosen period, and up to three product names. The
 * constructor fixes the list and the period. getView inflates or reuses a row, keeps its TextViews
 * in a holder stored as the row's tag, and fills them from the entry at that position.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstFinancialListInfo;

import java.util.List;

public class BstFinancialAdapter extends ImageBaseAdapter {
    private BstFinancialViewHolder holder;
    private List<BstFinancialListInfo> list;
    private Context context11;
    /**
     * Period labels are indexed by period minus one, so period 1 maps to the first label and
     * period 3 to the last.
     */
    private String[] weekLabels={"一周","二周","一月"};
    /**
     * Must be 1, 2 or 3, because any other value makes the label lookup in getView throw
     * ArrayIndexOutOfBoundsException.
     */
    private int period;

    public BstFinancialAdapter(Context context,int type, List<BstFinancialListInfo> list) {
        super(context);
        this.list = list;
        this.context11 =context;
        this.period = type;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = new BstFinancialViewHolder();
        BstFinancialListInfo info = list.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_bst_financial_list, null);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.tv_fname);
            holder.scoreText= (TextView) convertView
                    .findViewById(R.id.tv_fscore);
            holder.rateText= (TextView) convertView
                    .findViewById(R.id.tv_frate);
            holder.productName1Text=(TextView) convertView
                    .findViewById(R.id.tv_fproductname1);
            holder.productName2Text=(TextView) convertView
                    .findViewById(R.id.tv_fproductname2);
            holder.productName3Text=(TextView) convertView
                    .findViewById(R.id.tv_fproductname3);
            convertView
                    .setTag(holder);
        } else {
            holder = (BstFinancialViewHolder) convertView
                    .getTag();
        }
        holder.nameText.setText("用户名："+info.getFNAME());
        holder.scoreText.setText(weekLabels[period-1]+"盈利分： "+String.valueOf(info.getFSCORE()));
        holder.rateText.setText(weekLabels[period-1]+"命中率： "+String.valueOf(info.getFRATE())+"%");
        // The names string is split on commas and its first three parts fill the three views, so
        // it needs at least three parts; "a,b" would throw on name[2]. When it is null, the
        // product views are left as they are.
        if(info.getFPRODUCTNAMES()!=null){
            String[] name=info.getFPRODUCTNAMES().split(",");
            holder.productName1Text.setText(name[0]);
            holder.productName2Text.setText(name[1]);
            holder.productName3Text.setText(name[2]);
        }
        return convertView;
    }

    private class BstFinancialViewHolder {
        private TextView nameText;
        private TextView scoreText;
        private TextView rateText;
        private TextView productName1Text;
        private TextView productName2Text;
        private TextView productName3Text;
    }

}
