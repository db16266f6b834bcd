/*
 * Binds a HeaderHolder's views from its item layout: it fills the holder's three view fields and
 * gives the rank, store and change-score views one debounced listener each, and every listener
 * forwards to onViewClicked. unbind undoes all of this and can run once per binding; a second call
 * throws because target is already null.
 */
package com.lansator.bst.biz.discovery.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class DiscoveryGameHeaderID$HeaderHolder_ViewBinding implements Unbinder {
  private DiscoveryGameHeaderID.HeaderHolder target;

  private View rankView;

  private View storeView;

  private View changeScoreView;

  @UiThread
  public DiscoveryGameHeaderID$HeaderHolder_ViewBinding(final DiscoveryGameHeaderID.HeaderHolder target,
      View source) {
    this.target = target;

    View view;
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mPineappleTv = Utils.findRequiredViewAsType(source, R.id.pineapple_tv, "field 'mPineappleTv'", TextView.class);
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the bound method in that failure message.
    view = Utils.findRequiredView(source, R.id.rank_tv, "method 'onViewClicked'");
    rankView = view;
    // Each listener keeps the holder, so taps reach onViewClicked with the clicked view.
    view.setOnClickListener(new RankClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.store_tv, "method 'onViewClicked'");
    storeView = view;
    view.setOnClickListener(new StoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.change_score_ll, "method 'onViewClicked'");
    changeScoreView = view;
    view.setOnClickListener(new ChangeScoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryGameHeaderID.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.mHeadIv = null;
    target.mUserNameTv = null;
    target.mPineappleTv = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the holder after unbind.
    rankView.setOnClickListener(null);
    rankView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    changeScoreView.setOnClickListener(null);
    changeScoreView = null;
  }
}
