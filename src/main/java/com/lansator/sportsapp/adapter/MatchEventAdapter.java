/*
 * Renders a match's event timeline, one row per event, showing the event minute and the icon and
 * player name on the home or away side. The side is chosen by comparing the event's team id with
 * the home and away ids given to the constructor. The other side is made invisible, and both are
 * hidden when the id matches neither team. The closing line is shown only on the last row.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.MatchInfoEvent;

import java.util.List;

public class MatchEventAdapter extends  ImageBaseAdapter{
    /**
     * The team ids from the constructor decide which side of the timeline each event's team id
     * maps to.
     */
    private long awayTeamId;
    private Context  matchContext;
    private long homeTeamId;
    public MatchEventAdapter(Context context, List<MatchInfoEvent> events, long homeTeamId, long awayTeamId) {
        super(context);
        this.matchContext = context;
        this.items = events;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MatchEventAdapter.ViewHolder holder = null;
        View itemView = convertView;
        if(convertView == null) {
            holder = new MatchEventAdapter.ViewHolder();
            // The row is inflated with no parent, so the layout params of its root come from
            // defaults rather than from a list container.
            itemView = this.inflater.inflate(R.layout.fragment_matchdetailevent_item, ( ViewGroup)null);
            holder.timeTv = ((TextView) itemView.findViewById(R.id.tv_time));
            holder.homeLayout = ((LinearLayout) itemView.findViewById(R.id.li_h_layout));
            holder.homeImgOne = ( (ImageView) itemView.findViewById(R.id.h_event_himg_one));
            holder.homeNameOne = ((TextView) itemView.findViewById(R.id.h_event_hfootballer_one));
            holder.homeRoot = ((LinearLayout) itemView.findViewById(R.id.h_li_root));
            holder.homeImgTwo = ( (ImageView) itemView.findViewById(R.id.h_event_himg_two));
            holder.homeNameTwo = ((TextView) itemView.findViewById(R.id.h_event_hfootballer_two));
            holder.awayLayout = ((LinearLayout) itemView.findViewById(R.id.li_a_layout));
            holder.awayImgOne = ( (ImageView) itemView.findViewById(R.id.m_event_aimg_one));
            holder.awayNameOne = ((TextView) itemView.findViewById(R.id.m_event_afootballer_one));
            holder.awayRoot = ((LinearLayout) itemView.findViewById(R.id.m_li_root));
            holder.awayImgTwo = ( (ImageView) itemView.findViewById(R.id.m_event_aimg_two));
            holder.awayNameTwo = ((TextView) itemView.findViewById(R.id.m_event_afootballer_two));
            holder.lineEnd = itemView.findViewById(R.id.line_end);
            itemView.setTag(holder);
        }
        else {
            holder = ((MatchEventAdapter.ViewHolder)itemView.getTag());
        }
         MatchInfoEvent event = ((MatchInfoEvent)this.items.get(position));
         // The detail string is split on '^', and the third field is shown as the name, so it must
         // have at least three fields. For example, "a^b^Name" shows "Name".
         String [] details = event.getFEVENTDETAIL().split("\\^");
        // The event time is in seconds and integer division truncates it to whole minutes: 125
        // gives 2, displayed as "2'".
        int minute = event.getFEVENTTIME() / 60;
        Integer.parseInt(event.getFEVENTTYPEID());
         ViewHolder current = holder;
        holder.timeTv.setText(minute + "\'");
        // Primitive long comparison against the two stored ids. An event for neither team takes
        // the final branch and shows no details.
        if(event.getFTEAMRID() == this.homeTeamId) {
            current.homeLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden side's space, so the time stays centered
            // in every row.
            current.awayLayout.setVisibility(View.INVISIBLE);
            // getEventIcon maps the event type id to a drawable resource, which is loaded through
            // the stored context.
            current.homeImgOne.setImageDrawable(this.matchContext.getResources().getDrawable(LoginChecker.getEventIcon(event.getFEVENTTYPEID())));
            current.homeNameOne.setText(details[2]);
        }
        else if(event.getFTEAMRID() == this.awayTeamId) {
            current.homeLayout.setVisibility(View.INVISIBLE);
            current.awayLayout.setVisibility(View.VISIBLE);
            current.awayImgOne.setImageDrawable(this.matchContext.getResources().getDrawable(LoginChecker.getEventIcon(event.getFEVENTTYPEID())));
            current.awayNameOne.setText(details[2]);
        }
        else {
            current.homeLayout.setVisibility(View.INVISIBLE);
            current.awayLayout.setVisibility(View.INVISIBLE);
        }

        // Only the final position shows the end line. Other rows set it to GONE, which also clears
        // it from a recycled row that was once last.
        if(position == this.items.size() - 1) {
            current.lineEnd.setVisibility(View.VISIBLE);
        }
        else {
            current.lineEnd.setVisibility(View.GONE);
        }

        return itemView;
    }

    private static class ViewHolder {
        TextView awayNameOne;
        TextView awayNameTwo;
        ImageView awayImgOne;
        ImageView awayImgTwo;
        LinearLayout awayLayout;
        LinearLayout awayRoot;
        LinearLayout homeLayout;
        TextView homeNameOne;
        TextView homeNameTwo;
        ImageView homeImgOne;
        ImageView homeImgTwo;
        LinearLayout homeRoot;
        View lineEnd;
        TextView timeTv;
    }
}
