package com.lansator.bst.biz.product.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of LoginDelegate.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class LoginDelegate$ViewHolder_ViewBinding implements Unbinder {
  private LoginDelegate.ViewHolder target;

  @UiThread
  public LoginDelegate$ViewHolder_ViewBinding(final LoginDelegate.ViewHolder target, View source) {
    this.target = target;
    target.mLoginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'mLoginTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginTv = null;
  }
}
