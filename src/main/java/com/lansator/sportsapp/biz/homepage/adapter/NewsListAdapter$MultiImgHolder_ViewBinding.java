package com.lansator.sportsapp.biz.homepage.adapter;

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
 * ButterKnife binding of NewsListAdapter.MultiImgHolder: the views, resources and click handlers its annotations name.
 */
public class NewsListAdapter$MultiImgHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.MultiImgHolder target;

  @UiThread
  public NewsListAdapter$MultiImgHolder_ViewBinding(final NewsListAdapter.MultiImgHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", LinearLayout.class);
    target.img1Iv = Utils.findRequiredViewAsType(source, R.id.img1_iv, "field 'img1Iv'", ImageView.class);
    target.img2Iv = Utils.findRequiredViewAsType(source, R.id.img2_iv, "field 'img2Iv'", ImageView.class);
    target.img3Iv = Utils.findRequiredViewAsType(source, R.id.img3_iv, "field 'img3Iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.MultiImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.imgLayout = null;
    target.img1Iv = null;
    target.img2Iv = null;
    target.img3Iv = null;
  }
}
