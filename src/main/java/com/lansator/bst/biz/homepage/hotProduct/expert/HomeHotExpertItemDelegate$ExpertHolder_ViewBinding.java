package com.lansator.bst.biz.homepage.hotProduct.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding of HomeHotExpertItemDelegate.ExpertHolder: the views, resources and click handlers its annotations name.
 */
public class HomeHotExpertItemDelegate$ExpertHolder_ViewBinding implements Unbinder {
  private HomeHotExpertItemDelegate.ExpertHolder target;

  @UiThread
  public HomeHotExpertItemDelegate$ExpertHolder_ViewBinding(final HomeHotExpertItemDelegate.ExpertHolder target, View source) {
    this.target = target;
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'mHeadIv'", CircleImageView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    target.mPersonTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'mPersonTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotExpertItemDelegate.ExpertHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNumTv = null;
    target.mNameTv = null;
    target.mSummaryTv = null;
    target.mPersonTv = null;
  }
}
