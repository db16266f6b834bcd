/*
 * RecyclerView adapter for an open-list row layout, held in OpenHolder with five text views bound
 * by ButterKnife. getItemCount returns 0, so a RecyclerView using this adapter shows no rows and
 * never calls the create or bind methods.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;

public class DataActuaryOpenListAdapter extends RecyclerView.Adapter<DataActuaryOpenListAdapter.OpenHolder> {
    private Context context;


    @Override
    public OpenHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_actuary_open, parent, false);
        return new OpenHolder(view);
    }

    @Override
    public void onBindViewHolder(OpenHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * ButterKnife.bind fills each annotated field from itemView by its id; every id must be
     * present in the inflated layout, or binding throws.
     */
    static class OpenHolder extends RecyclerView.ViewHolder {
        @BindView(2131430524)
        TextView nameTv;
        @BindView(2131430526)
        TextView priceTv;
        @BindView(2131430522)
        TextView dayTv;
        @BindView(2131430523)
        TextView descTv;
        @BindView(2131430519)
        TextView buyTv;

        public OpenHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
