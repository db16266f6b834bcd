package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of GrabRedPackageDialog.GrabSuccessVH: the views, resources and click handlers its annotations name.
 */
public class GrabRedPackageDialog$GrabSuccessVH_ViewBinding implements Unbinder {
  private GrabRedPackageDialog.GrabSuccessVH target;

  @UiThread
  public GrabRedPackageDialog$GrabSuccessVH_ViewBinding(final GrabRedPackageDialog.GrabSuccessVH target, View source) {
    this.target = target;

    target.mainTitleTv = Utils.findRequiredViewAsType(source, R.id.main_title_tv, "field 'mainTitleTv'", TextView.class);
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'subTitleTv'", TextView.class);
    target.openRedPackageIv = Utils.findRequiredViewAsType(source, R.id.open_red_package_iv, "field 'openRedPackageIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabRedPackageDialog.GrabSuccessVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitleTv = null;
    target.subTitleTv = null;
    target.openRedPackageIv = null;
  }
}
