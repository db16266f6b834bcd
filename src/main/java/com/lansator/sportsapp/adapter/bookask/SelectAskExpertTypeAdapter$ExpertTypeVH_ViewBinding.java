package com.lansator.sportsapp.adapter.bookask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of SelectAskExpertTypeAdapter.ExpertTypeVH: the views, resources and click handlers its annotations name.
 */
public class SelectAskExpertTypeAdapter$ExpertTypeVH_ViewBinding implements Unbinder {
  private SelectAskExpertTypeAdapter.ExpertTypeVH target;

  @UiThread
  public SelectAskExpertTypeAdapter$ExpertTypeVH_ViewBinding(final SelectAskExpertTypeAdapter.ExpertTypeVH target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAskExpertTypeAdapter.ExpertTypeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
