package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ModulesChildItemDelegate.NewsModulesChildVH: the views, resources and click handlers its annotations name.
 */
public class ModulesChildItemDelegate$NewsModulesChildVH_ViewBinding implements Unbinder {
  private ModulesChildItemDelegate.NewsModulesChildVH target;

  @UiThread
  public ModulesChildItemDelegate$NewsModulesChildVH_ViewBinding(final ModulesChildItemDelegate.NewsModulesChildVH target, View source) {
    this.target = target;
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.redDotTv = Utils.findRequiredViewAsType(source, R.id.red_dot_tv, "field 'redDotTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModulesChildItemDelegate.NewsModulesChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.nameTv = null;
    target.redDotTv = null;
  }
}
