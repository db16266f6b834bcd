/*
 * Generated ButterKnife binding for HomeBottomTabHolder. The constructor finds the icon, badge and
 * label views under source by id and assigns them to the holder's fields, and unbind sets them
 * back to null.
 */
package com.lansator.course.widget.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class HomeBottomTabHolder_ViewBinding<T extends HomeBottomTabHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBottomTabHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mMsgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'mMsgCountTv'", TextView.class);
    target.mTabTv = Utils.findRequiredViewAsType(source, R.id.tab_tv, "field 'mTabTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconIv = null;
    target.mMsgCountTv = null;
    target.mTabTv = null;

    this.target = null;
  }
}
