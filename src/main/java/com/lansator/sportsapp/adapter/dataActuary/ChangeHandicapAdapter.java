/*
 * Lists odds-change cards in two layouts, picked per item by isRun(): one for matches not yet
 * running and one for running matches. Each card holder owns a horizontal RecyclerView whose child
 * adapter, ChangeHandicapBeforeAdapter or ChangeHandicapAfterAdapter, is made once per holder and
 * refilled with the item's pan list on every bind. A plain HeaderVH binds the shared title views.
 * A tap on the title area opens ChangeHandicapCompareActivity with the match id, play type and
 * push flag. The header's score label follows the status string, not isRun(), so the two checks
 * are separate.
 */
package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.bstapplib.R;
import com.lansator.common.holder.EmptyViewHolder;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.biz.actuarypage.changeindextab.ChangeHandicapCompareActivity;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;

import java.util.ArrayList;
import java.util.List;

public class ChangeHandicapAdapter extends SimpleListAdapter<IViewHolder, ChangeHandicapOdds.DataBeanX.DataBean> implements SimpleListAdapter.OnItemClickListener<IViewHolder, ChangeHandicapOdds.DataBeanX.DataBean> {
    /**
     * View type for items whose isRun() is false. TYPE_AFTER is for true, and -1 marks a null
     * item.
     */
    private static final int TYPE_BEFORE = 1;
    private static final int TYPE_AFTER = 2;

    public ChangeHandicapAdapter(Context context) {
        super(context);
        setItemClickListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        ChangeHandicapOdds.DataBeanX.DataBean item = getItem(position);
        if (item == null) {
            // A null item gets view type -1, which onCreateViewHolder turns into an
            // EmptyViewHolder.
            return -1;
        }
        return item.isRun() ? TYPE_AFTER : TYPE_BEFORE;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case -1:
                return new EmptyViewHolder(getContext());
            case TYPE_BEFORE:
                View v = inflater.inflate(R.layout.item_change_handicap_match_before, parent, false);
                return new MatchBeforeVH(v);
            case TYPE_AFTER:
                v = inflater.inflate(R.layout.item_change_handicap_match_after, parent, false);
                return new MatchAfterVH(v);
        }
        // Any view type not listed above also gets an empty holder.
        return new EmptyViewHolder(getContext());
    }

    @Override
    public void bindItem(final IViewHolder holder, int position, final View.OnClickListener listener) {
        if (holder != null) {
            int pos = holder.getIAdapterPosition();
            // A holder that reports -1 from getIAdapterPosition() is not bound.
            if (pos == -1) return;
            // A null item returns early and leaves the holder unchanged.
            ChangeHandicapOdds.DataBeanX.DataBean item = getItem(pos);
            if (item == null) return;

            // An EmptyViewHolder matches neither branch, so empty rows get no further binding.
            if (holder instanceof MatchBeforeVH) {
                MatchBeforeVH beforeVH = (MatchBeforeVH) holder;

                beforeVH.titleRl.setOnClickListener(listener);

                // A null or empty pan list empties the child list.
                beforeVH.setPanList(item.getPanList());

                bindHeader(item, beforeVH.header);
                beforeVH.companyTv.setText(item.getCompany());

                // Only the last row hides its divider; with 3 items, that is position 2 alone.
                boolean coverDivider = pos == getItems().size() - 1;
                beforeVH.bottomDivider.setVisibility(coverDivider ? View.GONE : View.VISIBLE);
            } else if (holder instanceof MatchAfterVH) {
                MatchAfterVH afterVH = (MatchAfterVH) holder;
                afterVH.titleRl.setOnClickListener(listener);

                afterVH.setPanList(item.getPanList());

                bindHeader(item, afterVH.header);
                afterVH.companyTv.setText(item.getCompany());

                // Same last-row rule as the layout for matches not yet running.
                boolean coverDivider = pos == getItems().size() - 1;
                afterVH.bottomDivider.setVisibility(coverDivider ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * A style string that fails to parse is ignored, which leaves the divider and league colours
     * as this holder last had them.
     */
    private void bindHeader(ChangeHandicapOdds.DataBeanX.DataBean item, HeaderVH holder) {
        try {
            int color = Color.parseColor(item.getFstyle());
            holder.leftDivider.setBackgroundColor(color);
            holder.leagueTv.setTextColor(color);
        } catch (Exception ignored) {
        }

        holder.startTimeTv.setText(item.getFstartdateStr());
        holder.leagueTv.setText(item.getFleaguename());
        holder.homeTeamNameTv.setText(item.getFteamhname());
        holder.awayTeamNameTv.setText(item.getFteamaname());

        // TextUtils.equals accepts null, so any status other than exactly "未", null included,
        // counts as running and shows the score. For example, scores 1 and 0 show "1-0".
        boolean isRunning = !TextUtils.equals("未", item.getStatus());
        holder.titleScoreTv.setText(isRunning ? String.format("%s-%s", item.getHscore(), item.getAscore()) : "VS");
    }

    @Override
    public void onItemClick(View view, IViewHolder holder, SimpleListAdapter<IViewHolder, ChangeHandicapOdds.DataBeanX.DataBean> adapter) {
        // Taps on holders that have no valid position are dropped.
        if (holder == null || holder.getIAdapterPosition() == -1) return;
        ChangeHandicapOdds.DataBeanX.DataBean item = getItem(holder.getIAdapterPosition());
        // Only the title area opens the compare screen. The new-task flag lets startActivity run
        // from a context that is not an Activity.
        if (view.getId() == R.id.title_rl) {
            Intent compareIntent = ChangeHandicapCompareActivity.newIntent(getContext(), item.getFmatchrid(), item.getFplaytype(), item.isHasPush());
            compareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(compareIntent);
        }
    }

    /**
     * Holder for a match not yet running. It binds header views anywhere in the card and sets up a
     * horizontal list of pan cells whose adapter is built once and reused across binds.
     */
    static class MatchBeforeVH extends IViewHolder {
        @BindView(R.id.title_rl)
        RelativeLayout titleRl;

        @BindView(R.id.company_tv)
        TextView companyTv;
        @BindView(R.id.bottom_divider)
        View bottomDivider;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private HeaderVH header;
        private ChangeHandicapBeforeAdapter panAdapter;

        public MatchBeforeVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The HeaderVH looks up views across the whole card view here.
            header = new HeaderVH(itemView);
            // With nested scrolling off, the inner horizontal list stays out of the outer list's
            // scrolling.
            recyclerView.setNestedScrollingEnabled(false);

            panAdapter = new ChangeHandicapBeforeAdapter(itemView.getContext());

            LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(llm);

            recyclerView.setAdapter(panAdapter);
        }

        public void setPanList(List<ChangeHandicapOdds.DataBeanX.DataBean.PanListBean> panList) {
            if (panAdapter != null) {
                panAdapter.resetItems(panList);
            }
        }
    }

    /**
     * Holder for a running match. It has the same structure as MatchBeforeVH but uses
     * ChangeHandicapAfterAdapter, and its header is bound under the title area only.
     */
    static class MatchAfterVH extends IViewHolder {
        @BindView(R.id.title_rl)
        RelativeLayout titleRl;
        @BindView(R.id.company_tv)
        TextView companyTv;
        @BindView(R.id.bottom_divider)
        View bottomDivider;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private HeaderVH header;
        private ChangeHandicapAfterAdapter panAdapter;

        public MatchAfterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Header views are looked up only under the title area.
            header = new HeaderVH(titleRl);
            recyclerView.setNestedScrollingEnabled(false);

            panAdapter = new ChangeHandicapAfterAdapter(itemView.getContext());

            LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext());
            // Prefetches four inner cells when the outer list is about to show this card.
            llm.setInitialPrefetchItemCount(4);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(llm);

            recyclerView.setAdapter(panAdapter);
        }

        /**
         * A null list is passed on as an empty one, so the child list is emptied.
         */
        public void setPanList(List<ChangeHandicapOdds.DataBeanX.DataBean.PanListBean> panList) {
            if (panAdapter != null) {
                panAdapter.resetItems(panList != null ? panList : new ArrayList<ChangeHandicapOdds.DataBeanX.DataBean.PanListBean>());
            }
        }
    }

    /**
     * Not a view holder: a plain binder for the title views found under the root it is given, so
     * both card layouts can share bindHeader.
     */
    static class HeaderVH {
        @BindView(R.id.title_rl)
        RelativeLayout titleRl;
        @BindView(R.id.left_divider)
        View leftDivider;

        @BindView(R.id.start_time_tv)
        TextView startTimeTv;
        @BindView(R.id.league_tv)
        TextView leagueTv;
        @BindView(R.id.home_team_name_tv)
        TextView homeTeamNameTv;
        @BindView(R.id.title_score_tv)
        TextView titleScoreTv;
        @BindView(R.id.away_team_name_tv)
        TextView awayTeamNameTv;

        public HeaderVH(View titleView) {
            ButterKnife.bind(this, titleView);
        }
    }
}
