/*
 * Connects NewVipFragment's view fields to the views in an inflated layout and wires the
 * user_info_layout click to the fragment's OnClick. The constructor looks up each view by id and
 * assigns it directly to the fragment's fields, then reads the vip_titles array from resources.
 * unbind reverses this once, setting the view fields to null and detaching the click listener.
 */
package com.lansator.bst.biz.product.newVip;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.PagerTitleStrip;

public class NewVipFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private NewVipFragment target;

  /**
   * Held only so unbind can remove the click listener it was given.
   */
  private View userInfoView;

  @UiThread
  public NewVipFragment_ViewBinding(final NewVipFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, quoting the
    // field name in the message.
    target.vipPagerTitle = Utils.findRequiredViewAsType(source, R.id.vip_pager_title, "field 'vipPagerTitle'", PagerTitleStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon_iv, "field 'mHeadIcon'", CircleImageView.class);
    target.GradeImg = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'GradeImg'", ImageView.class);
    target.nickname_tv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickname_tv'", TextView.class);
    target.id_tv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_info_layout, "method 'OnClick'");
    userInfoView = view;
    // Clicks go through UserInfoClickListener, which forwards them to target.OnClick.
    view.setOnClickListener(new UserInfoClickListener(this, target));
    Context context = source.getContext();
    Resources res = context.getResources();
    // Titles come from resources, not the view tree, so unbind leaves tabTitles in place.
    target.tabTitles = res.getStringArray(R.array.vip_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVipFragment target = this.target;
    // Calling unbind a second time throws; NewVipFragment avoids this by setting its Unbinder to
    // null after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipPagerTitle = null;
    target.mViewPager = null;
    target.mHeadIcon = null;
    target.GradeImg = null;
    target.nickname_tv = null;
    target.id_tv = null;

    // Clearing the listener removes the view's reference to the listener and, through it, to the
    // fragment.
    userInfoView.setOnClickListener(null);
    userInfoView = null;
  }
}
