package com.lansator.bst.biz.worldCup.team.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of TeamDetailFragment: the views, resources and click handlers its annotations name.
 */
public class TeamDetailFragment_ViewBinding implements Unbinder {
  private TeamDetailFragment target;

  @UiThread
  public TeamDetailFragment_ViewBinding(final TeamDetailFragment target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mCoachTitleTv = Utils.findRequiredViewAsType(source, R.id.coach_title_tv, "field 'mCoachTitleTv'", TextView.class);
    target.mCoachTv = Utils.findRequiredViewAsType(source, R.id.coach_tv, "field 'mCoachTv'", TextView.class);
    target.mFormationTitleTv = Utils.findRequiredViewAsType(source, R.id.formation_title_tv, "field 'mFormationTitleTv'", TextView.class);
    target.mFormationTv = Utils.findRequiredViewAsType(source, R.id.formation_tv, "field 'mFormationTv'", TextView.class);
    target.mRankTitleTv = Utils.findRequiredViewAsType(source, R.id.rank_title_tv, "field 'mRankTitleTv'", TextView.class);
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'mRankTv'", TextView.class);
    target.mPlayerRv = Utils.findRequiredViewAsType(source, R.id.player_rv, "field 'mPlayerRv'", RecyclerView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mCoachTitleTv = null;
    target.mCoachTv = null;
    target.mFormationTitleTv = null;
    target.mFormationTv = null;
    target.mRankTitleTv = null;
    target.mRankTv = null;
    target.mPlayerRv = null;
    target.mDescTv = null;
  }
}
