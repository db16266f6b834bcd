package com.lansator.bst.biz.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of EverydayTaskFragment: the views, resources and click handlers its annotations name.
 */
public class EverydayTaskFragment_ViewBinding implements Unbinder {
  private EverydayTaskFragment target;

  @UiThread
  public EverydayTaskFragment_ViewBinding(final EverydayTaskFragment target, View source) {
    this.target = target;
    target.mEveryDayRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_everyday_task_recycler_view, "field 'mEveryDayRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EverydayTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEveryDayRecyclerView = null;
  }
}
