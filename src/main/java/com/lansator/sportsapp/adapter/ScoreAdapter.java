/*
 * Lists niuBstScoreModel.DataEntity scores in a popup, one score per row, with a divider line
 * under every row except the last. Rows are recycled through a ScoreHolder kept in the view tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.niuBstScoreModel;

import java.util.List;

public class ScoreAdapter extends ImageBaseAdapter {

    private ScoreHolder holder;

    public ScoreAdapter(Context context, List<niuBstScoreModel.DataEntity> items) {
        super(context);
        this.items = items;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            holder=new ScoreHolder();
            convertView=inflater.inflate(R.layout.launchbst_popwind_score, null);
            holder.scoreText = (TextView)convertView.findViewById(R.id.tv_score);
            holder.lineView=convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        }else{
            holder=(ScoreHolder)convertView.getTag();
        }
        niuBstScoreModel.DataEntity scoreModel=(niuBstScoreModel.DataEntity)items.get(position);
        // With three scores, positions 0 and 1 show the divider and position 2 hides it. The
        // VISIBLE branch restores a line that was hidden when the row was last used at the end.
        if(position==items.size()-1){//分割线
            holder.lineView.setVisibility(View.GONE);
        }else{
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // Prefixing an empty string turns the score into text, so setText never treats it as a
        // resource id.
        holder.scoreText.setText(""+scoreModel.getFSCORE());
        return convertView;
    }
    private class ScoreHolder{
        TextView scoreText;
        View lineView;
    }

}
