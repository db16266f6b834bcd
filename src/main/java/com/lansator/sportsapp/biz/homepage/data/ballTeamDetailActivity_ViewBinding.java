/*
 * Binds the eight annotated views of ballTeamDetailActivity, wires the back button's click to its
 * onClick, and undoes all of this in unbind. Each required lookup throws if the view is missing or
 * of the wrong type, naming the field in the message.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;
import com.lansator.sportsapp.widget.XCRoundRectImageView;

public class ballTeamDetailActivity_ViewBinding implements Unbinder {
  private ballTeamDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View ivBackView;

  @UiThread
  public ballTeamDetailActivity_ViewBinding(ballTeamDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ballTeamDetailActivity_ViewBinding(final ballTeamDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks for a moment after one fires, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", XCRoundRectImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.playerInfoAppBarLayout = Utils.findRequiredViewAsType(source, R.id.player_info_app_bar_layout, "field 'playerInfoAppBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ViewPager.class);
    target.playInfoCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.play_info_coordinator_layout, "field 'playInfoCoordinatorLayout'", CoordinatorLayout.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.m_ptr_frame, "field 'mPtrFrame'", MyPtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ballTeamDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.itemImage = null;
    target.tvTeamName = null;
    target.tablayout = null;
    target.playerInfoAppBarLayout = null;
    target.mViewPager = null;
    target.playInfoCoordinatorLayout = null;
    target.mPtrFrame = null;

    // The listener is removed so the view no longer holds the activity through the click callback.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
