/*
 * Renders one list row per OddsMatchItem: league, kickoff time, team names and up to three odds
 * blocks, all taken from the first company's odds. Views are looked up once per inflated row and
 * cached in a MatchOddsViewHolder kept as the row's tag. Each bind also rebinds the favourite
 * button to an AttentionClickListener and sets its selected state from MatchScoresManager. The
 * referral button's visibility comes from MatchEventProcessor, and the button is tagged with its
 * item so the one listener passed in can tell which match was tapped.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.database.MatchScoresManager;
import com.lansator.sportsapp.biz.match.MatchEventProcessor;
import com.lansator.sportsapp.biz.match.OddsFormatter;
import com.lansator.sportsapp.model.OddsCompany;
import com.lansator.course.model.scoreIndex.OddsItem;
import com.lansator.sportsapp.model.OddsMatchItem;

import java.util.List;

/**
 * 比赛赔率 adapter
 */
public class MatchOddsAdapter extends ImageBaseAdapter {

    /**
     * One listener is shared by every row's referral button. It may be null, and then no listener
     * is set on the buttons.
     */
    private View.OnClickListener clickListener;

    public MatchOddsAdapter(Context context, List<OddsMatchItem> items, View.OnClickListener clickListener) {
        super(context);

        // The caller's list is stored by reference, so later changes to it appear once the adapter
        // is notified. getView casts each element to OddsMatchItem.
        this.items = items;
        this.clickListener=clickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OddsMatchItem item = (OddsMatchItem) items.get(position);

        // Reusing the ViewHolder
        MatchOddsViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout parameters of the row's root element
            // are not resolved against the list.
            convertView = inflater.inflate(R.layout.fragment_matchodds_item, null);
            holder = new MatchOddsViewHolder();

            holder.tvLeague = (TextView) convertView.findViewById(R.id.tv_league);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);

            holder.tvHomeName = (TextView) convertView.findViewById(R.id.tv_hname);
            holder.tvAwayName = (TextView) convertView.findViewById(R.id.tv_aname);

            holder.tvAnHodds = (TextView) convertView.findViewById(R.id.tv_an_hodds);
            holder.tvAnConcedeId = (TextView) convertView.findViewById(R.id.tv_an_concedeId);
            holder.tvAnAodds = (TextView) convertView.findViewById(R.id.tv_an_aodds);

            holder.tvEpHodds = (TextView) convertView.findViewById(R.id.tv_ep_hodds);
            holder.tvEpConcedeId = (TextView) convertView.findViewById(R.id.tv_ep_concedeId);
            holder.tvEpAodds = (TextView) convertView.findViewById(R.id.tv_ep_aodds);

            holder.tvOuHodds = (TextView) convertView.findViewById(R.id.tv_ou_hodds);
            holder.tvOuConcedeId = (TextView) convertView.findViewById(R.id.tv_ou_concedeId);
            holder.tvOuAodds = (TextView) convertView.findViewById(R.id.tv_ou_aodds);

            holder.btnReferral = (Button) convertView.findViewById(R.id.ib_referral);

            holder.llAn = (LinearLayout) convertView.findViewById(R.id.ll_an);
            holder.llEp = (LinearLayout) convertView.findViewById(R.id.ll_ep);
            holder.llOu = (LinearLayout) convertView.findViewById(R.id.ll_ou);

            holder.ibFav = (ImageButton) convertView.findViewById(R.id.ib_fav);

            convertView.setTag(holder);
        } else {
            holder = (MatchOddsViewHolder) convertView.getTag();
        }

        // The listener and the selected state are set again on every bind, because a recycled row
        // still carries the values of the match it showed before.
        holder.ibFav.setOnClickListener(new AttentionClickListener(this,item));
        holder.ibFav.setSelected(MatchScoresManager.getInstance(context).exists(item.getMatchId()));

        holder.tvLeague.setText("[" + item.getLeagueName() + "]");
        // Color.parseColor throws IllegalArgumentException if the style string is not a colour it
        // can parse, such as "#RRGGBB".
        holder.tvLeague.setTextColor(Color.parseColor(item.getStyle()));

        // The pattern gives month-day then 24-hour time, with no year.
        String matchTime = DateFormat.format("MM-dd HH:mm", item.getMatchTime()).toString();

        holder.tvTime.setText(matchTime);
        holder.tvHomeName.setText(item.getTeamHName());
        holder.tvAwayName.setText(item.getTeamAName());

        // All three blocks start hidden, and only types found in the odds list are shown again, so
        // a recycled row never keeps blocks from another match. If a type appears twice, the last
        // entry wins.
        holder.llAn.setVisibility(View.GONE);
        holder.llEp.setVisibility(View.GONE);
        holder.llOu.setVisibility(View.GONE);

        // Only the first company's odds are used. With a null or empty company list, all three
        // blocks stay hidden.
        if (item.getCompanys() != null && item.getCompanys().size() > 0) {

            List<OddsItem> oddsList = item.getCompanys().get(0).getOddsList();

            for (OddsItem oddsItem : oddsList) {
                if (oddsItem.getType().equals("an")) {
                    holder.llAn.setVisibility(View.VISIBLE);
                    String concedeText = "-";
                    // A missing or empty handicap shows "-". A value containing a dot is shown as
                    // it is. Any other value is parsed as an integer code and turned into text by
                    // OddsFormatter together with the concede type. A value that is not numeric
                    // and has no dot makes parseInt throw.
                    if (oddsItem.getConcedeId() != null && !oddsItem.getConcedeId().equals("")) {
                        if (oddsItem.getConcedeId().contains(".")) {
                            concedeText = oddsItem.getConcedeId();
                        } else {
                            concedeText = OddsFormatter.getHandicapText(Integer.parseInt(oddsItem.getConcedeId())
                                    , String.valueOf(oddsItem.getConcedeType()));
                        }
                    }
                    holder.tvAnConcedeId.setText(concedeText);
                    bindOdds(holder.tvAnHodds, holder.tvAnAodds, oddsItem);
                } else if (oddsItem.getType().equals("ep")) {
                    holder.llEp.setVisibility(View.VISIBLE);
                    // Unlike the other two blocks, the ep value is shown raw with no "-" fallback,
                    // so a null or empty value leaves the cell blank.
                    holder.tvEpConcedeId.setText(oddsItem.getConcedeId());
                    bindOdds(holder.tvEpHodds, holder.tvEpAodds, oddsItem);
                } else if (oddsItem.getType().equals("ou")) {
                    holder.llOu.setVisibility(View.VISIBLE);
                    String concedeText = "-";
                    if (oddsItem.getConcedeId() != null && !oddsItem.getConcedeId().equals("")) {
                        if (oddsItem.getConcedeId().contains(".")) {
                            concedeText=oddsItem.getConcedeId();
                        } else {
                            // Integer goal-line codes are formatted by
                            // OddsFormatter.getGoalLineText alone, without the concede type that
                            // handicap codes use.
                            concedeText = OddsFormatter.getGoalLineText(Integer.parseInt(oddsItem.getConcedeId()));
                        }
                    }

                    holder.tvOuConcedeId.setText(concedeText);
                    bindOdds(holder.tvOuHodds, holder.tvOuAodds, oddsItem);
                }
            }
        }

        // 发放推介按钮
        if (MatchEventProcessor.isReferralActive(item.getMatchId(), item.getMatchTime(), "未")) {
            // The button is shown only when MatchEventProcessor reports a referral as active for
            // this match id, its time and the status string "未". Otherwise it is hidden, which
            // also resets recycled rows.
            holder.btnReferral.setVisibility(View.VISIBLE);
        } else {
            holder.btnReferral.setVisibility(View.GONE);
        }

        // 发放推介按钮
        if(clickListener!=null)
            holder.btnReferral.setOnClickListener(clickListener);

        // The tag is how the shared clickListener learns which OddsMatchItem's button was tapped.
        holder.btnReferral.setTag(item);


        return convertView;
    }

    /**
     * Fills one home/away odds pair and colours each cell's background. The colour values are
     * resource ids resolved through the context's resources, so a value that is not a colour
     * resource throws Resources.NotFoundException.
     */
    private void bindOdds(TextView hodds, TextView aodds, OddsItem oddsItem) {

        hodds.setText(oddsItem.getHOdds());
        hodds.setBackgroundColor(context.getResources().getColor(oddsItem.getHColor()));

        aodds.setText(oddsItem.getAOdds());
        aodds.setBackgroundColor(context.getResources().getColor(oddsItem.getAColor()));

    }

    /**
     * Caches each row's views so findViewById runs only when a row is first inflated.
     */
    private static class MatchOddsViewHolder {
        TextView tvLeague;
        TextView tvTime;

        TextView tvHomeName;
        TextView tvAwayName;

        TextView tvAnHodds;
        TextView tvAnConcedeId;
        TextView tvAnAodds;

        TextView tvEpHodds;
        TextView tvEpConcedeId;
        TextView tvEpAodds;

        TextView tvOuHodds;
        TextView tvOuConcedeId;
        TextView tvOuAodds;

        Button btnReferral;

        LinearLayout llAn;
        LinearLayout llEp;
        LinearLayout llOu;

        ImageButton ibFav;
    }
}
