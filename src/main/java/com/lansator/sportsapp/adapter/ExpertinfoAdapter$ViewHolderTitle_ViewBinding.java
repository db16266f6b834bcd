package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertinfoAdapter.ViewHolderTitle: the views, resources and click handlers its annotations name.
 */
public class ExpertinfoAdapter$ViewHolderTitle_ViewBinding implements Unbinder {
  private ExpertinfoAdapter.ViewHolderTitle target;

  @UiThread
  public ExpertinfoAdapter$ViewHolderTitle_ViewBinding(final ExpertinfoAdapter.ViewHolderTitle target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertinfoAdapter.ViewHolderTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
  }
}
