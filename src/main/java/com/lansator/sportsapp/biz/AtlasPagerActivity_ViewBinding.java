package com.lansator.sportsapp.biz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.ExternalViewPager;

/**
 * ButterKnife binding of AtlasPagerActivity: the views, resources and click handlers its annotations name.
 */
public class AtlasPagerActivity_ViewBinding implements Unbinder {
  private AtlasPagerActivity target;

  @UiThread
  public AtlasPagerActivity_ViewBinding(final AtlasPagerActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_atlas, "field 'viewPager'", ExternalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtlasPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
