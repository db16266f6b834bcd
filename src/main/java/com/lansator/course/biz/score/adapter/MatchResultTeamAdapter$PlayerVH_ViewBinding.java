/*
 * Fills the ten view fields of a PlayerVH from its item view, and clears them again on unbind. The
 * constructor looks up each view by its resource id in source and assigns it to the matching field
 * on target. unbind nulls the same fields and then drops target, so it can run only once per
 * binding.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.PlayerImageView;

public class MatchResultTeamAdapter$PlayerVH_ViewBinding<T extends MatchResultTeamAdapter.PlayerVH> implements Unbinder {
  protected T target;

  @UiThread
  public MatchResultTeamAdapter$PlayerVH_ViewBinding(T target, View source) {
    // The target is kept so that unbind can reach the same holder later; a null here is what marks
    // the binding as cleared.
    this.target = target;

    // Each lookup fails with an exception if the layout lacks the id or the view is not of the
    // given class. The quoted string names the field in that message, so a renamed field needs
    // this text kept in step.
    target.homeSubLl = Utils.findRequiredViewAsType(source, R.id.home_sub_ll, "field 'homeSubLl'", LinearLayout.class);
    target.homePlayerNameTv = Utils.findRequiredViewAsType(source, R.id.home_player_name_tv, "field 'homePlayerNameTv'", TextView.class);
    target.homePlayerPosTv = Utils.findRequiredViewAsType(source, R.id.home_player_pos_tv, "field 'homePlayerPosTv'", TextView.class);
    target.awayPlayerNameTv = Utils.findRequiredViewAsType(source, R.id.away_player_name_tv, "field 'awayPlayerNameTv'", TextView.class);
    target.awayPlayerPosTv = Utils.findRequiredViewAsType(source, R.id.away_player_pos_tv, "field 'awayPlayerPosTv'", TextView.class);
    target.awaySubLl = Utils.findRequiredViewAsType(source, R.id.away_sub_ll, "field 'awaySubLl'", LinearLayout.class);
    target.homeSubPiv = Utils.findRequiredViewAsType(source, R.id.home_sub_piv, "field 'homeSubPiv'", PlayerImageView.class);
    target.homeMainPiv = Utils.findRequiredViewAsType(source, R.id.home_main_piv, "field 'homeMainPiv'", PlayerImageView.class);
    target.awayMainPiv = Utils.findRequiredViewAsType(source, R.id.away_main_piv, "field 'awayMainPiv'", PlayerImageView.class);
    target.awaySubPiv = Utils.findRequiredViewAsType(source, R.id.away_sub_piv, "field 'awaySubPiv'", PlayerImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeSubLl = null;
    target.homePlayerNameTv = null;
    target.homePlayerPosTv = null;
    target.awayPlayerNameTv = null;
    target.awayPlayerPosTv = null;
    target.awaySubLl = null;
    target.homeSubPiv = null;
    target.homeMainPiv = null;
    target.awayMainPiv = null;
    target.awaySubPiv = null;

    // Clearing target last makes any later unbind hit the check above.
    this.target = null;
  }
}
