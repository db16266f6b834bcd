package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MyBallKingAttentionFragment: the views, resources and click handlers its annotations name.
 */
public class MyBallKingAttentionFragment_ViewBinding implements Unbinder {
  private MyBallKingAttentionFragment target;

  @UiThread
  public MyBallKingAttentionFragment_ViewBinding(final MyBallKingAttentionFragment target, View source) {
    this.target = target;

    target.rootFl = Utils.findRequiredViewAsType(source, R.id.rootFl, "field 'rootFl'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBallKingAttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootFl = null;
    target.recyclerView = null;
  }
}
