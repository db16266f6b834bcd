package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of PropDisplayAdapter.PropHolder: the views, resources and click handlers its annotations name.
 */
public class PropDisplayAdapter$PropHolder_ViewBinding implements Unbinder {
  private PropDisplayAdapter.PropHolder target;

  @UiThread
  public PropDisplayAdapter$PropHolder_ViewBinding(final PropDisplayAdapter.PropHolder target, View source) {
    this.target = target;

    target.propIv = Utils.findRequiredViewAsType(source, R.id.prop_iv, "field 'propIv'", ImageView.class);
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    target.propTv = Utils.findRequiredViewAsType(source, R.id.prop_tv, "field 'propTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropDisplayAdapter.PropHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propIv = null;
    target.userTv = null;
    target.propTv = null;
    target.countTv = null;
  }
}
