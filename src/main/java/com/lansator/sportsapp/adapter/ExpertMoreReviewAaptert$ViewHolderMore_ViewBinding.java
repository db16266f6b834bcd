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
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of ExpertMoreReviewAaptert.ViewHolderMore: the views, resources and click handlers its annotations name.
 */
public class ExpertMoreReviewAaptert$ViewHolderMore_ViewBinding implements Unbinder {
  private ExpertMoreReviewAaptert.ViewHolderMore target;

  @UiThread
  public ExpertMoreReviewAaptert$ViewHolderMore_ViewBinding(final ExpertMoreReviewAaptert.ViewHolderMore target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.imgReview = Utils.findRequiredViewAsType(source, R.id.img_review, "field 'imgReview'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.looknumber = Utils.findRequiredViewAsType(source, R.id.looknumber, "field 'looknumber'", TextView.class);
    target.tvMp4Mp3 = Utils.findRequiredViewAsType(source, R.id.tv_mp4_mp3, "field 'tvMp4Mp3'", TextView.class);
    target.tvTetle = Utils.findRequiredViewAsType(source, R.id.tv_tetle, "field 'tvTetle'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.llViews = Utils.findRequiredViewAsType(source, R.id.ll_views, "field 'llViews'", LinearLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.ivExpertIcon = Utils.findRequiredViewAsType(source, R.id.iv_expert_icon, "field 'ivExpertIcon'", CircleImageView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertMoreReviewAaptert.ViewHolderMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.imgReview = null;
    target.imgRight = null;
    target.looknumber = null;
    target.tvMp4Mp3 = null;
    target.tvTetle = null;
    target.llView = null;
    target.llViews = null;
    target.rlBack = null;
    target.imgV = null;
    target.ivExpertIcon = null;
    target.tvExpertName = null;
  }
}
