package com.lansator.bst.biz.homepage.hot.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of HotNewsBigImgItemDelegate.ImgHolder: the views, resources and click handlers its annotations name.
 */
public class HotNewsBigImgItemDelegate$ImgHolder_ViewBinding extends HotNewsNewsHolder_ViewBinding {
  private HotNewsBigImgItemDelegate.ImgHolder target;

  @UiThread
  public HotNewsBigImgItemDelegate$ImgHolder_ViewBinding(final HotNewsBigImgItemDelegate.ImgHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mImgFl = Utils.findRequiredViewAsType(source, R.id.img_fl, "field 'mImgFl'", FrameLayout.class);
    target.mLastCommentTv = Utils.findRequiredViewAsType(source, R.id.last_comment_tv, "field 'mLastCommentTv'", TextView.class);
    target.mSubtitleTv = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'mSubtitleTv'", TextView.class);
    target.mExpertCommentTv = Utils.findRequiredViewAsType(source, R.id.expert_comment_tv, "field 'mExpertCommentTv'", TextView.class);
    target.mExpertCommentLl = Utils.findRequiredViewAsType(source, R.id.expert_comment_ll, "field 'mExpertCommentLl'", LinearLayout.class);
    target.mHotCommentTv = Utils.findRequiredViewAsType(source, R.id.hot_comment_tv, "field 'mHotCommentTv'", TextView.class);
    target.mPlayIv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'mPlayIv'", ImageView.class);
    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'mTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HotNewsBigImgItemDelegate.ImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgFl = null;
    target.mLastCommentTv = null;
    target.mSubtitleTv = null;
    target.mExpertCommentTv = null;
    target.mExpertCommentLl = null;
    target.mHotCommentTv = null;
    target.mPlayIv = null;
    target.mTagTv = null;

    super.unbind();
  }
}
