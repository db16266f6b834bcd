package com.lansator.bst.common.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of SpaceItemDelegate.SpaceVH: the views, resources and click handlers its annotations name.
 */
public class SpaceItemDelegate$SpaceVH_ViewBinding implements Unbinder {
  private SpaceItemDelegate.SpaceVH target;

  @UiThread
  public SpaceItemDelegate$SpaceVH_ViewBinding(final SpaceItemDelegate.SpaceVH target, View source) {
    this.target = target;

    target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceItemDelegate.SpaceVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceView = null;
  }
}
