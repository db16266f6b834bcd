package com.lansator.sportsapp.biz.homepage.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of ScoreBaseFragment: the views, resources and click handlers its annotations name.
 */
public class ScoreBaseFragment_ViewBinding implements Unbinder {
  private ScoreBaseFragment target;

  @UiThread
  public ScoreBaseFragment_ViewBinding(final ScoreBaseFragment target, View source) {
    this.target = target;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.sport_noData, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mScoreRecycler = Utils.findRequiredViewAsType(source, R.id.mScoreRecycler, "field 'mScoreRecycler'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mMultipleStatusView = null;
    target.mRefreshLayout = null;
    target.mScoreRecycler = null;
  }
}
