package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertTypeAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class ExpertTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertTypeAdapter.ViewHolder target;

  @UiThread
  public ExpertTypeAdapter$ViewHolder_ViewBinding(final ExpertTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R .id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R .id.tv_name, "field 'tvName'", TextView.class);
    target.topic_root = Utils.findRequiredViewAsType(source, R.id.topic_root, "field 'topic_root'", RelativeLayout.class);
    target.red_bot = Utils.findRequiredViewAsType(source, R.id.red_bot, "field 'red_bot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.topic_root = null;
    target.red_bot = null;
  }
}
