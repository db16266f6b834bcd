package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RealTimeGuessFragment: the views, resources and click handlers its annotations name.
 */
public class RealTimeGuessFragment_ViewBinding implements Unbinder {
  private RealTimeGuessFragment target;

  @UiThread
  public RealTimeGuessFragment_ViewBinding(final RealTimeGuessFragment target, View source) {
    this.target = target;
    target.mRecycerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycerView'", RecyclerView.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeGuessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycerView = null;
    target.mLlLayout = null;
  }
}
