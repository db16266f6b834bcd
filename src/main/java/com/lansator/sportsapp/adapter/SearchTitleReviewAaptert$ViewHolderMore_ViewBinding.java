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
 * ButterKnife binding of SearchTitleReviewAaptert.ViewHolderMore: the views, resources and click handlers its annotations name.
 */
public class SearchTitleReviewAaptert$ViewHolderMore_ViewBinding implements Unbinder {
  private SearchTitleReviewAaptert.ViewHolderMore target;

  @UiThread
  public SearchTitleReviewAaptert$ViewHolderMore_ViewBinding(final SearchTitleReviewAaptert.ViewHolderMore target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivMediaRadio = Utils.findRequiredViewAsType(source, R.id.iv_media_radio, "field 'ivMediaRadio'", ImageView.class);
    target.tvMediaLength = Utils.findRequiredViewAsType(source, R.id.tv_media_length, "field 'tvMediaLength'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTitleReviewAaptert.ViewHolderMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivMediaRadio = null;
    target.tvMediaLength = null;
    target.tvTitle = null;
    target.tvTimes = null;
    target.tvExpertName = null;
    target.llRoot = null;
    target.imgV = null;
  }
}
