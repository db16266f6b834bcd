package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of BaseBstListFM.ViewHolderLayout: the views, resources and click handlers its annotations name.
 */
public class BaseBstListFM$ViewHolderLayout_ViewBinding implements Unbinder {
  private BaseBstListFM.ViewHolderLayout target;

  @UiThread
  public BaseBstListFM$ViewHolderLayout_ViewBinding(final BaseBstListFM.ViewHolderLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R2.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R2.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R2.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBstListFM.ViewHolderLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.viewLine = null;
  }
}
