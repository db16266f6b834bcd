/*
 * Binds an ExpertRankTypeListItemDelegate.ExpertHolder to its row layout. Nine required views are
 * looked up by id, cast to their expected types and stored in the holder's fields, and only the
 * whole-row view gets a click listener. unbind may run once: it nulls the nine fields and detaches
 * the row listener.
 */
package com.lansator.bst.biz.product.rank.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

public class ExpertRankTypeListItemDelegate$ExpertHolder_ViewBinding implements Unbinder {
  private ExpertRankTypeListItemDelegate.ExpertHolder target;

  /**
   * Only the row view is kept, because it is the one view whose listener unbind must remove.
   */
  private View itemLayout;

  @UiThread
  public ExpertRankTypeListItemDelegate$ExpertHolder_ViewBinding(final ExpertRankTypeListItemDelegate.ExpertHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the requested class, so the
    // layout must contain all nine ids.
    target.mRankIv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'mRankIv'", ImageView.class);
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'mRankTv'", TextView.class);
    target.mRankFl = Utils.findRequiredViewAsType(source, R.id.rank_fl, "field 'mRankFl'", FrameLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mHitTv = Utils.findRequiredViewAsType(source, R.id.hit_tv, "field 'mHitTv'", TextView.class);
    target.mInfoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'mInfoTv'", TextView.class);
    target.mValueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'mValueTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
    itemLayout = view;
    view.setOnClickListener(new ExpertHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertRankTypeListItemDelegate.ExpertHolder target = this.target;
    // A repeated unbind is rejected here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankIv = null;
    target.mRankTv = null;
    target.mRankFl = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mHitTv = null;
    target.mInfoTv = null;
    target.mValueTv = null;
    target.mTitleTv = null;

    itemLayout.setOnClickListener(null);
    itemLayout = null;
  }
}
