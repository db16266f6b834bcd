package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of NewHotExpertChildItemDelegate.HotExpertChildVH: the views, resources and click handlers its annotations name.
 */
public class NewHotExpertChildItemDelegate$HotExpertChildVH_ViewBinding implements Unbinder {
  private NewHotExpertChildItemDelegate.HotExpertChildVH target;

  @UiThread
  public NewHotExpertChildItemDelegate$HotExpertChildVH_ViewBinding(final NewHotExpertChildItemDelegate.HotExpertChildVH target, View source) {
    this.target = target;
    target.expertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_nameTv, "field 'expertNameTv'", TextView.class);
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_Tv, "field 'winInfoTv'", TextView.class);
    target.expertIntroTv = Utils.findRequiredViewAsType(source, R.id.expert_introTv, "field 'expertIntroTv'", TextView.class);
    target.expertLogoIv = Utils.findRequiredViewAsType(source, R.id.expert_logoIv, "field 'expertLogoIv'", CircularImageView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.look_tv, "field 'lookTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHotExpertChildItemDelegate.HotExpertChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertNameTv = null;
    target.winInfoTv = null;
    target.expertIntroTv = null;
    target.expertLogoIv = null;
    target.lookTv = null;
  }
}
