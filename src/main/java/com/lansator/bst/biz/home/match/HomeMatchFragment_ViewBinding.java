/*
 * Binds the tab layout and pager of a HomeMatchFragment and wires the filter, settings and
 * switch-old buttons to listener objects, each of which receives this binding and the fragment.
 * The buttons have no fields on the fragment, so their views are held here until unbind detaches
 * their listeners. unbind clears everything once, and a repeated call throws
 * IllegalStateException.
 */
package com.lansator.bst.biz.home.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class HomeMatchFragment_ViewBinding implements Unbinder {
  private HomeMatchFragment target;

  private View viewFilterBtn;

  private View viewSettingBtn;

  private View viewSwitchOld;

  @UiThread
  public HomeMatchFragment_ViewBinding(final HomeMatchFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if either view is missing from the layout or has a different class.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.content_pager, "field 'mContentPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.filter_btn, "method 'onViewClicked'");
    viewFilterBtn = view;
    view.setOnClickListener(new MatchFragmentClickFilter(this, target));
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'onViewClicked'");
    viewSettingBtn = view;
    view.setOnClickListener(new MatchFragmentClickSetting(this, target));
    view = Utils.findRequiredView(source, R.id.switch_old_tv, "method 'onViewClicked'");
    viewSwitchOld = view;
    view.setOnClickListener(new MatchFragmentClickSwitchOld(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMatchFragment target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind cannot reach the nulled
    // button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mContentPager = null;

    // Detaching before dropping the reference stops each button from keeping the fragment
    // reachable through its listener.
    viewFilterBtn.setOnClickListener(null);
    viewFilterBtn = null;
    viewSettingBtn.setOnClickListener(null);
    viewSettingBtn = null;
    viewSwitchOld.setOnClickListener(null);
    viewSwitchOld = null;
  }
}
