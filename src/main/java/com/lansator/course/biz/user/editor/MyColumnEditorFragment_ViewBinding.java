/*
 * Binds the editor fragment's two RecyclerView fields to the views with ids selected_rv and
 * unselected_rv inside the given root, and nulls them again on unbind. The fragment gets an
 * instance of this class from ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.lansator.course.biz.user.editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MyColumnEditorFragment_ViewBinding<T extends MyColumnEditorFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyColumnEditorFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.mSelectedRv = Utils.findRequiredViewAsType(source, R.id.selected_rv, "field 'mSelectedRv'", RecyclerView.class);
    target.mUnselectedRv = Utils.findRequiredViewAsType(source, R.id.unselected_rv, "field 'mUnselectedRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSelectedRv = null;
    target.mUnselectedRv = null;

    this.target = null;
  }
}
