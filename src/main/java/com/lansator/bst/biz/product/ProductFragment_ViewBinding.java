/*
 * Binds the fragment's tab layout, pager, status view and customer service icon from the inflated
 * view, and releases them again in unbind.
 */
package com.lansator.bst.biz.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  private View serviceView;

  @UiThread
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws, citing the description string, when the id is
    // missing or the view has the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mProductMultipleView = Utils.findRequiredViewAsType(source, R.id.product_multiple_view, "field 'mProductMultipleView'", MultipleStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'onViewClicked'");
    serviceView = view;
    // Clicks go through ServiceClickListener to the fragment's onViewClicked.
    view.setOnClickListener(new ServiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mProductMultipleView = null;

    // Removes the listener so the icon no longer holds the fragment.
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
