package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of UploadPhotoReviewAaptert.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class UploadPhotoReviewAaptert$ViewHolder_ViewBinding implements Unbinder {
  private UploadPhotoReviewAaptert.ViewHolder target;

  @UiThread
  public UploadPhotoReviewAaptert$ViewHolder_ViewBinding(final UploadPhotoReviewAaptert.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPhotoReviewAaptert.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.delete = null;
  }
}
