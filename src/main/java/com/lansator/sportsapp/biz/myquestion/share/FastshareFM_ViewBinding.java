package com.lansator.sportsapp.biz.myquestion.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of FastshareFM: the views, resources and click handlers its annotations name.
 */
public class FastshareFM_ViewBinding implements Unbinder {
  private FastshareFM target;

  @UiThread
  public FastshareFM_ViewBinding(final FastshareFM target, View source) {
    this.target = target;

    target.fastshare_tab_layout = Utils.findRequiredViewAsType(source, R.id.fastshare_tab_layout, "field 'fastshare_tab_layout'", TabLayout.class);
    target.fastshare_content_pager = Utils.findRequiredViewAsType(source, R.id.fastshare_content_pager, "field 'fastshare_content_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastshareFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastshare_tab_layout = null;
    target.fastshare_content_pager = null;
  }
}
