/*
 * Toggles selection of one odds company row when its name is tapped, then redraws the adapter and
 * reports the changed item to the adapter's selection listener.
 */
package com.lansator.sportsapp.biz.matchscorepage.adapter;

import android.view.View;

import com.lansator.sportsapp.model.score.MatchScoreOdds;

class ItemClickListener implements View.OnClickListener {
  final MatchLotteryAdapter adapter;

  ItemClickListener(MatchLotteryAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // Only views tagged by MatchLotteryAdapter.onBindViewHolder carry a DataEntity; any other tag,
    // or no tag, is ignored.
    if (view.getTag() == null
        || !(view.getTag() instanceof MatchScoreOdds.DataEntity)) {
      return;
    }

    MatchScoreOdds.DataEntity item = (MatchScoreOdds.DataEntity) view.getTag();
    //  仅前三家公司可以点击
    if (item.getPosition() >= 3) {
      return;
    }

    //  反选
    item.setSelected(!item.isSelected());
    // A full refresh is used because onBindViewHolder reads isSelected to pick the indicator and
    // text colours.
    adapter.notifyDataSetChanged();
    if (adapter.selectionListener != null) {
      adapter.selectionListener.onSelected(item);
    }
  }
}
