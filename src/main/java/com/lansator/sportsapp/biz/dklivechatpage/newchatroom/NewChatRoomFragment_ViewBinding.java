package com.lansator.sportsapp.biz.dklivechatpage.newchatroom;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.course.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;

/**
 * ButterKnife binding of NewChatRoomFragment: the views, resources and click handlers its annotations name.
 */
public class NewChatRoomFragment_ViewBinding implements Unbinder {
  private NewChatRoomFragment target;

  @UiThread
  public NewChatRoomFragment_ViewBinding(final NewChatRoomFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title_strip, "field 'pagerTitle'", PagerTitleStrip.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabTitles = res.getStringArray(R.array.odds_title_an);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChatRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.pagerTitle = null;
  }
}
