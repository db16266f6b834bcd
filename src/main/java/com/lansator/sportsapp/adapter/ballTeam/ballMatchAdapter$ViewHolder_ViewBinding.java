package com.lansator.sportsapp.adapter.ballTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ballMatchAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class ballMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ballMatchAdapter.ViewHolder target;

  @UiThread
  public ballMatchAdapter$ViewHolder_ViewBinding(final ballMatchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvWincount = Utils.findRequiredViewAsType(source, R.id.tv_wincount, "field 'tvWincount'", TextView.class);
    target.tvDrawcount = Utils.findRequiredViewAsType(source, R.id.tv_drawcount, "field 'tvDrawcount'", TextView.class);
    target.tvLostcount = Utils.findRequiredViewAsType(source, R.id.tv_lostcount, "field 'tvLostcount'", TextView.class);
    target.tvWinrate = Utils.findRequiredViewAsType(source, R.id.tv_winrate, "field 'tvWinrate'", TextView.class);
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tvGoal'", TextView.class);
    target.tvFumble = Utils.findRequiredViewAsType(source, R.id.tv_fumble, "field 'tvFumble'", TextView.class);
    target.tvJing = Utils.findRequiredViewAsType(source, R.id.tv_jing, "field 'tvJing'", TextView.class);
    target.ivMatchImg = Utils.findRequiredViewAsType(source, R.id.iv_match_img, "field 'ivMatchImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ballMatchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchName = null;
    target.tvScore = null;
    target.tvRank = null;
    target.tvWincount = null;
    target.tvDrawcount = null;
    target.tvLostcount = null;
    target.tvWinrate = null;
    target.tvGoal = null;
    target.tvFumble = null;
    target.tvJing = null;
    target.ivMatchImg = null;
  }
}
