/*
 * Connects the four views of an ExpertColumnItemDelegate.NewsHolder to its fields and later clears
 * them. The constructor fills the fields from the row view, and unbind() releases them.
 */
package com.lansator.course.biz.free.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ExpertColumnItemDelegate$NewsHolder_ViewBinding<T extends ExpertColumnItemDelegate.NewsHolder> implements Unbinder {
  /**
   * This holds the holder until unbind() runs. A null value means the bindings have already been
   * cleared.
   */
  protected T target;

  @UiThread
  public ExpertColumnItemDelegate$NewsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses source.findViewById with the given id and casts the result to the given
    // class. The string names the field in the error thrown when a required view is missing.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.expertImgIv = Utils.findRequiredViewAsType(source, R.id.expert_img_iv, "field 'expertImgIv'", ImageView.class);
    target.expertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'expertNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIv = null;
    target.titleTv = null;
    target.expertImgIv = null;
    target.expertNameTv = null;

    this.target = null;
  }
}
