/*
 * Renders one match score entry as a RecyclerView row on a CommonViewHolder, filling in status,
 * league, teams, logos, handicap text and a league attention icon. The league and match views
 * carry the item as their tag and share the caller's clickListener. The whole-row view opens match
 * info through a MatchClickListener built on each bind.
 */
package com.lansator.bst.biz.attention.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.List;

/**
 * 赛事比分列表
 */
public class MatchScoresDelegate extends BaseItemDelegate<MatchScoresItem, CommonViewHolder> {
    /**
     * Package-private so MatchClickListener can use it to start the match screen.
     */
    Context context;
    View.OnClickListener clickListener;

    public MatchScoresDelegate(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_match_list, parent, false);
        return new CommonViewHolder(context, view);
    }


    @Override
    public void onBindViewHolder(List<?> items, MatchScoresItem item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {

        // Three-way status label: a status equal to the first literal gets the first label, a
        // status equal to the second literal gets the second, and anything else, null included,
        // gets the third. Calling equals on the literal means a null status does not throw.
        String statusStr = "\u672a".equals(item.getStatus()) ? "\u672a\u5f00\u8d5b" : "\u5b8c".equals(item.getStatus()) ? "\u5df2\u5b8c\u8d5b" : "\u8fdb\u884c\u4e2d";
        // The icon shows whether the league is followed. The ball text joins getFhp,
        // getFconcededRemark and getFap with two spaces between each, so values a, b and c show as
        // "a  b  c", and a null part prints as "null".
        holder.setImageRes(R.id.search_view, item.isAttentionLeague() ? R.drawable.btn_banner_shoucang_2 : R.drawable.btn_banner_shoucang_1)
                .setText3(R.id.fleaguename_tv, item.getLeagueName())
                .setText3(R.id.match_state_tv, statusStr)
                .setText3(R.id.fstartdate_tv, item.getFstartdateShortStr())
                .setText3(R.id.fteamhname_tv, item.getTeamHName())
                .setText3(R.id.fteamaname_tv, item.getTeamAName())
                .setText3(R.id.ball_tv, item.getFhp() + "  " + item.getFconcededRemark() + "  " + item.getFap())
                .loadImage(R.id.image_left, item.getFhlogo())
                .loadImage(R.id.image_right, item.getFalogo())
                .setTag3(R.id.match_view, item)
                .setTag3(R.id.league_view, item)
                .setOnClickListener2(R.id.league_view, clickListener)
                .setOnClickListener2(R.id.match_view, clickListener)
                .setOnClickListener2(R.id.attention_match_view, new MatchClickListener(this, item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MatchScoresItem;
    }
}
