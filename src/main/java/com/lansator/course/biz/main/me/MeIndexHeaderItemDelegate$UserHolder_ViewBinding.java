/*
 * Fills UserHolder's four view fields from the header layout. A missing id, or a view of the wrong
 * type, makes construction fail. The holder sets its own click listeners after binding, so nothing
 * here keeps a view for later. unbind only nulls the fields, and it throws if called twice.
 */
package com.lansator.course.biz.main.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.CircleImageView;

public class MeIndexHeaderItemDelegate$UserHolder_ViewBinding<T extends MeIndexHeaderItemDelegate.UserHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MeIndexHeaderItemDelegate$UserHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mHeadIconIv = Utils.findRequiredViewAsType(source, R.id.head_icon_iv, "field 'mHeadIconIv'", CircleImageView.class);
    target.mGradeIv = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'mGradeIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mUserIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'mUserIdTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadIconIv = null;
    target.mGradeIv = null;
    target.mUserNameTv = null;
    target.mUserIdTv = null;

    this.target = null;
  }
}
