package com.lansator.bst.biz.home.user.editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MyColumnEditorFragment: the views, resources and click handlers its annotations name.
 */
public class MyColumnEditorFragment_ViewBinding implements Unbinder {
  private MyColumnEditorFragment target;

  @UiThread
  public MyColumnEditorFragment_ViewBinding(final MyColumnEditorFragment target, View source) {
    this.target = target;
    target.mSelectedRv = Utils.findRequiredViewAsType(source, R.id.mSelectedRv, "field 'mSelectedRv'", RecyclerView.class);
    target.mUnselectedRv = Utils.findRequiredViewAsType(source, R.id.mUnselectedRv, "field 'mUnselectedRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyColumnEditorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedRv = null;
    target.mUnselectedRv = null;
  }
}
