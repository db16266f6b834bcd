package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RealTimeGuessInfoActivity: the views, resources and click handlers its annotations name.
 */
public class RealTimeGuessInfoActivity_ViewBinding implements Unbinder {
  private RealTimeGuessInfoActivity target;

  @UiThread
  public RealTimeGuessInfoActivity_ViewBinding(final RealTimeGuessInfoActivity target, View source) {
    this.target = target;
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRealtimeTopView = Utils.findRequiredViewAsType(source, R.id.rl_realtime_guess_info_topview, "field 'mRealtimeTopView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeGuessInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLayout = null;
    target.mRecyclerView = null;
    target.mRealtimeTopView = null;
  }
}
