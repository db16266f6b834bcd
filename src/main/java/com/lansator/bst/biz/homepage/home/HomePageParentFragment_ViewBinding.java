/*
 * Connects HomePageParentFragment's tab strip, pager, root frame, bubble image and chatRoomTv to
 * views found by id in source. Clicks on chatRoomTv go to the fragment's onClick. The constructor
 * fails if an id is missing or has the wrong type. unbind clears every field, detaches the click
 * listener and may run only once, because target is already null on a second call.
 */
package com.lansator.bst.biz.homepage.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class HomePageParentFragment_ViewBinding implements Unbinder {
  private HomePageParentFragment target;

  private View viewChatRoom;

  @UiThread
  public HomePageParentFragment_ViewBinding(final HomePageParentFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    // chatRoomTv is both a field and a click target, so the raw view is kept in viewChatRoom for
    // unbind.
    view = Utils.findRequiredView(source, R.id.chat_room_tv, "field 'chatRoomTv' and method 'onClick'");
    target.chatRoomTv = Utils.castView(view, R.id.chat_room_tv, "field 'chatRoomTv'", TextView.class);
    viewChatRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBubbleIv = Utils.findRequiredViewAsType(source, R.id.bubble_iv, "field 'mBubbleIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind call throw IllegalStateException.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rootFl = null;
    target.chatRoomTv = null;
    target.mBubbleIv = null;

    viewChatRoom.setOnClickListener(null);
    viewChatRoom = null;
  }
}
