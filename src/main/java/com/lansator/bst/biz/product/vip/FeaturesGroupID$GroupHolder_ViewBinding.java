package com.lansator.bst.biz.product.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of FeaturesGroupID.GroupHolder: the views, resources and click handlers its annotations name.
 */
public class FeaturesGroupID$GroupHolder_ViewBinding implements Unbinder {
  private FeaturesGroupID.GroupHolder target;

  @UiThread
  public FeaturesGroupID$GroupHolder_ViewBinding(final FeaturesGroupID.GroupHolder target, View source) {
    this.target = target;
    target.tag_tv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tag_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.win_week_tv = Utils.findRequiredViewAsType(source, R.id.win_week_tv, "field 'win_week_tv'", TextView.class);
    target.title_desc_tv = Utils.findRequiredViewAsType(source, R.id.title_desc_tv, "field 'title_desc_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturesGroupID.GroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag_tv = null;
    target.title_tv = null;
    target.win_week_tv = null;
    target.title_desc_tv = null;
  }
}
