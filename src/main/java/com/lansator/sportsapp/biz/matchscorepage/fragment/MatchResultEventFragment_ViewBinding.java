package com.lansator.sportsapp.biz.matchscorepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MatchResultEventFragment: the views, resources and click handlers its annotations name.
 */
public class MatchResultEventFragment_ViewBinding implements Unbinder {
  private MatchResultEventFragment target;

  @UiThread
  public MatchResultEventFragment_ViewBinding(final MatchResultEventFragment target, View source) {
    this.target = target;

    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootFl = null;
    target.recyclerView = null;
  }
}
