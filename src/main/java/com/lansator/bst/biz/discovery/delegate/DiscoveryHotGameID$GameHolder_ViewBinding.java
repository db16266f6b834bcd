/*
 * Attaches a DiscoveryHotGameID.GameHolder to its inflated module view. It copies the icon, name
 * and list views into the holder and routes title-row clicks through a GameHolderClickListener.
 * unbind reverses this. Required lookups fail with an exception naming the field or method when
 * the layout lacks the id.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class DiscoveryHotGameID$GameHolder_ViewBinding implements Unbinder {
  private DiscoveryHotGameID.GameHolder target;

  private View titleView;

  @UiThread
  public DiscoveryHotGameID$GameHolder_ViewBinding(DiscoveryHotGameID.GameHolder target,
      View source) {
    this.target = target;

    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    titleView = Utils.findRequiredView(source, R.id.title_ll, "method 'onViewClicked'");
    titleView.setOnClickListener(new GameHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryHotGameID.GameHolder target = this.target;
    // Only the first unbind gets past this check, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mNameTv = null;
    target.mListRv = null;

    // The listener is cleared before the field so the view drops its hold on this binding.
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
