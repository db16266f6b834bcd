package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertProductItemDelegate.ExpertProductVH: the views, resources and click handlers its annotations name.
 */
public class ExpertProductItemDelegate$ExpertProductVH_ViewBinding implements Unbinder {
  private ExpertProductItemDelegate.ExpertProductVH target;

  @UiThread
  public ExpertProductItemDelegate$ExpertProductVH_ViewBinding(final ExpertProductItemDelegate.ExpertProductVH target, View source) {
    this.target = target;
    target.expertProductIv = Utils.findRequiredViewAsType(source, R.id.expert_product_iv, "field 'expertProductIv'", ImageView.class);
    target.hotExpertRv = Utils.findRequiredViewAsType(source, R.id.hot_expert_rv, "field 'hotExpertRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertProductItemDelegate.ExpertProductVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertProductIv = null;
    target.hotExpertRv = null;
  }
}
