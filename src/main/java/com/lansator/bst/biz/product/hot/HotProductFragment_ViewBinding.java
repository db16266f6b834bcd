package com.lansator.bst.biz.product.hot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of HotProductFragment: the views, resources and click handlers its annotations name.
 */
public class HotProductFragment_ViewBinding implements Unbinder {
  private HotProductFragment target;

  @UiThread
  public HotProductFragment_ViewBinding(final HotProductFragment target, View source) {
    this.target = target;
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.mAdLayout, "field 'mAdLayout'", FrameLayout.class);
    target.mAdRv = Utils.findRequiredViewAsType(source, R.id.mAdRv, "field 'mAdRv'", LooperPageRecyclerView.class);
    target.mAdIndicatorRv = Utils.findRequiredViewAsType(source, R.id.mAdIndicatorRv, "field 'mAdIndicatorRv'", RecyclerViewCircleIndicator.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdLayout = null;
    target.mAdRv = null;
    target.mAdIndicatorRv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
