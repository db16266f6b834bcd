/*
 * Flattens match odds into one RecyclerView list of mixed objects and picks each row's layout by
 * the object's class. setData replaces or appends to that list by page number. setTabIndex and
 * setOddsType change how the score and the middle odd render, but neither notifies the adapter, so
 * they take effect on the next bind.
 */
package com.lansator.sportsapp.biz.actuarypage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.matchOdds.MatchOdds;

import java.util.ArrayList;
import java.util.List;

/**
 * The odds index list: for each match a header row (league, time, teams and score; a tap opens the
 * match), then one row per company with its opening and current odds, then a separator (the
 * Integer items). For "ep" the middle odd is the draw, otherwise the handicap or total line.
 */
public class OddsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct.
     */
    private static final int TYPE_MATCH = 0;
    private static final int TYPE_ODDS = 1;
    private static final int TYPE_SEPARATOR = 2;

    private final Context context;
    private final List<Object> items = new ArrayList<>();
    private int tabIndex;
    /**
     * Defaults to an; only the exact value ep switches the middle column to the draw odds.
     */
    private String oddsType = "an";

    public OddsAdapter(Context context) {
        this.context = context;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    /**
     * Page 1 replaces the rows, later pages are appended.
     */
    public void setData(int page, List<Object> list) {
        // Page 0 or below also clears, so both page 1 and page 0 replace the list, while
        // setData(2, list) appends after the rows already held; a null list on page 1 just empties
        // the adapter.
        if (page <= 1) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof MatchOdds.DataBean) return TYPE_MATCH;
        if (item instanceof MatchOdds.DataBean.OddslistBean) return TYPE_ODDS;
        // Any other object, such as the Integer separators, lands here, so an item of an
        // unexpected class shows as a separator rather than failing.
        return TYPE_SEPARATOR;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View row;
        if (viewType == TYPE_MATCH) {
            row = inflater.inflate(R.layout.item_odds_match, parent, false);
            return new MatchHolder(row);
        } else if (viewType == TYPE_ODDS) {
            row = inflater.inflate(R.layout.item_odds_company, parent, false);
            return new OddsHolder(row);
        }
        row = inflater.inflate(R.layout.item_odds_separator, parent, false);
        // The separator has nothing to bind, so an anonymous holder over the inflated view is
        // enough; onBindViewHolder skips it because it is neither holder class.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // Branching on the holder class works because getItemViewType paired each item with its
        // holder, so the casts below match.
        if (holder instanceof MatchHolder) {
            final MatchOdds.DataBean match = (MatchOdds.DataBean) item;
            MatchHolder h = (MatchHolder) holder;
            h.leagueTv.setText(match.getFleaguename());
            h.timeTv.setText(match.getFstartdateStr());
            h.hostTv.setText(match.getFteamhname());
            h.guestTv.setText(match.getFteamaname());
            // Tab 0 shows VS instead of a score; any other tab shows host:guest, e.g. scores 2 and
            // 1 give 2:1.
            h.scoreTv.setText(tabIndex == 0 ? "VS" : match.getHscore() + ":" + match.getAscore());
            // A new listener is set on every bind, so a reused header opens the match it now
            // shows.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(MatchInfoActivity.createIntent(context, match.getFmatchrid()));
                }
            });
        } else if (holder instanceof OddsHolder) {
            MatchOdds.DataBean.OddslistBean odds = (MatchOdds.DataBean.OddslistBean) item;
            boolean europe = "ep".equals(oddsType);
            OddsHolder h = (OddsHolder) holder;
            h.companyTv.setText(odds.getName());
            // Opening odds read home, middle and away, separated by two spaces; the middle is the
            // opening draw Fcp for ep and the opening line Fvt otherwise.
            h.firstTv.setText(odds.getFhp() + "  " + (europe ? odds.getFcp() : odds.getFvt()) + "  " + odds.getFap());
            // Current odds follow the same order, using the fields without the f prefix.
            h.nowTv.setText(odds.getHp() + "  " + (europe ? odds.getCp() : odds.getVt()) + "  " + odds.getAp());
        }
    }

    static class MatchHolder extends RecyclerView.ViewHolder {
        final TextView leagueTv;
        final TextView timeTv;
        final TextView hostTv;
        final TextView guestTv;
        final TextView scoreTv;

        MatchHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding does no searches.
            leagueTv = (TextView) itemView.findViewById(R.id.league_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            hostTv = (TextView) itemView.findViewById(R.id.host_tv);
            guestTv = (TextView) itemView.findViewById(R.id.guest_tv);
            scoreTv = (TextView) itemView.findViewById(R.id.score_tv);
        }
    }

    static class OddsHolder extends RecyclerView.ViewHolder {
        final TextView companyTv;
        final TextView firstTv;
        final TextView nowTv;

        OddsHolder(View itemView) {
            super(itemView);
            companyTv = (TextView) itemView.findViewById(R.id.company_tv);
            firstTv = (TextView) itemView.findViewById(R.id.first_tv);
            nowTv = (TextView) itemView.findViewById(R.id.now_tv);
        }
    }
}
