/*
 * Lists experts by name, one row per ExpertLiveInfoData, and passes each row tap to
 * ExpertNameClickListener with this adapter, the item and its position. It also holds a selected
 * position and an OnPopItemClickListener, both set by callers through their setters.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseListAdapter;
import com.lansator.sportsapp.model.ExpertLiveInfoData;

import java.util.List;

public class ExpertPopExpertNameAaptert extends BaseListAdapter {

    /**
     * Stays 0 until setSelectedPosition is called; binding rows never changes it.
     */
    private int selectedPosition;
    OnPopItemClickListener listener;

    /**
     * The caller's list object is assigned directly to the base class's list field, so binding
     * reads whatever that same object holds at the time.
     */
    public ExpertPopExpertNameAaptert(Context context,List<ExpertLiveInfoData> list) {
        super(context);
        this.list=list;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected RecyclerView.ViewHolder createListViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_expert_pop_name, null);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Each entry is cast to ExpertLiveInfoData, so the list must hold only that type.
        final ExpertLiveInfoData item = (ExpertLiveInfoData) list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvExpertName.setText(item.getExpertName());

        // A new tap handler is made on each bind and carries the position current at that bind.
        viewHolder.topHeadview.setOnClickListener(new ExpertNameClickListener(this,item,position));

    }


    public void setOnPopItemClickListener(OnPopItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Told the chosen expert (0 when the choice was cleared) and the tapped row. The list calls
     * onSelected; it passes on to onItemClick and then onPopItemClick, so a listener overrides the
     * one it uses.
     */
    public interface OnPopItemClickListener {
        default void onSelected(int selectedPosition, int position) {
            onItemClick(position, selectedPosition);
        }

        default void onItemClick(int position, int selectedPosition) {
            onPopItemClick(position);
        }

        default void onPopItemClick(int position) {
        }
    }

    /**
     * Row views from item_expert_pop_name, filled by ButterKnife.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_expert_name)
        TextView tvExpertName;

        @BindView(R.id.top_headview)
        LinearLayout topHeadview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
