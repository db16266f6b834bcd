package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ab.view.sliding.AbSlidingPlayView;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;

/**
 * ButterKnife binding of BallKingFragment: the views, resources and click handlers its annotations name.
 */
public class BallKingFragment_ViewBinding implements Unbinder {
  private BallKingFragment target;

  @UiThread
  public BallKingFragment_ViewBinding(final BallKingFragment target, View source) {
    this.target = target;

    target.mNewsLv = Utils.findRequiredViewAsType(source, 2131427716, "field 'mNewsLv'", ListView.class);
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mContentPager'", CustomViewPager.class);
    target.mReleaseTv = Utils.findRequiredViewAsType(source, R.id.tv_release_guess, "field 'mReleaseTv'", TextView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", MyPtrFrameLayout.class);
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.ab_slide_pay_view, "field 'mPlayView'", AbSlidingPlayView.class);
    target.mPlayDivider = Utils.findRequiredView(source, R.id.view_play_divider, "field 'mPlayDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BallKingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsLv = null;
    target.mBarLayout = null;
    target.mTabLayout = null;
    target.mContentPager = null;
    target.mReleaseTv = null;
    target.mPtrLayout = null;
    target.mPlayView = null;
    target.mPlayDivider = null;
  }
}
