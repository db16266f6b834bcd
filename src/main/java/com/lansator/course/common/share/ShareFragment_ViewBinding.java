/*
 * Binds a ShareFragment to its view by finding the required media grid by id and storing it in
 * mMediaRv. unbind nulls that field and the held target, and throws IllegalStateException if it
 * has already run.
 */
package com.lansator.course.common.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ShareFragment_ViewBinding<T extends ShareFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShareFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mMediaRv = Utils.findRequiredViewAsType(source, R.id.media_rv, "field 'mMediaRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMediaRv = null;

    this.target = null;
  }
}
