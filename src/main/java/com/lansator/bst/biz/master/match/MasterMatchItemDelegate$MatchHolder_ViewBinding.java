/*
 * Connects a MatchHolder to the views of one inflated row. The constructor fills each view field
 * from its id and routes clicks on item_ll through MatchHolderClickListener to the holder's
 * onClick. unbind reverses this by clearing those fields and the listener, and bindings can be
 * cleared only once.
 */
package com.lansator.bst.biz.master.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class MasterMatchItemDelegate$MatchHolder_ViewBinding implements Unbinder {
  private MasterMatchItemDelegate.MatchHolder target;

  private View clickView;

  @UiThread
  public MasterMatchItemDelegate$MatchHolder_ViewBinding(MasterMatchItemDelegate.MatchHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted text names the field in that message.
    target.mLeagueTimeTv = Utils.findRequiredViewAsType(source, R.id.league_time_tv, "field 'mLeagueTimeTv'", TextView.class);
    target.mIsHotTv = Utils.findRequiredViewAsType(source, R.id.is_hot_tv, "field 'mIsHotTv'", TextView.class);
    target.mHomeTeamIv = Utils.findRequiredViewAsType(source, R.id.home_team_iv, "field 'mHomeTeamIv'", ImageView.class);
    target.mHomeTeamTv = Utils.findRequiredViewAsType(source, R.id.home_team_tv, "field 'mHomeTeamTv'", TextView.class);
    target.mProductCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'mProductCount'", TextView.class);
    target.mAwayTeamIv = Utils.findRequiredViewAsType(source, R.id.away_team_iv, "field 'mAwayTeamIv'", ImageView.class);
    target.mAwayTeamTv = Utils.findRequiredViewAsType(source, R.id.away_team_tv, "field 'mAwayTeamTv'", TextView.class);
    clickView = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
    clickView.setOnClickListener(new MatchHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterMatchItemDelegate.MatchHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeagueTimeTv = null;
    target.mIsHotTv = null;
    target.mHomeTeamIv = null;
    target.mHomeTeamTv = null;
    target.mProductCount = null;
    target.mAwayTeamIv = null;
    target.mAwayTeamTv = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
