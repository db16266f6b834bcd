/*
 * Binds a hot-match entity to one list row and routes the row's taps back to a listener. Binding
 * fills in the teams, league, time, status, score and follow icon, picks one badge image, and
 * stores the entity and listener on the holder. The holder's click handler reads those stored
 * values, so a recycled row always reports the entity it was last bound to.
 */
package com.lansator.bst.biz.match.hotList;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.match.HomeMatchListInfo;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 热门赛事列表项 适配器类
 */

public class HotMatchListItemDelegate extends BaseItemDelegate<HomeMatchListInfo.ListEntity, HotMatchListItemDelegate.MatchHolder> {
    /**
     * Shared by all holders and copied into each one on bind, so it has to be set before rows are
     * bound.
     */
    private ItemActionListener listener;

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_hot_match_list, viewGroup, false);
        return new MatchHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeMatchListInfo.ListEntity item, RecyclerView.Adapter adapter, MatchHolder holder, int position) {
        // selected mirrors the follow state, which showAttentionResult flips before asking for
        // this row to be redrawn.
        holder.mAttentionIv.setSelected(item.isIsAttention());
        holder.mLeagueTv.setText(item.getFleaguename());
        holder.mTimeTv.setText(item.getFstartdateShortStr());
        ImageLoader.load(item.getHTeamImg(), holder.mHostIconIv);
        ImageLoader.load(item.getATeamImg(), holder.mAwayIconIv);
        holder.mHostNameTv.setText(item.getFteamhname());
        holder.mAwayNameTv.setText(item.getFteamaname());

        if (TextUtils.equals(item.getFstatename(), "")) {
            holder.mScoreTv.setText("");
        } else {
            holder.mScoreTv.setText(String.format("", item.getFhscore(), item.getFascore()));
        }

        holder.mStatusTv.setText(item.getGameTime());

        // Visibility is reset to VISIBLE first, because a recycled holder may still be INVISIBLE
        // from an earlier row.
        holder.mTjIv.setVisibility(View.VISIBLE);
        // The TJ image wins when it has a URL. The analysis image is used only when no TJ image
        // can be shown. When neither applies, the badge is hidden but keeps its space. Example:
        // hasTJ true with an empty TJ URL, and hasAnalysis true with a URL, shows the analysis
        // image.
        if (item.isHasTJ() && !TextUtils.isEmpty(item.getImgTJ())) {
            ImageLoader.load(item.getImgTJ(), holder.mTjIv);
        } else if (item.isHasAnalysis() && !TextUtils.isEmpty(item.getImgAnalysis())) {
            ImageLoader.load(item.getImgAnalysis(), holder.mTjIv);
        } else {
            holder.mTjIv.setVisibility(View.INVISIBLE);
        }

        // Stored on every bind, so the click handler reports this row's entity through the current
        // listener.
        holder.entity = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims only ListEntity items; any other item type in the adapter is left to other
        // delegates.
        return item instanceof HomeMatchListInfo.ListEntity;
    }

    /**
     * View holder whose views are bound by ButterKnife from R2 ids and which handles both the
     * content tap and the follow tap itself.
     */
    static class MatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.league_tv)
        TextView mLeagueTv;
        @BindView(R2.id.time_tv)
        TextView mTimeTv;
        @BindView(R2.id.host_icon_iv)
        ImageView mHostIconIv;
        @BindView(R2.id.host_name_tv)
        TextView mHostNameTv;
        @BindView(R2.id.away_icon_iv)
        ImageView mAwayIconIv;
        @BindView(R2.id.away_name_tv)
        TextView mAwayNameTv;
        @BindView(R2.id.status_tv)
        TextView mStatusTv;
        @BindView(R2.id.score_tv)
        TextView mScoreTv;
        @BindView(R2.id.attention_iv)
        ImageView mAttentionIv;
        @BindView(R2.id.attention_fl)
        FrameLayout mAttentionFl;
        @BindView(R2.id.content_ll)
        LinearLayout mContentLl;
        @BindView(R2.id.tj_iv)
        ImageView mTjIv;

        HomeMatchListInfo.ListEntity entity;
        ItemActionListener listener;

        MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the content area and the follow frame are clickable.
            mContentLl.setOnClickListener(this);
            mAttentionFl.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Ignores taps that come before the first bind or before a listener has been set.
            if (entity == null) return;
            if (listener == null) return;
            int id = v.getId();
            // Dispatches on the clicked view's id. The content area opens the item; the follow
            // frame toggles follow, passing the holder's current adapter position.
            if (id == R.id.content_ll) {
                listener.onItemClicked(entity);
            } else if (id == R.id.attention_fl) {
                listener.onAttentionClicked(entity, getAdapterPosition());
            }
        }
    }

    /**
     * Implemented by HotMatchListFragment to open details or to toggle follow.
     */
    public interface ItemActionListener {
        void onItemClicked(HomeMatchListInfo.ListEntity entity);

        void onAttentionClicked(HomeMatchListInfo.ListEntity entity, int position);
    }
}
