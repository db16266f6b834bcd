package com.lansator.sportsapp.adapter.bookask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertShortMessageAdapter.InteractVH: the views, resources and click handlers its annotations name.
 */
public class ExpertShortMessageAdapter$InteractVH_ViewBinding implements Unbinder {
  private ExpertShortMessageAdapter.InteractVH target;

  @UiThread
  public ExpertShortMessageAdapter$InteractVH_ViewBinding(final ExpertShortMessageAdapter.InteractVH target, View source) {
    this.target = target;

    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertShortMessageAdapter.InteractVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.titleTv = null;
  }
}
