package com.lansator.sportsapp.adapter.bookask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of AskExpertAdapter.AskExpertVH: the views, resources and click handlers its annotations name.
 */
public class AskExpertAdapter$AskExpertVH_ViewBinding implements Unbinder {
  private AskExpertAdapter.AskExpertVH target;

  @UiThread
  public AskExpertAdapter$AskExpertVH_ViewBinding(final AskExpertAdapter.AskExpertVH target, View source) {
    this.target = target;

    target.bigvIv = Utils.findRequiredViewAsType(source, R.id.bigv_iv, "field 'bigvIv'", ImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", CircularImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.lookCountTv = Utils.findRequiredViewAsType(source, R.id.look_count_tv, "field 'lookCountTv'", TextView.class);
    target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.message_count_tv, "field 'messageCountTv'", TextView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskExpertAdapter.AskExpertVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigvIv = null;
    target.headerLayout = null;
    target.logoIv = null;
    target.nameTv = null;
    target.descTv = null;
    target.lookCountTv = null;
    target.messageCountTv = null;
    target.selectTv = null;
  }
}
