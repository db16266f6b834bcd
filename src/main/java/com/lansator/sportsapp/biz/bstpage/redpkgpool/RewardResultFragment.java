/*
 * Shows the reward-result layout and hands taps on positive_tv, wired through ButterKnife, to the
 * listener given by setPositiveListener.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;

public class RewardResultFragment extends BaseFragment {
  private View.OnClickListener positiveListener;

  public RewardResultFragment() {
    // Required empty public constructor
  }

  public void setPositiveListener(View.OnClickListener positiveListener) {
    this.positiveListener = positiveListener;
  }

  @OnClick(R.id.positive_tv)
  public void onClick(View v) {
      // There is no null check here, so setPositiveListener must run before the button can be
      // tapped, or this throws NullPointerException.
      positiveListener.onClick(v);
    }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_red_pool_reward_result, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
