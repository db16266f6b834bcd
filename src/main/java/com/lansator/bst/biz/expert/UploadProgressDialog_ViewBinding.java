package com.lansator.bst.biz.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of UploadProgressDialog: the views, resources and click handlers its annotations name.
 */
public class UploadProgressDialog_ViewBinding implements Unbinder {
  private UploadProgressDialog target;

  @UiThread
  public UploadProgressDialog_ViewBinding(final UploadProgressDialog target, View source) {
    this.target = target;
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressTv = null;
  }
}
