package com.lansator.sportsapp.adapter.ballTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ballMatchAdapter.ViewHolderMore: the views, resources and click handlers its annotations name.
 */
public class ballMatchAdapter$ViewHolderMore_ViewBinding implements Unbinder {
  private ballMatchAdapter.ViewHolderMore target;

  @UiThread
  public ballMatchAdapter$ViewHolderMore_ViewBinding(final ballMatchAdapter.ViewHolderMore target, View source) {
    this.target = target;

    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.liRoot = Utils.findRequiredViewAsType(source, R.id.li_root, "field 'liRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ballMatchAdapter.ViewHolderMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.liRoot = null;
  }
}
