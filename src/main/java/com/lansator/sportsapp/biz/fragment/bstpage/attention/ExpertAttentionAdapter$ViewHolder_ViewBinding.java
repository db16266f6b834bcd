package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of ExpertAttentionAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class ExpertAttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertAttentionAdapter.ViewHolder target;

  @UiThread
  public ExpertAttentionAdapter$ViewHolder_ViewBinding(final ExpertAttentionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertAttentionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.nameTv = null;
    target.countTv = null;
  }
}
