package com.lansator.bst.biz.product.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertTitleAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class ExpertTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertTitleAdapter.ViewHolder target;

  @UiThread
  public ExpertTitleAdapter$ViewHolder_ViewBinding(final ExpertTitleAdapter.ViewHolder target, View source) {
    this.target = target;
    target.bt_view = Utils.findRequiredViewAsType(source, R.id.bt_view, "field 'bt_view'", LinearLayout.class);
    target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_view = null;
    target.top_view = null;
    target.title_tv = null;
  }
}
