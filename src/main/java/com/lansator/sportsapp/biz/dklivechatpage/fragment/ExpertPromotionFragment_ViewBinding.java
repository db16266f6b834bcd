package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ButterKnife binding of ExpertPromotionFragment: the views, resources and click handlers its annotations name.
 */
public class ExpertPromotionFragment_ViewBinding implements Unbinder {
  private ExpertPromotionFragment target;

  @UiThread
  public ExpertPromotionFragment_ViewBinding(final ExpertPromotionFragment target, View source) {
    this.target = target;

    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131427388, "field 'mRecyclerView'", RecyclerView.class);
    target.mExpertMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.expert_multipleStatusView, "field 'mExpertMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertPromotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrameLayout = null;
    target.mRecyclerView = null;
    target.mExpertMultipleStatusView = null;
  }
}
