package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of GrabRedPackageDialog.GrabFailureVH: the views, resources and click handlers its annotations name.
 */
public class GrabRedPackageDialog$GrabFailureVH_ViewBinding implements Unbinder {
  private GrabRedPackageDialog.GrabFailureVH target;

  @UiThread
  public GrabRedPackageDialog$GrabFailureVH_ViewBinding(final GrabRedPackageDialog.GrabFailureVH target, View source) {
    this.target = target;

    target.mainTitleTv = Utils.findRequiredViewAsType(source, R.id.main_title_tv, "field 'mainTitleTv'", TextView.class);
    target.freeRecommendTv = Utils.findRequiredViewAsType(source, R.id.free_recommend_tv, "field 'freeRecommendTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabRedPackageDialog.GrabFailureVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitleTv = null;
    target.freeRecommendTv = null;
    target.closeTv = null;
  }
}
