package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.WeightWrapTextView;

/**
 * ButterKnife binding of StrategyBkNewsAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class StrategyBkNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StrategyBkNewsAdapter.ViewHolder target;

  @UiThread
  public StrategyBkNewsAdapter$ViewHolder_ViewBinding(final StrategyBkNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mUserTv = Utils.findRequiredViewAsType(source, R.id.tv_poster_user, "field 'mUserTv'", WeightWrapTextView.class);
    target.mRedTv = Utils.findRequiredViewAsType(source, R.id.tv_poster_red, "field 'mRedTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyBkNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserTv = null;
    target.mRedTv = null;
  }
}
