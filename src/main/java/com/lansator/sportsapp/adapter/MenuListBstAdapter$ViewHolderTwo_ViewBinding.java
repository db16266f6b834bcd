package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MenuListBstAdapter.ViewHolderTwo: the views, resources and click handlers its annotations name.
 */
public class MenuListBstAdapter$ViewHolderTwo_ViewBinding implements Unbinder {
  private MenuListBstAdapter.ViewHolderTwo target;

  @UiThread
  public MenuListBstAdapter$ViewHolderTwo_ViewBinding(final MenuListBstAdapter.ViewHolderTwo target, View source) {
    this.target = target;

    target.tvMenuitem = Utils.findRequiredViewAsType(source, R.id.tv_menuitem, "field 'tvMenuitem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuListBstAdapter.ViewHolderTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuitem = null;
  }
}
