/*
 * Binds the icon, title and red-dot badge views of one module grid cell from its inflated layout
 * into the holder's ButterKnife fields, and clears those fields again on unbind. ButterKnife.bind
 * in the holder's constructor creates this binding.
 */
package com.lansator.course.biz.home.index.item.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ModulesChildItemDelegate$NewsModulesChildVH_ViewBinding<T extends ModulesChildItemDelegate.NewsModulesChildVH> implements Unbinder {
  protected T target;

  @UiThread
  public ModulesChildItemDelegate$NewsModulesChildVH_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type. The
    // quoted field name appears in that error message.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.redDotTv = Utils.findRequiredViewAsType(source, R.id.red_dot_tv, "field 'redDotTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // An unbinder works only once: the first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoIv = null;
    target.nameTv = null;
    target.redDotTv = null;

    this.target = null;
  }
}
