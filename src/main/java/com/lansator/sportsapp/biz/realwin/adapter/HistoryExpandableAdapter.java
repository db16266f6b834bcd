/*
 * Backs an ExpandableListView with a list of groups, each a list of strings shown as children.
 * Counts and items come straight from the nested lists, and positions double as ids. Group rows
 * reuse convertView and point their triangle by expansion state. onGroupExpanded records the open
 * group in expandedGroup and asks the list view passed in to collapse the previously opened one
 * whenever another group opens.
 */
package com.lansator.sportsapp.biz.realwin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ViewFinder;
import com.lansator.sportsapp.widget.TriangleView;

import java.util.List;

public class HistoryExpandableAdapter extends BaseExpandableListAdapter{
    private List<List<String>> groups;
    private Context context;
    /**
     * Position of the last expanded group, -1 until one opens; it is not reset when a group
     * collapses.
     */
    private int expandedGroup=-1;
    /**
     * Needed so onGroupExpanded can collapse the previous group; it must be the list this adapter
     * is set on.
     */
    private ExpandableListView listView;
    public HistoryExpandableAdapter(Context context, List<List<String>> groups, ExpandableListView listView) {
        this.context = context;
        this.groups = groups;
        this.listView = listView;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each inner list must be non-null; its size is the child count.
        return groups.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Positions serve as ids here, so the groups list has to keep its order while it is shown.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_real_win_history_group, parent,false);
        }
        TextView periodTv= (TextView) ViewFinder.find(view,R.id.period_tv);
        TextView matchTv = (TextView) ViewFinder.find(view,R.id.match_tv);
        TextView gradeTv = (TextView) ViewFinder.find(view,R.id.grade_tv);
        TextView realWinTv = (TextView) ViewFinder.find(view,R.id.real_win_tv);
        TriangleView triangleView= (TriangleView) ViewFinder.find(view,R.id.triangle_view);
        // setDirection gets 2 for an expanded group and 4 for a collapsed one; rows are reused, so
        // it is set on every bind.
        int direction= isExpanded?2:4;
        triangleView.setDirection(direction);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_real_win_history_child, parent,false);
        }
        TextView titleTv = (TextView) ViewFinder.find(view,R.id.title_tv);
        TextView matchTv = (TextView) ViewFinder.find(view,R.id.match_tv);
        TextView winTv = (TextView) ViewFinder.find(view,R.id.win_tv);
        ImageView winIv = (ImageView) ViewFinder.find(view,R.id.win_iv);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        int lastOpenPosition = expandedGroup;
        // 只折叠之前展开的其他分组
        if (lastOpenPosition != -1 && lastOpenPosition != groupPosition) {
            listView.collapseGroup(lastOpenPosition);
        }
        expandedGroup = groupPosition;
    }

}
