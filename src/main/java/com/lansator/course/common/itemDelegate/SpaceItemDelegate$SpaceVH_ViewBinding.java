/*
 * Binds a SpaceVH to its layout by finding the required view with id space inside the given view
 * and storing it in spaceView; unbind clears that field and the target, and throws if it is called
 * a second time.
 */
package com.lansator.course.common.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class SpaceItemDelegate$SpaceVH_ViewBinding<T extends SpaceItemDelegate.SpaceVH> implements Unbinder {
  protected T target;

  @UiThread
  public SpaceItemDelegate$SpaceVH_ViewBinding(T target, View source) {
    this.target = target;

    target.spaceView = Utils.findRequiredView(source, R.id.space, "field 'spaceView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spaceView = null;

    this.target = null;
  }
}
