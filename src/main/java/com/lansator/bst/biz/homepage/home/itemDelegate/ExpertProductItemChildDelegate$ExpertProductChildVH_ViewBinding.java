package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertProductItemChildDelegate.ExpertProductChildVH: the views, resources and click handlers its annotations name.
 */
public class ExpertProductItemChildDelegate$ExpertProductChildVH_ViewBinding implements Unbinder {
  private ExpertProductItemChildDelegate.ExpertProductChildVH target;

  @UiThread
  public ExpertProductItemChildDelegate$ExpertProductChildVH_ViewBinding(final ExpertProductItemChildDelegate.ExpertProductChildVH target, View source) {
    this.target = target;
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.wininfo_tv, "field 'winInfoTv'", TextView.class);
    target.redDotView = Utils.findRequiredView(source, R.id.reddot_view, "field 'redDotView'");
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.typeName_tv, "field 'typeNameTv'", TextView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.productName_tv, "field 'productNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertProductItemChildDelegate.ExpertProductChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.winInfoTv = null;
    target.redDotView = null;
    target.typeNameTv = null;
    target.productNameTv = null;
  }
}
