package com.lansator.bst.biz.lotteryStore.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of StorePhotoID.StorePhotoVH: the views, resources and click handlers its annotations name.
 */
public class StorePhotoID$StorePhotoVH_ViewBinding implements Unbinder {
  private StorePhotoID.StorePhotoVH target;

  @UiThread
  public StorePhotoID$StorePhotoVH_ViewBinding(final StorePhotoID.StorePhotoVH target, View source) {
    this.target = target;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePhotoID.StorePhotoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
