/*
 * Toggles a match group title between expanded and collapsed. It reads the adapter's per-position
 * expanded flag, tells the item action listener, flips the flag and swaps the arrow icon on the
 * title.
 */
package com.lansator.sportsapp.adapter.ballKing;

import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.LaunchBstModel;

class TitleToggleClickListener implements View.OnClickListener {
    final MatchGuessAdapter adapter;
    final int position;
    final LaunchBstModel.MatchListEntity entity;
    final MatchGuessAdapter.TitleHolder holder;

    TitleToggleClickListener(MatchGuessAdapter adapter, int position, LaunchBstModel.MatchListEntity entity, MatchGuessAdapter.TitleHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no item action listener the tap is ignored, so the flag and the icon stay as they
        // were.
        if (adapter.itemActionListener == null)
            return;
        // A position that was never stored counts as collapsed.
        boolean expanded = adapter.expandedStates.get(position, false);
        // This icon is used by the expanding branch; the collapsing branch replaces it with the up
        // arrow.
        int state = R.drawable.icon_ball_king_time_drop_down;
        if (expanded) {
            // 切换为折叠
            adapter.itemActionListener.onCollapse(entity, position);
            adapter.expandedStates.put(position, false);
            state = R.drawable.icon_ball_king_time_drop_up;
        } else {
            // 切换为展开
            adapter.itemActionListener.onExpand(entity, position);
            adapter.expandedStates.put(position, true);
        }
        // Only the right-hand drawable is set; the zeros clear the left, top and bottom drawables.
        holder.titleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, state, 0);
    }
}
