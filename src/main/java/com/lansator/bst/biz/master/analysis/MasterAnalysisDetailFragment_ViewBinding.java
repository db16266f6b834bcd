/*
 * Connects the analysis detail fragment to its layout. The constructor looks up each required view
 * by id, casts it into the fragment's field, and attaches debounced click listeners to the buy
 * button and the expert row. unbind reverses all of it, once. The binding holds the target and the
 * two clickable views so unbind can clear the fields and detach the listeners.
 */
package com.lansator.bst.biz.master.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class MasterAnalysisDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MasterAnalysisDetailFragment target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View buyTvView;

  private View userLlView;

  @UiThread
  public MasterAnalysisDetailFragment_ViewBinding(final MasterAnalysisDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type,
    // naming the field in the message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mMatchTv = Utils.findRequiredViewAsType(source, R.id.match_tv, "field 'mMatchTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    // The buy button is both a field and a click target, so it is found once, cast, kept, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'mBuyTv' and method 'onViewClick'");
    target.mBuyTv = Utils.castView(view, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    buyTvView = view;
    view.setOnClickListener(new BuyClickListener(this, target));
    target.mBuyLl = Utils.findRequiredViewAsType(source, R.id.buy_ll, "field 'mBuyLl'", LinearLayout.class);
    target.mMatchRv = Utils.findRequiredViewAsType(source, R.id.match_rv, "field 'mMatchRv'", RecyclerView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mTjInfoTv = Utils.findRequiredViewAsType(source, R.id.tj_info_tv, "field 'mTjInfoTv'", TextView.class);
    target.mAnalysisLl = Utils.findRequiredViewAsType(source, R.id.analysis_ll, "field 'mAnalysisLl'", LinearLayout.class);
    target.mContentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'mContentFl'", FrameLayout.class);
    target.mRelationTitleFl = Utils.findRequiredViewAsType(source, R.id.relation_title_fl, "field 'mRelationTitleFl'", FrameLayout.class);
    target.mRelationRv = Utils.findRequiredViewAsType(source, R.id.relation_rv, "field 'mRelationRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    // The expert row has no field; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.user_ll, "method 'onViewClick'");
    userLlView = view;
    view.setOnClickListener(new UserClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterAnalysisDetailFragment target = this.target;
    // A second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mMatchTv = null;
    target.mPriceTv = null;
    target.mBuyTv = null;
    target.mBuyLl = null;
    target.mMatchRv = null;
    target.mContentTv = null;
    target.mTjInfoTv = null;
    target.mAnalysisLl = null;
    target.mContentFl = null;
    target.mRelationTitleFl = null;
    target.mRelationRv = null;
    target.mRefreshLayout = null;

    // Listeners are removed so the views no longer hold listeners that point back to the fragment.
    buyTvView.setOnClickListener(null);
    buyTvView = null;
    userLlView.setOnClickListener(null);
    userLlView = null;
  }
}
