package com.lansator.bst.biz.dk.activityList.itemDelegate;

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
 * ButterKnife binding of DkActCoverDelegate.DkActItemVH: the views, resources and click handlers its annotations name.
 */
public class DkActCoverDelegate$DkActItemVH_ViewBinding implements Unbinder {
  private DkActCoverDelegate.DkActItemVH target;

  @UiThread
  public DkActCoverDelegate$DkActItemVH_ViewBinding(final DkActCoverDelegate.DkActItemVH target, View source) {
    this.target = target;
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.labelIv = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'labelIv'", ImageView.class);
    target.cnameTv = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'cnameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActCoverDelegate.DkActItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.titleTv = null;
    target.labelIv = null;
    target.cnameTv = null;
  }
}
