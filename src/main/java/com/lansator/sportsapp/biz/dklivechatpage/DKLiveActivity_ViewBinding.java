/*
 * Wires DKLiveActivity's view fields and click handlers to an inflated layout, in the Butter Knife
 * binding style. The constructor looks up each id under a source view and stores the result in the
 * activity's fields. For ten views it also attaches a debouncing listener that passes the clicked
 * view to the activity's onClick, and it keeps those ten views here so unbind can detach their
 * listeners. unbind nulls every field the constructor set, detaches the listeners and may run only
 * once per binding. The constructor must run on the UI thread once the layout holding all these
 * ids exists.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PeriscopeLayout;

public class DKLiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, which uses null to
   * detect a repeated call.
   */
  private DKLiveActivity target;

  /**
   * Each of these ten fields holds a view that was given a click listener, so unbind can set that
   * listener back to null; views that only fill an activity field are not kept here.
   */
  private View redMapView;

  private View topTitleView;

  private View payView;

  private View topBackView;

  private View topShareView;

  private View propView;

  private View loveView;

  private View titleHolderView;

  private View titleHolderShareView;

  private View payNavView;

  /**
   * Binds against the window's decor view, so a view anywhere in the activity's window can be
   * found; setContentView must already have run, or the required lookups fail.
   */
  @UiThread
  public DKLiveActivity_ViewBinding(DKLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Butter Knife's Utils throws when an id is missing under source or,
   * for the AsType and castView calls, when the view is not of the named class, and the quoted
   * description names the field or method in that error.
   */
  @UiThread
  public DKLiveActivity_ViewBinding(final DKLiveActivity target, View source) {
    this.target = target;

    // Reused as scratch for each view that gets a click listener.
    View view;
    target.mPlayerLayout = Utils.findRequiredView(source, R.id.dk_live_player_layout, "field 'mPlayerLayout'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.dk_live_content_pager, "field 'mContentPager'", ViewPager.class);
    target.mOtherLayout = Utils.findRequiredView(source, R.id.dk_live_other_layout, "field 'mOtherLayout'");
    target.mOtherChatRoomTv = Utils.findRequiredViewAsType(source, R.id.dk_live_other_chat_room_tv, "field 'mOtherChatRoomTv'", TextView.class);
    target.mOtherRecyclerView = Utils.findRequiredViewAsType(source, R.id.dk_live_other_recycler_view, "field 'mOtherRecyclerView'", RecyclerView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mRedPacketLayout = Utils.findRequiredView(source, R.id.dk_live_red_packet_layout, "field 'mRedPacketLayout'");
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so the same instance lands in the activity field and in redMapView.
    view = Utils.findRequiredView(source, R.id.dk_live_red_packet_map_iv, "field 'mRedMapIv' and method 'onClick'");
    target.mRedMapIv = Utils.castView(view, R.id.dk_live_red_packet_map_iv, "field 'mRedMapIv'", ImageView.class);
    redMapView = view;
    // Each listener receives this binding and the target; listeners such as BackClickListener hand
    // the clicked view to target.onClick, which must tell the views apart.
    view.setOnClickListener(new RedPacketMapClickListener(this, target));
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_bar_layout, "field 'mBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.dk_live_top_title_tv, "field 'mTopTitleTv' and method 'onClick'");
    target.mTopTitleTv = Utils.castView(view, R.id.dk_live_top_title_tv, "field 'mTopTitleTv'", TextView.class);
    topTitleView = view;
    view.setOnClickListener(new TopTitleClickListener(this, target));
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_top_layout, "field 'mTopLayout'", RelativeLayout.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_header_layout, "field 'mHeaderLayout'", LinearLayout.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_float_layout, "field 'mFloatLayout'", FrameLayout.class);
    target.mContent2Layout = Utils.findRequiredViewAsType(source, R.id.dk_live_content2_layout, "field 'mContent2Layout'", FrameLayout.class);
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_chat_layout, "field 'mChatLayout'", FrameLayout.class);
    target.mLikeHostTeamTv = Utils.findRequiredViewAsType(source, R.id.dk_live_like_host_team_tv, "field 'mLikeHostTeamTv'", TextView.class);
    target.mLikeAgainstTeamTv = Utils.findRequiredViewAsType(source, R.id.dk_live_like_against_team_tv, "field 'mLikeAgainstTeamTv'", TextView.class);
    target.mHostRatioView = Utils.findRequiredView(source, R.id.host_ratio_view, "field 'mHostRatioView'");
    target.mAgainstRatioView = Utils.findRequiredView(source, R.id.against_ratio_view, "field 'mAgainstRatioView'");
    target.mLikeTeamLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_like_team_layout, "field 'mLikeTeamLayout'", LinearLayout.class);
    target.mPropRv = Utils.findRequiredViewAsType(source, R.id.show_prop_rv, "field 'mPropRv'", RecyclerView.class);
    target.mMarqueeLayout = Utils.findRequiredViewAsType(source, R.id.marquee_layout, "field 'mMarqueeLayout'", LinearLayout.class);
    target.mPrizeBoxLayout = Utils.findRequiredViewAsType(source, R.id.prize_box_layout, "field 'mPrizeBoxLayout'", FrameLayout.class);
    target.mNewTjLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_new_tj_layout, "field 'mNewTjLayout'", FrameLayout.class);
    target.mPeriscopeLayout = Utils.findRequiredViewAsType(source, R.id.periscope_layout, "field 'mPeriscopeLayout'", PeriscopeLayout.class);
    target.mTitleHolderFl = Utils.findRequiredViewAsType(source, R.id.title_holder_fl, "field 'mTitleHolderFl'", FrameLayout.class);
    target.mTitleHolderTv = Utils.findRequiredViewAsType(source, R.id.title_holder_tv, "field 'mTitleHolderTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onClick'");
    target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
    payView = view;
    view.setOnClickListener(new PayClickListener(this, target));
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    // From here on the views only get listeners: the activity has no field for them, so the
    // references stored here are the only ones unbind can use.
    view = Utils.findRequiredView(source, R.id.dk_live_top_back_iv, "method 'onClick'");
    topBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dk_live_top_share_iv, "method 'onClick'");
    topShareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dk_chat_room_prop_iv, "method 'onClick'");
    propView = view;
    view.setOnClickListener(new PropClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.love_btn, "method 'onClick'");
    loveView = view;
    view.setOnClickListener(new LoveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_holder_iv, "method 'onClick'");
    titleHolderView = view;
    view.setOnClickListener(new TitleHolderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_holder_share_iv, "method 'onClick'");
    titleHolderShareView = view;
    view.setOnClickListener(new TitleHolderShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pay_nav_iv, "method 'onClick'");
    payNavView = view;
    view.setOnClickListener(new PayNavClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before anything else, so a second call finds null and throws
    // instead of clearing the fields again.
    DKLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views of a layout that is no longer
    // bound.
    target.mPlayerLayout = null;
    target.mTabLayout = null;
    target.mContentPager = null;
    target.mOtherLayout = null;
    target.mOtherChatRoomTv = null;
    target.mOtherRecyclerView = null;
    target.mBottomLayout = null;
    target.mRootLayout = null;
    target.mRedPacketLayout = null;
    target.mRedMapIv = null;
    target.mBarLayout = null;
    target.mTopTitleTv = null;
    target.mTopLayout = null;
    target.mHeaderLayout = null;
    target.mFloatLayout = null;
    target.mContent2Layout = null;
    target.mChatLayout = null;
    target.mLikeHostTeamTv = null;
    target.mLikeAgainstTeamTv = null;
    target.mHostRatioView = null;
    target.mAgainstRatioView = null;
    target.mLikeTeamLayout = null;
    target.mPropRv = null;
    target.mMarqueeLayout = null;
    target.mPrizeBoxLayout = null;
    target.mNewTjLayout = null;
    target.mPeriscopeLayout = null;
    target.mTitleHolderFl = null;
    target.mTitleHolderTv = null;
    target.mPayLl = null;
    target.mPriceTv = null;

    // Detaching the listeners drops the views' references to listener objects that hold the
    // activity and this binding; each stored view is then forgotten.
    redMapView.setOnClickListener(null);
    redMapView = null;
    topTitleView.setOnClickListener(null);
    topTitleView = null;
    payView.setOnClickListener(null);
    payView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
    topShareView.setOnClickListener(null);
    topShareView = null;
    propView.setOnClickListener(null);
    propView = null;
    loveView.setOnClickListener(null);
    loveView = null;
    titleHolderView.setOnClickListener(null);
    titleHolderView = null;
    titleHolderShareView.setOnClickListener(null);
    titleHolderShareView = null;
    payNavView.setOnClickListener(null);
    payNavView = null;
  }
}
