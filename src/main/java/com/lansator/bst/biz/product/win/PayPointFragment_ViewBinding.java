package com.lansator.bst.biz.product.win;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of PayPointFragment: the views, resources and click handlers its annotations name.
 */
public class PayPointFragment_ViewBinding implements Unbinder {
  private PayPointFragment target;

  @UiThread
  public PayPointFragment_ViewBinding(final PayPointFragment target, View source) {
    this.target = target;
    target.add_view = Utils.findRequiredViewAsType(source, R.id.add_view, "field 'add_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_view = null;
  }
}
