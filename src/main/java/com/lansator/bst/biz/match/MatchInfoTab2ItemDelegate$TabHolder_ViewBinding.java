package com.lansator.bst.biz.match;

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
 * ButterKnife binding of MatchInfoTab2ItemDelegate.TabHolder: the views, resources and click handlers its annotations name.
 */
public class MatchInfoTab2ItemDelegate$TabHolder_ViewBinding implements Unbinder {
  private MatchInfoTab2ItemDelegate.TabHolder target;

  @UiThread
  public MatchInfoTab2ItemDelegate$TabHolder_ViewBinding(final MatchInfoTab2ItemDelegate.TabHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'mSelectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInfoTab2ItemDelegate.TabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mTitleTv = null;
    target.mSelectIv = null;
  }
}
