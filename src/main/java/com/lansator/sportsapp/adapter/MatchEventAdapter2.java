/*
 * Builds the rows of a match event list, with the event minute in the middle and either the home
 * or the away side filled in. The side is chosen by comparing the event's team id with the two ids
 * given at construction. Each event's detail string is split on '^', and fields 6 and 2 go into
 * that side's two text views. Rows are reused through a view holder stored in the view tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.MatchInfoEvent;

import java.util.List;

/**
 * 比赛事件列表界面使用的Adapter
 */
public class MatchEventAdapter2 extends ImageBaseAdapter {

    /** 主队rid */
    private long homeTeamId;
    /** 客队rid */
    private long awayTeamId;

    /**
     * The team ids are fixed here, and an event whose team id matches neither leaves both sides
     * blank and shows only the minute.
     */
    public MatchEventAdapter2(Context context, List<MatchInfoEvent> items, long homeTeamId, long awayTeamId) {
        super(context);
        this.items = items;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {

        MatchEventViewHolder holder;

        if (itemView == null) {

            itemView = inflater.inflate(R.layout.fragment_matchdetailevent_thitem, null);

            holder = new MatchEventViewHolder();

            holder.homeHthText = (TextView) itemView.findViewById(R.id.event_hth);
            holder.homeHthIcon = (ImageView) itemView.findViewById(R.id.event_hthimg);
            holder.homeHbthText = (TextView) itemView.findViewById(R.id.event_hbth);
            holder.homeHbthIcon = (ImageView) itemView.findViewById(R.id.event_hbthimg);

            holder.eventTimeText = (TextView) itemView.findViewById(R.id.event_time);

            holder.awayAthText = (TextView) itemView.findViewById(R.id.event_ath);
            holder.awayAthIcon = (ImageView) itemView.findViewById(R.id.event_athimg);
            holder.awayAbthText = (TextView) itemView.findViewById(R.id.event_abth);
            holder.awayAbthIcon = (ImageView) itemView.findViewById(R.id.event_abthimg);

            itemView.setTag(holder);

        } else
            holder = (MatchEventViewHolder) itemView.getTag();

        // Each element is cast, so the list must hold only MatchInfoEvent objects or a
        // ClassCastException follows.
        MatchInfoEvent item = (MatchInfoEvent) items.get(position);

        String detail = item.getFEVENTDETAIL();
        // split takes a regex, so the caret is escaped. For an event of either team, the detail
        // must yield at least seven fields, or reading index 6 throws
        // ArrayIndexOutOfBoundsException. A null detail throws NullPointerException here.
        String[] eventDetails = detail.split("\\^");

        // Integer division turns seconds into whole minutes, so 2735 gives 45, which is shown as
        // 45'.
        int eventTime = item.getFEVENTTIME() / 60;
        // Clear both sides first, since a recycled row may still hold another event.
        holder.homeHthText.setText("");
        holder.homeHthIcon.setVisibility(View.INVISIBLE);
        holder.homeHbthText.setText("");
        holder.homeHbthIcon.setVisibility(View.INVISIBLE);
        holder.awayAthText.setText("");
        holder.awayAthIcon.setVisibility(View.INVISIBLE);
        holder.awayAbthText.setText("");
        holder.awayAbthIcon.setVisibility(View.INVISIBLE);
        // Home is tested first, so when both team ids are equal every matching event goes to the
        // home side.
        if (item.getFTEAMRID() == homeTeamId) {
            holder.homeHthText.setText(eventDetails[6]);
            holder.homeHthIcon.setVisibility(View.VISIBLE);
            holder.homeHbthText.setText(eventDetails[2]);
            holder.homeHbthIcon.setVisibility(View.VISIBLE);
        } else if (item.getFTEAMRID() == awayTeamId) {
            holder.awayAthText.setText(eventDetails[6]);
            holder.awayAthIcon.setVisibility(View.VISIBLE);
            holder.awayAbthText.setText(eventDetails[2]);
            holder.awayAbthIcon.setVisibility(View.VISIBLE);
        }

        holder.eventTimeText.setText(eventTime + "'");

        return itemView;
    }

    /**
     * Holds the nine views of one row: the fields prefixed home belong to the left side, the ones
     * prefixed away to the right, and eventTimeText to the middle.
     */
    private static class MatchEventViewHolder {
        TextView homeHthText;
        ImageView homeHthIcon;
        TextView homeHbthText;
        ImageView homeHbthIcon;
        TextView eventTimeText;
        TextView awayAthText;
        ImageView awayAthIcon;
        TextView awayAbthText;
        ImageView awayAbthIcon;
    }
}
