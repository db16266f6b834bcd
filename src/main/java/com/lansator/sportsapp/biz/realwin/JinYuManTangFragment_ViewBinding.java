package com.lansator.sportsapp.biz.realwin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of JinYuManTangFragment: the views, resources and click handlers its annotations name.
 */
public class JinYuManTangFragment_ViewBinding implements Unbinder {
  private JinYuManTangFragment target;

  @UiThread
  public JinYuManTangFragment_ViewBinding(final JinYuManTangFragment target, View source) {
    this.target = target;

    target.rootFl = Utils.findRequiredViewAsType(source, R.id.rootFl, "field 'rootFl'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinYuManTangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootFl = null;
    target.recyclerView = null;
  }
}
