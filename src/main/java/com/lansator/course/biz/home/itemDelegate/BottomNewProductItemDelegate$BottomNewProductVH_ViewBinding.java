/*
 * Connects a BottomNewProductVH to its layout. The constructor finds the image, the name text, the
 * gold icon and the red-dot view by id and stores them in the holder's fields, and unbind nulls
 * them together with the stored target. The red dot is looked up as a plain View, with no type
 * check.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class BottomNewProductItemDelegate$BottomNewProductVH_ViewBinding<T extends BottomNewProductItemDelegate.BottomNewProductVH>
implements Unbinder
{
  protected T target;

  @UiThread
  public BottomNewProductItemDelegate$BottomNewProductVH_ViewBinding(T target, View view)
  {
    this.target = target;
    target.imageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'imageView'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(view, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.goldIv = Utils.findRequiredViewAsType(view, R.id.gold_iv, "field 'goldIv'", ImageView.class);
    target.redDotView = Utils.findRequiredView(view, R.id.red_dot_view, "field 'redDotView'");
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.imageView = null;
    target.nameTv = null;
    target.goldIv = null;
    target.redDotView = null;
    this.target = null;
  }
}
