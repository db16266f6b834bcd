package com.lansator.bst.biz.product.guess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of NullDataAdapter.ViewDataHolder: the views, resources and click handlers its annotations name.
 */
public class NullDataAdapter$ViewDataHolder_ViewBinding implements Unbinder {
  private NullDataAdapter.ViewDataHolder target;

  @UiThread
  public NullDataAdapter$ViewDataHolder_ViewBinding(final NullDataAdapter.ViewDataHolder target, View source) {
    this.target = target;
    target.null_tv = Utils.findRequiredViewAsType(source, R.id.null_tv, "field 'null_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NullDataAdapter.ViewDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.null_tv = null;
  }
}
