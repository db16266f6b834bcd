/*
 * Binds BKRecommendFragment's views from an inflated layout and clears them again;
 * ButterKnife.bind looks this class up by name for that fragment. The constructor finds each view
 * by id, stores it in the fragment's fields and attaches click listeners to the type and day
 * labels. unbind reverses all of this.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class BKRecommendFragment_ViewBinding implements Unbinder {
  private BKRecommendFragment target;

  private View typeTvView;

  private View dayTvView;

  @UiThread
  public BKRecommendFragment_ViewBinding(final BKRecommendFragment target, View source) {
    this.target = target;

    View view;
    // The type and day views are also kept in this object's own fields. This lets unbind detach
    // their listeners after the fragment's fields have been nulled.
    view = Utils.findRequiredView(source, R.id.bk_recommend_type_tv, "field 'mTypeTv' and method 'onClick'");
    target.mTypeTv = Utils.castView(view, R.id.bk_recommend_type_tv, "field 'mTypeTv'", TextView.class);
    typeTvView = view;
    view.setOnClickListener(new BKRecommendClickListenerOne(this, target
      ));
    view = Utils.findRequiredView(source, R.id.bk_recommend_day_tv, "field 'mDayTv' and method 'onClick'");
    target.mDayTv = Utils.castView(view, R.id.bk_recommend_day_tv, "field 'mDayTv'", TextView.class);
    dayTvView = view;
    view.setOnClickListener(new BKRecommendClickListenerTwo(this, target
      ));
    target.mDividerView = Utils.findRequiredView(source, R.id.bk_recommend_divider_view, "field 'mDividerView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bk_recommend_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.typelayout = Utils.findRequiredViewAsType(source, R.id.typelayout, "field 'typelayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BKRecommendFragment target = this.target;
    // A second unbind call throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeTv = null;
    target.mDayTv = null;
    target.mDividerView = null;
    target.mRecyclerView = null;
    target.typelayout = null;

    typeTvView.setOnClickListener(null);
    typeTvView = null;
    dayTvView.setOnClickListener(null);
    dayTvView = null;
  }
}
