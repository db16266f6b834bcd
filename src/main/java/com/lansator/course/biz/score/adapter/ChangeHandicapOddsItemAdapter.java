/*
 * Shows a list of handicap odds entries, each row with a name, a time and a pan value, all from
 * one layout. onCreateViewHolder builds a ChangeHandicapOddsItemVH for every view type.
 * bindViewHolder passes each position to bindItem, which reads the PanListBean at that position,
 * fills the three cells and tints the name cell by looking its name up in colorMap.
 */
package com.lansator.course.biz.score.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;

import java.util.HashMap;

public class ChangeHandicapOddsItemAdapter extends BaseRecyclerAdapter {


    /**
     * Maps the three fixed name labels put in by the constructor to background colors, resolved
     * once so binding only does a lookup.
     */
    private HashMap<String,Integer> colorMap=new HashMap<>();

    public ChangeHandicapOddsItemAdapter(Context context) {
        super(context);
        colorMap.put("早",context.getResources().getColor(R.color.data_analysis_blue));
        colorMap.put("未",context.getResources().getColor(R.color.red));
        colorMap.put("即时",context.getResources().getColor(R.color.main_color));

    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, View.OnClickListener listener) {
        bindItem((ChangeHandicapOddsItemVH) holder,position,listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not looked at, so every row is the same kind of holder.
        return createItemViewHolder(parent, viewType);
    }


    public ChangeHandicapOddsItemVH createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_change_handicap_odds_item,parent,false);
        return new ChangeHandicapOddsItemVH(view);
    }

    public void bindItem(ChangeHandicapOddsItemVH vh,int position,View.OnClickListener listener){
        // The cast assumes every list item is a PanListBean; an item of another class throws
        // ClassCastException here.
        ChangeHandicapOdds.DataBeanX.DataBean.PanListBean itemData=(ChangeHandicapOdds.DataBeanX.DataBean.PanListBean)getItem(position);
        if(itemData==null){
            return;
        }else {
            vh.nameTv.setText(itemData.getName());
            vh.timeTv.setText(itemData.getTime());
            vh.panTv.setText(itemData.getPan());
            // A name that is not one of the three keys gives null here.
            Integer color=colorMap.get(itemData.getName());
            // The background is set on every bind, transparent included, so a recycled holder that
            // last showed a keyed name does not keep that color.
            vh.nameTv.setBackgroundColor(color!=null?color:Color.TRANSPARENT);
        }
    }

    public static class ChangeHandicapOddsItemVH extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.pan_tv)
        TextView panTv;

        public ChangeHandicapOddsItemVH(View view) {
            super(view);
            // Assigns the three annotated fields from view; bindItem reads them directly.
            ButterKnife.bind(this, view);
        }
    }

}
