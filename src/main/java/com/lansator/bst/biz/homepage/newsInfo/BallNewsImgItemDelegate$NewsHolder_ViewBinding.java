package com.lansator.bst.biz.homepage.newsInfo;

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
 * ButterKnife binding of BallNewsImgItemDelegate.NewsHolder: the views, resources and click handlers its annotations name.
 */
public class BallNewsImgItemDelegate$NewsHolder_ViewBinding implements Unbinder {
  private BallNewsImgItemDelegate.NewsHolder target;

  @UiThread
  public BallNewsImgItemDelegate$NewsHolder_ViewBinding(final BallNewsImgItemDelegate.NewsHolder target, View source) {
    this.target = target;
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallNewsImgItemDelegate.NewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.tagTv = null;
  }
}
