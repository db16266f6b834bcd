package com.lansator.sportsapp.adapter.bookask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertReplyAdapter.ExpertReplyVH: the views, resources and click handlers its annotations name.
 */
public class ExpertReplyAdapter$ExpertReplyVH_ViewBinding implements Unbinder {
  private ExpertReplyAdapter.ExpertReplyVH target;

  @UiThread
  public ExpertReplyAdapter$ExpertReplyVH_ViewBinding(final ExpertReplyAdapter.ExpertReplyVH target, View source) {
    this.target = target;

    target.headerIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headerIv'", CircularImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.matchContentTv = Utils.findRequiredViewAsType(source, R.id.match_content_tv, "field 'matchContentTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertReplyAdapter.ExpertReplyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
    target.nameTv = null;
    target.matchContentTv = null;
    target.stateTv = null;
    target.timeTv = null;
    target.moneyTv = null;
  }
}
