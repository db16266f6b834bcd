package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of BallPromotionFragement: the views, resources and click handlers its annotations name.
 */
public class BallPromotionFragement_ViewBinding implements Unbinder {
  private BallPromotionFragement target;

  @UiThread
  public BallPromotionFragement_ViewBinding(final BallPromotionFragement target, View source) {
    this.target = target;

    target.mBollRecyclerView = Utils.findRequiredViewAsType(source, R.id.ballpromotion_boll_recyclerview, "field 'mBollRecyclerView'", RecyclerView.class);
    target.mMacthRecyclerView = Utils.findRequiredViewAsType(source, R.id.ballpromotion_matches_winorloss_recyclerview, "field 'mMacthRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallPromotionFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBollRecyclerView = null;
    target.mMacthRecyclerView = null;
    target.mScrollView = null;
  }
}
