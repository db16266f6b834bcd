package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DKActRollFlashViewBinder.DKActRollVH: the views, resources and click handlers its annotations name.
 */
public class DKActRollFlashViewBinder$DKActRollVH_ViewBinding implements Unbinder {
  private DKActRollFlashViewBinder.DKActRollVH target;

  @UiThread
  public DKActRollFlashViewBinder$DKActRollVH_ViewBinding(final DKActRollFlashViewBinder.DKActRollVH target, View source) {
    this.target = target;
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DKActRollFlashViewBinder.DKActRollVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descTv = null;
  }
}
