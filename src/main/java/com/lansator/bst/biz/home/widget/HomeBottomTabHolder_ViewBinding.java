package com.lansator.bst.biz.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of HomeBottomTabHolder: the views, resources and click handlers its annotations name.
 */
public class HomeBottomTabHolder_ViewBinding implements Unbinder {
  private HomeBottomTabHolder target;

  @UiThread
  public HomeBottomTabHolder_ViewBinding(final HomeBottomTabHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mTabTv = Utils.findRequiredViewAsType(source, R.id.tab_tv, "field 'mTabTv'", TextView.class);
    target.mMsgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'mMsgCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBottomTabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mTabTv = null;
    target.mMsgCountTv = null;
  }
}
