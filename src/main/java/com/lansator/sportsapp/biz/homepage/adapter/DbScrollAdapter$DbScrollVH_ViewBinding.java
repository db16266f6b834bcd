package com.lansator.sportsapp.biz.homepage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DbScrollAdapter.DbScrollVH: the views, resources and click handlers its annotations name.
 */
public class DbScrollAdapter$DbScrollVH_ViewBinding implements Unbinder {
  private DbScrollAdapter.DbScrollVH target;

  @UiThread
  public DbScrollAdapter$DbScrollVH_ViewBinding(final DbScrollAdapter.DbScrollVH target, View source) {
    this.target = target;

    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DbScrollAdapter.DbScrollVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descTv = null;
  }
}
