/*
 * Selection handler for the reward amount grid: a tap makes the holder's adapter position the
 * selected position that RewardFragment.submitReward later reads.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.adapter.RedPoolRewardAdapter;
import com.lansator.sportsapp.model.redpkgpool.RedPoolRewardAmount;

class RewardAdapterItemClickListener implements
    SimpleListAdapter.OnItemClickListener<RedPoolRewardAdapter.RedPoolRewardVH, RedPoolRewardAmount.DataEntity> {
  final RewardFragment fragment;

  RewardAdapterItemClickListener(RewardFragment target) {
    this.fragment = target;
  }

  /**
   * getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a layout is pending, and
   * submitReward treats -1 as no selection; the cast relies on the adapter built in
   * onRewardAmountLoaded.
   */
  @Override
  public void onItemClick(View v, RedPoolRewardAdapter.RedPoolRewardVH holder,
      SimpleListAdapter<RedPoolRewardAdapter.RedPoolRewardVH, RedPoolRewardAmount.DataEntity> adapter) {
    ((RedPoolRewardAdapter)adapter).setSelectedPosition(holder.getAdapterPosition());
  }
}
