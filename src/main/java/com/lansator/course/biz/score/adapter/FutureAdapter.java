/*
 * Shows upcoming matches as a mixed list: placeholder rows for Integer items, content rows for
 * FiveFuture.DataBean items and an empty holder for anything else. getItemViewType picks the type
 * from the item's class, and onCreateViewHolder builds the matching holder. bindViewHolder fills
 * only FutureVH content rows and leaves placeholder and empty holders as built.
 */
package com.lansator.course.biz.score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.holder.EmptyViewHolder;
import com.lansator.course.common.holder.PlaceholderViewHolder;
import com.lansator.sportsapp.model.score.FiveFuture;

public class FutureAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder,Object> {

    public static final int TYPE_PLACEHOLDER = 2;//显示占位

    private static final int TYPE_CONTENT = 1;//内容

    private String key;

    private int mainColor;

    public void setKey(String key) {
        this.key = key;
    }

    public FutureAdapter(Context context, String key) {
        super(context);
        this.key = key;
        mainColor = context.getResources().getColor(R.color.main_color);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view type comes from getItemViewType, so each case matches one class of item.
        switch (viewType) {
            case TYPE_CONTENT:
                holder = onCreateContentHolder(parent);
                break;
            case TYPE_PLACEHOLDER:
                // Placeholder and empty holders both wrap the view from getEmptyView; neither is a
                // FutureVH, so bindViewHolder leaves them as built.
                holder = new PlaceholderViewHolder(getEmptyView());
                break;
            default:
                // Reached for view type -1, which getItemViewType returns for a null item or one
                // of an unknown class.
                holder = new EmptyViewHolder(getEmptyView());
                break;
        }
        return holder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, View.OnClickListener listener) {
        // listener is not passed on; content rows are bound without it.
        if (holder == null) {
            return;
        }
        if (holder instanceof FutureVH) {
            onBindContentViewHolder((FutureVH) holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // A null item gives -1, which onCreateViewHolder turns into an EmptyViewHolder.
        if (item == null) {
            return -1;
        }
        if (item instanceof Integer) {
            return TYPE_PLACEHOLDER;
        } else if (item instanceof FiveFuture.DataBean) {
            return TYPE_CONTENT;
        }
        return -1;
    }

    private RecyclerView.ViewHolder onCreateContentHolder(ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_mr_analysis_future_content, parent, false);
        return new FutureVH(itemView);
    }

    private void onBindContentViewHolder(FutureVH holder, int position) {
        Object item = getItem(position);
         // Checks the item's class again, so if the item at this position is not a DataBean the
         // holder is left untouched and no cast is tried.
         if(item==null||!(item instanceof FiveFuture.DataBean)){
             return;
        }
        FiveFuture.DataBean itemData=(FiveFuture.DataBean)item;

        // Stacks date and day in the time cell: date text, a line break, then day text.
        holder.timeTv.setText(String.format("%s\n%s", itemData.getDate(), itemData.getDay()));
        holder.leagueTv.setText(itemData.getCompetition());
        holder.hTeamTv.setText(itemData.getHomeTeam());
        holder.aTeamTv.setText(itemData.getAwayTeam());
        // The number cell shows the item's getLeft_day value.
        holder.numberTv.setText(itemData.getLeft_day());
    }

    public static class FutureVH extends RecyclerView.ViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.league_tv)
        TextView leagueTv;
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.h_team_tv)
        TextView hTeamTv;
        @BindView(R.id.a_team_tv)
        TextView aTeamTv;

        public FutureVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
