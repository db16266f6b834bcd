/*
 * Binds the six view fields of the hot-expert child holder to views found by id in an item layout,
 * and clears them again on unbind. The constructor runs once per holder, before any bind code
 * touches the fields. Unbind succeeds at most once.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.R;

import pl.droidsonroids.gif.GifImageView;

public class HotExpertChildID$HotExpertChildVH_ViewBinding<T extends HotExpertChildID.HotExpertChildVH> implements Unbinder {
  protected T target;

  @UiThread
  public HotExpertChildID$HotExpertChildVH_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: it throws if the layout lacks the id or holds a view of another
    // type, and the quoted field name appears in that error message.
    target.expertHeaderIv = Utils.findRequiredViewAsType(source, R.id.expert_header_iv, "field 'expertHeaderIv'", CircularImageView.class);
    target.expertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'expertNameTv'", TextView.class);
    target.expertDescTv = Utils.findRequiredViewAsType(source, R.id.expert_desc_tv, "field 'expertDescTv'", TextView.class);
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_tv, "field 'winInfoTv'", TextView.class);
    target.newGifView = Utils.findRequiredViewAsType(source, R.id.new_gif_view, "field 'newGifView'", GifImageView.class);
    target.redDotTv = Utils.findRequiredViewAsType(source, R.id.red_dot_tv, "field 'redDotTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expertHeaderIv = null;
    target.expertNameTv = null;
    target.expertDescTv = null;
    target.winInfoTv = null;
    target.newGifView = null;
    target.redDotTv = null;

    this.target = null;
  }
}
