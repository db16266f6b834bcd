package com.lansator.bst.biz.product.guess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of CompeteGuessFragment: the views, resources and click handlers its annotations name.
 */
public class CompeteGuessFragment_ViewBinding implements Unbinder {
  private CompeteGuessFragment target;

  @UiThread
  public CompeteGuessFragment_ViewBinding(final CompeteGuessFragment target, View source) {
    this.target = target;
    target.mGuessRecyclerView = Utils.findRequiredViewAsType(source, R.id.mGuessRecyclerView, "field 'mGuessRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompeteGuessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuessRecyclerView = null;
  }
}
