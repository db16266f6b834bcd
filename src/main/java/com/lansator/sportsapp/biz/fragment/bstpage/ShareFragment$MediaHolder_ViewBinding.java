package com.lansator.sportsapp.biz.fragment.bstpage;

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
 * ButterKnife binding of ShareFragment.MediaHolder: the views, resources and click handlers its annotations name.
 */
public class ShareFragment$MediaHolder_ViewBinding implements Unbinder {
  private ShareFragment.MediaHolder target;

  @UiThread
  public ShareFragment$MediaHolder_ViewBinding(final ShareFragment.MediaHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment.MediaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mNameTv = null;
  }
}
