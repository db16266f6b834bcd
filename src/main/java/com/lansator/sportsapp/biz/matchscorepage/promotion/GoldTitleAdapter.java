/*
 * Delegate that draws each String item in the list as a title row. It writes the text into the
 * title view and attaches a BallKingEntryClickListener, built from this delegate and the title, to
 * the expert label.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class GoldTitleAdapter extends BaseItemDelegate<String, CommonViewHolder> {
    Context context;

    public GoldTitleAdapter(Context context) {

        this.context = context;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_gold_title, parent, false);
        return new CommonViewHolder(context, root);
    }

    @Override
    public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {
        holder.setText3(R.id.gold_title_tv, item)
                .setOnClickListener2(R.id.expert_tv, new BallKingEntryClickListener(this, item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every String in the list, so any String item is drawn by this delegate as a title
        // row.
        return item instanceof String;
    }
}
