package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of LiveAttentionFMAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class LiveAttentionFMAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveAttentionFMAdapter.ViewHolder target;

  @UiThread
  public LiveAttentionFMAdapter$ViewHolder_ViewBinding(final LiveAttentionFMAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.liRoot = Utils.findRequiredViewAsType(source, R.id.li_root, "field 'liRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAttentionFMAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.liRoot = null;
  }
}
