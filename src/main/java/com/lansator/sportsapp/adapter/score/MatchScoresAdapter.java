package com.lansator.sportsapp.adapter.score;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.List;

/**
 * The score list of the score tabs and the followed matches: a row per item by its view type
 * ({@link MatchScoresLayoutProvider}): a match (0, or 3 in the second style), a date heading (1),
 * "no matches" (2), a load error (4, tap to reload) and loading (5).
 * <p>
 * A match row shows league, kick-off, state or minute, teams with ranks, score with half-time
 * score, handicap and the marks (recommendation, analysis, chat room, live); a tap opens the match
 * ({@link MatchScoreDetailClickListener}, or {@link MatchScoreDetailAltClickListener} for style
 * two). The follow star carries the row position as its tag and goes to the screen's click
 * listener, as does the error text.
 */
public class MatchScoresAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    public final Context context;
    private final List<MatchScoresItem> items;
    private final View.OnClickListener clickListener;
    private final MatchScoresLayoutProvider layouts = new MatchScoresLayoutProvider();
    /** The score tab the list belongs to (1 live ... 6); 6 opens matches on their chat tab. */
    int scoreType;
    /** 1 when the list shows the followed matches. */
    int displayMode;
    private ValueCallback2<View> callback;

    public MatchScoresAdapter(Context context, List<MatchScoresItem> items, View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * The screen's filter callback (it takes a tapped filter view whose tag is a country id). The
     * rows carry no such view; it is kept for the screen that set it.
     */
    public void setCallback(ValueCallback2<View> callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return layouts.getItemType(position, items.get(position));
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layouts.getLayoutRes(viewType), parent, false);
        return new CommonViewHolder(context, view);
    }

    private static void text(CommonViewHolder holder, int id, CharSequence text) {
        View v = holder.findView(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    private static void visible(CommonViewHolder holder, int id, boolean visible) {
        View v = holder.findView(id);
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static void click(CommonViewHolder holder, int id, View.OnClickListener listener, Object tag) {
        View v = holder.findView(id);
        if (v != null) {
            if (tag != null) {
                v.setTag(tag);
            }
            v.setOnClickListener(listener);
        }
    }

    /** The minute of a running half ("37'", "45+'", "90+'") or the state text. */
    static String stateText(MatchScoresItem item) {
        String status = item.getStatus() == null ? "" : item.getStatus();
        if ("上".equals(status)) {
            return item.getCurrentTime() > 45 ? "45+'" : item.getCurrentTime() + "'";
        }
        if ("下".equals(status)) {
            return item.getCurrentTime() > 90 ? "90+'" : item.getCurrentTime() + "'";
        }
        return !TextUtils.isEmpty(item.getGameTime()) ? item.getGameTime() : status;
    }

    /** "VS" before kick-off (state 1), else home-away, e.g. "2-1". */
    static String scoreText(MatchScoresItem item) {
        if (item.getFstateid() == 1) {
            return "VS";
        }
        String h = item.getHScore() == null ? "" : item.getHScore().split("\\|")[0];
        String a = item.getAScore() == null ? "" : item.getAScore().split("\\|")[0];
        return (TextUtils.isEmpty(h) ? "0" : h) + "-" + (TextUtils.isEmpty(a) ? "0" : a);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        MatchScoresItem item = items.get(position);
        switch (getItemViewType(position)) {
            case 0:
            case 3:
                bindMatch(holder, position, item, getItemViewType(position) == 3);
                break;
            case 1:
                text(holder, R.id.day_tv, item.getFstartdateShortDateStr());
                break;
            case 4:
                click(holder, R.id.default_load_error_text, clickListener, null);
                break;
            default:
                break;
        }
    }

    private void bindMatch(CommonViewHolder holder, int position, MatchScoresItem item, boolean styleTwo) {
        View league = holder.findView(R.id.leaguename_tv);
        text(holder, R.id.leaguename_tv, item.getLeagueName());
        if (league instanceof TextView) {
            if (league.getTag(R.id.leaguename_tv) == null) {
                league.setTag(R.id.leaguename_tv, ((TextView) league).getTextColors());
            }
            ((TextView) league).setTextColor((ColorStateList) league.getTag(R.id.leaguename_tv));
        }
        if (league instanceof TextView && !TextUtils.isEmpty(item.getStyle())) {
            try {
                ((TextView) league).setTextColor(Color.parseColor(item.getStyle()));
            } catch (IllegalArgumentException ignored) {
                // a league colour the server sent in another form keeps the layout's colour
            }
        }
        text(holder, R.id.time_tv, item.getFstartdateShortStr());
        text(holder, R.id.score_time_macth_tv, stateText(item));
        text(holder, R.id.teamhname_tv, item.getTeamHName());
        text(holder, R.id.teamaname_tv, item.getTeamAName());
        visible(holder, R.id.hRank, !TextUtils.isEmpty(item.gethRank()));
        visible(holder, R.id.aRank, !TextUtils.isEmpty(item.getaRank()));
        text(holder, R.id.hRank, "[" + item.gethRank() + "]");
        text(holder, R.id.aRank, "[" + item.getaRank() + "]");
        String score = scoreText(item);
        text(holder, R.id.score_time_macth_vs_tv, score);
        View scoreView = holder.findView(R.id.score_time_macth_vs_tv);
        if (scoreView instanceof TextView) {
            ((TextView) scoreView).setTextColor(Color.parseColor("VS".equals(score) ? "#999999" : "#FF0000"));
        }
        visible(holder, R.id.half_vs_tv, !TextUtils.isEmpty(item.getFhhalfscore()));
        text(holder, R.id.half_vs_tv, "(" + item.getFhhalfscore() + "-" + item.getFahalfscore() + ")");
        text(holder, R.id.fconcededRemark_tv, item.getFconcededRemark());
        visible(holder, R.id.img_tui, item.isHasTJ());
        visible(holder, R.id.img_pan, item.isHasAnalysis());
        visible(holder, R.id.img_char_room, item.isHasChat() || item.isChatRoom());
        visible(holder, R.id.live_tv, item.isHasLive());
        ImageView star = (ImageView) holder.findView(R.id.sore_image);
        if (star != null) {
            star.setImageResource(item.isAttention()
                    ? R.drawable.score_btn_collection_yellow : R.drawable.score_btn_collection_glay);
        }
        if (styleTwo) {
            click(holder, R.id.soretwo_rl, clickListener, Integer.valueOf(position));
        } else {
            click(holder, R.id.sore_rl, clickListener, Integer.valueOf(position));
        }
        View row = holder.findView(R.id.score_layout);
        if (row == null) {
            row = holder.itemView;
        }
        row.setOnClickListener(styleTwo ? new MatchScoreDetailAltClickListener(this, item)
                : new MatchScoreDetailClickListener(this, item));
    }
}
