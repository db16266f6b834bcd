/*
 * Binds the media block holder's title, description and nested list views by id and installs a
 * click listener on more_tv, built from this binding and the holder. unbind() clears those fields
 * and the listener, and it throws if called a second time.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class VipWorldMediaItemDelegate$TjsHolder_ViewBinding implements Unbinder {
  private VipWorldMediaItemDelegate.TjsHolder target;

  private View moreView;

  @UiThread
  public VipWorldMediaItemDelegate$TjsHolder_ViewBinding(VipWorldMediaItemDelegate.TjsHolder target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    View view;
    // more_tv has no holder field, so the view is kept only in moreView for unbind to release.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new MediaTjsClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWorldMediaItemDelegate.TjsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mDescTv = null;
    target.mListRv = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
