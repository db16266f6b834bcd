package com.lansator.bst.biz.product.hot.explosion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExlosionDescAdapter.ExlosionDescViewHolder: the views, resources and click handlers its annotations name.
 */
public class ExlosionDescAdapter$ExlosionDescViewHolder_ViewBinding implements Unbinder {
  private ExlosionDescAdapter.ExlosionDescViewHolder target;

  @UiThread
  public ExlosionDescAdapter$ExlosionDescViewHolder_ViewBinding(final ExlosionDescAdapter.ExlosionDescViewHolder target, View source) {
    this.target = target;
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExlosionDescAdapter.ExlosionDescViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_view = null;
  }
}
