package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertPopExpertNameAaptert.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class ExpertPopExpertNameAaptert$ViewHolder_ViewBinding implements Unbinder {
  private ExpertPopExpertNameAaptert.ViewHolder target;

  @UiThread
  public ExpertPopExpertNameAaptert$ViewHolder_ViewBinding(final ExpertPopExpertNameAaptert.ViewHolder target, View source) {
    this.target = target;

    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.topHeadview = Utils.findRequiredViewAsType(source, R.id.top_headview, "field 'topHeadview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertPopExpertNameAaptert.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpertName = null;
    target.topHeadview = null;
  }
}
