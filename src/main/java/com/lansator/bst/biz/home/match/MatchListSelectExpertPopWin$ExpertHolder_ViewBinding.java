package com.lansator.bst.biz.home.match;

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
 * ButterKnife binding of MatchListSelectExpertPopWin.ExpertHolder: the views, resources and click handlers its annotations name.
 */
public class MatchListSelectExpertPopWin$ExpertHolder_ViewBinding implements Unbinder {
  private MatchListSelectExpertPopWin.ExpertHolder target;

  @UiThread
  public MatchListSelectExpertPopWin$ExpertHolder_ViewBinding(final MatchListSelectExpertPopWin.ExpertHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'mSelectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchListSelectExpertPopWin.ExpertHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mSelectIv = null;
  }
}
