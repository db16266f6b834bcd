package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of SearchExpertReviewAaptert.ViewHolderMore: the views, resources and click handlers its annotations name.
 */
public class SearchExpertReviewAaptert$ViewHolderMore_ViewBinding implements Unbinder {
  private SearchExpertReviewAaptert.ViewHolderMore target;

  @UiThread
  public SearchExpertReviewAaptert$ViewHolderMore_ViewBinding(final SearchExpertReviewAaptert.ViewHolderMore target, View source) {
    this.target = target;

    target.ivExpertIcon = Utils.findRequiredViewAsType(source, R.id.iv_expert_icon, "field 'ivExpertIcon'", CircleImageView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.tvExpertNotice = Utils.findRequiredViewAsType(source, R.id.tv_expert_notice, "field 'tvExpertNotice'", TextView.class);
    target.llViews = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llViews'", RelativeLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgV'", ImageView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView2, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchExpertReviewAaptert.ViewHolderMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpertIcon = null;
    target.tvExpertName = null;
    target.tvExpertNotice = null;
    target.llViews = null;
    target.ivLike = null;
    target.imgV = null;
    target.llView = null;
  }
}
