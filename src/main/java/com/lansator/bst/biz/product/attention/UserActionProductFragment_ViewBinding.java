package com.lansator.bst.biz.product.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.course.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;

/**
 * ButterKnife binding of UserActionProductFragment: the views, resources and click handlers its annotations name.
 */
public class UserActionProductFragment_ViewBinding implements Unbinder {
  private UserActionProductFragment target;

  @UiThread
  public UserActionProductFragment_ViewBinding(final UserActionProductFragment target, View source) {
    this.target = target;
    target.tabTitles = source.getContext().getResources().getStringArray(R.array.user_attention_title);
    target.pagerTitle = Utils.findRequiredViewAsType(source, 2131430586, "field 'pagerTitle'", PagerTitleStrip.class);
    target.viewpage = Utils.findRequiredViewAsType(source, 2131432835, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActionProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerTitle = null;
    target.viewpage = null;
  }
}
